/*
 * Tells RecyclerView's DiffUtil how to match and compare payment rows in the home-screen list.
 */
package ru.quasano.kassa.mainScreen.view

import androidx.recyclerview.widget.DiffUtil
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel

/**
 * Rows of the latest payments on the home screen: the same payment id is the same row, and a row
 * is redrawn when any of its shown values changed.
 */
class MainScreenPaymentsDiffUtil : DiffUtil.ItemCallback<DataPaymentListItemViewModel>() {

    override fun areItemsTheSame(oldItem: DataPaymentListItemViewModel, newItem: DataPaymentListItemViewModel) =
        oldItem.id == newItem.id

    /**
     * DiffUtil calls this only for pairs already matched by id; it relies on the item type's
     * equals.
     */
    override fun areContentsTheSame(oldItem: DataPaymentListItemViewModel, newItem: DataPaymentListItemViewModel) =
        oldItem == newItem
}
