/*
 * Supplies a generated page of payment list items instead of network data, and keeps the same load
 * contract as the real repository. Each call returns a successful result with exactly `limit`
 * items. The invoiceNumber and nextId arguments are ignored.
 */
package ru.quasano.kassa.invoices.reusableHistory.repository

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.widget.repository.payments.generateDateValue
import ru.quasano.kassa.widget.repository.payments.generateMonetaryAmountValue
import ru.quasano.kassa.widget.repository.payments.generatePaymentOptionType
import ru.quasano.kassa.widget.repository.payments.generatePaymentState
import ru.quasano.kassa.widget.repository.payments.generateReceiptStatus

class MockReusableInvoiceHistoryRepository : PaymentRepository {

    @Suppress("MagicNumber")
    override suspend fun load(
        limit: Int,
        invoiceNumber: String?,
        nextId: String?
    ): Response<ItemsList<PaymentListItem>> {
        // The page always has a null nextId, so a caller paging by that cursor stops after this
        // one page.
        return Response.Result(
            value = ItemsList(
                nextId = null,
                data = mutableListOf<PaymentListItem>().apply {
                    // Each item takes its id from its position ("0", "1", ...), and the same
                    // position feeds every generator, so ids repeat on every call with the same
                    // limit.
                    repeat(limit) { position ->
                        add(
                            element = PaymentListItem(
                                id = position.toString(),
                                type = generatePaymentOptionType(position),
                                status = generatePaymentState(position),
                                amount = generateMonetaryAmountValue(position),
                                createdAt = generateDateValue(position),
                                receiptStatus = generateReceiptStatus(position),
                                customerNumber = "customerNumber",
                                invoiceNumber = "invoiceNumber",
                                protocol = ApiV3PaymentProtocol(description = "description")
                            )
                        )
                    }
                }
            )
        )
    }
}
