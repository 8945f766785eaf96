/*
 * Feature failures for an empty payment list, told apart by whether filters, search, or both were
 * active.
 */
package ru.quasano.kassa.payments.paymentList.model

import ru.quasano.kassa.core.arch.model.Failure

sealed class PaymentListFailure : Failure.FeatureFailure() {

    object EmptyListWithFiltersFailure : PaymentListFailure()

    object EmptyListWithSearchFailure : PaymentListFailure()

    object EmptyListWithFiltersAndSearchFailure : PaymentListFailure()
}
