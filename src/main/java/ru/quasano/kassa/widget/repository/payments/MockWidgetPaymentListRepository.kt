/*
 * Serves a page of fake payments built by passing each index to the generator functions, with no
 * network call or shop lookup.
 */
package ru.quasano.kassa.widget.repository.payments

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.widget.WidgetContract

internal class MockWidgetPaymentListRepository : WidgetContract.PaymentsRepository {
    override fun load(limit: Int): Response<ItemsList<PaymentListItem>> {
        val itemList = mutableListOf<PaymentListItem>()
        // The range is inclusive, so limit 5 returns six items with ids 0 through 5.
        for(i in 0..limit) {
            itemList.add(generateItem(i))
        }
        // nextId is null, so callers see this page as the last one.
        return Response.Result(ItemsList(
            nextId = null,
            data = itemList
        ))
    }

    private fun generateItem(index: Int): PaymentListItem {

        // Only the id and the generated fields vary with the index; the text fields are fixed
        // placeholders.
        return PaymentListItem(
            id = "$index",
            type = generatePaymentOptionType(index),
            status = generatePaymentState(index),
            amount = generateMonetaryAmountValue(index),
            createdAt = generateDateValue(index),
            receiptStatus = generateReceiptStatus(index),
            customerNumber = "customerNumber",
            invoiceNumber = "invoiceNumber",
            protocol = ApiV3PaymentProtocol(
                description = "description"
            )
        )
    }
}
