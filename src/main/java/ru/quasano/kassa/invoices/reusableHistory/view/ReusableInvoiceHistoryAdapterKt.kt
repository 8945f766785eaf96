/*
 * Tells the adapter's async differ which rows are the same item and whether their contents
 * changed. Payment rows are matched by id, header rows by text, and all progress rows count as one
 * item. Items of different classes never match. Error rows reach only the else branches, so the
 * differ never treats two error rows as the same item.
 */
package ru.quasano.kassa.invoices.reusableHistory.view

import androidx.recyclerview.widget.DiffUtil

import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.HeaderPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.ProgressPaymentListItemViewModel

val diffCallback: DiffUtil.ItemCallback<PaymentListItemViewModel> =
    object : DiffUtil.ItemCallback<PaymentListItemViewModel>() {
        override fun areItemsTheSame(
            oldItem: PaymentListItemViewModel,
            newItem: PaymentListItemViewModel
        ): Boolean {
            return when {
                oldItem is DataPaymentListItemViewModel && newItem is DataPaymentListItemViewModel -> {
                    oldItem.id == newItem.id
                }

                oldItem is HeaderPaymentListItemViewModel && newItem is HeaderPaymentListItemViewModel -> {
                    // Header text is the identity, so a header whose text changes is a removal
                    // plus an insertion, not a change.
                    oldItem.text == newItem.text
                }

                oldItem is ProgressPaymentListItemViewModel && newItem is ProgressPaymentListItemViewModel -> {
                    // Any two progress rows are the same item, so replacing one with another keeps
                    // the row in place instead of removing and reinserting it.
                    true
                }

                else -> {
                    // Error rows and mixed-class pairs land here.
                    false
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: PaymentListItemViewModel,
            newItem: PaymentListItemViewModel
        ): Boolean {
            return when {
                oldItem is DataPaymentListItemViewModel && newItem is DataPaymentListItemViewModel -> {
                    // Payment rows delegate the content check to the item's own
                    // areContentsTheSame.
                    oldItem.areContentsTheSame(newItem)
                }

                oldItem is HeaderPaymentListItemViewModel && newItem is HeaderPaymentListItemViewModel -> {
                    oldItem.text == newItem.text
                }

                oldItem is ProgressPaymentListItemViewModel && newItem is ProgressPaymentListItemViewModel -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }
