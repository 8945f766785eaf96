/*
 * Declares one non-suspending load call that takes a limit and a list of payment statuses and
 * returns payment items wrapped in a Response.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentStatus

interface PaymentRepository {

    fun load(
        limit: Int,
        paymentStatus: List<PaymentStatus>
    ): Response<ItemsList<PaymentListItem>>
}
