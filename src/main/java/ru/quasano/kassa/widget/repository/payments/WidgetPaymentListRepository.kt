/*
 * Loads today's payments for the currently selected shop from the payments API and maps them into
 * widget list items. load first resolves the shop. executePaymentRequest then blocks on the
 * suspending API call, using a filter that covers the current day in the stored time zone. A
 * failure at either step comes back as Response.Fail.
 */
package ru.quasano.kassa.widget.repository.payments

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.atEndOfDay
import ru.quasano.kassa.core.extensions.atStartOfDay
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.toPaymentListItem
import ru.quasano.kassa.payments.api.toQueryMap
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.widget.WidgetContract
import ru.quasano.kassa.widget.di.Widget

internal class WidgetPaymentListRepository @Inject constructor(
    @Widget private val paymentsApi: PaymentsApi,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val timeZoneStorage: TimeZoneStorage,
) : WidgetContract.PaymentsRepository {
    override fun load(limit: Int): Response<ItemsList<PaymentListItem>> {
        val selectedShopResponse = counterpartiesRepository.getSelectedShop()
        return when (selectedShopResponse) {
            is Response.Result -> executePaymentRequest(selectedShopResponse, limit)
            is Response.Fail -> Response.Fail(selectedShopResponse.value)
        }
    }

    private fun executePaymentRequest(
        shopResponse: Response.Result<ShopItem>,
        limit: Int,
    ): Response<ItemsList<PaymentListItem>> = runBlocking {
        paymentsApi.getPayments(
            limit,
            shopResponse.value.id,
            null,
            null,
            createFilter().toQueryMap(),
        ).fold(
            onSuccess = { items ->
                Response.Result(
                    ItemsList(
                        nextId = items.after,
                        data = items.items.map { apiItem -> apiItem.toPaymentListItem() },
                    )
                )
            },
            onFailure = { exception -> Response.Fail(exception.toFailure()) },
        )
    }

    /**
     * The date range runs from the start to the end of the current day in the time zone from
     * TimeZoneStorage, so only today's payments are requested.
     */
    private fun createFilter(): PaymentFiltersModel = PaymentFiltersModel(
        emptyList(),
        emptyList(),
        OffsetDateTime.now(timeZoneStorage.timeZoneId).atStartOfDay(),
        OffsetDateTime.now(timeZoneStorage.timeZoneId).atEndOfDay(),
        null,
        null,
        null,
    )
}
