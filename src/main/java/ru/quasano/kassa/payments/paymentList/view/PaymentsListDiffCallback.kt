/*
 * Compares payment list items for list diffing: identity uses the payment id for data rows and the
 * text for header rows, and content equality for data rows is delegated to the payment item
 * itself.
 */
package ru.quasano.kassa.payments.paymentList.view

import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.HeaderPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel

internal val diffCallback = object : ListDiffCallback<PaymentListItemViewModel>(
        checkIfSameId = { vm1, vm2 ->
            when {
                vm1 is DataPaymentListItemViewModel && vm2 is DataPaymentListItemViewModel -> vm1.id == vm2.id
                // Headers carry no id, so two headers count as the same item when their text
                // matches; a header and a data row never match.
                vm1 is HeaderPaymentListItemViewModel && vm2 is HeaderPaymentListItemViewModel -> vm1.text == vm2.text
                else -> false
            }
        },
) {
    override fun areContentsTheSame(
            item1: ListItemViewModel<PaymentListItemViewModel>,
            item2: ListItemViewModel<PaymentListItemViewModel>
    ): Boolean {
        // Only when both wrapped payloads are payment data rows does the payment's own comparison
        // decide the result.
        if (item1 is ListDataItemViewModel && item2 is ListDataItemViewModel) {
            val content1 = item1.data
            val content2 = item2.data
            if (content1 is DataPaymentListItemViewModel && content2 is DataPaymentListItemViewModel) {
                return content1.areContentsTheSame(content2)
            }
        }
        // This result is what gets returned for every other pair.
        return super.areContentsTheSame(item1, item2)
    }
}
