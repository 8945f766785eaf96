/*
 * Loads the first page of payments for the main screen from the payments API, limited to the shop
 * that the counterparties repository reports as selected. The API call is wrapped in runBlocking,
 * so load blocks the calling thread until it finishes. A failure to find the shop and a failed
 * request both come back as Response.Fail.
 */
package ru.quasano.kassa.mainScreen.repository

import kotlinx.coroutines.runBlocking
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.mainScreen.PaymentRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.toPaymentListItem
import ru.quasano.kassa.payments.api.toQueryMap
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentStatus
import javax.inject.Inject

/**
 * Репозитарий для получения списка платежей на основной экран.
 */
class MainPaymentListRepository @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val counterpartiesRepository: CounterpartiesRepository
) : PaymentRepository {

    /**
     * The response's after value and its items, mapped to PaymentListItem, become the ItemsList.
     */
    override fun load(limit: Int, paymentStatus: List<PaymentStatus>): Response<ItemsList<PaymentListItem>> {
        // When no shop can be resolved, no request is sent and the shop failure is passed on
        // unchanged.
        return when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> runBlocking {
                paymentsApi.getPayments(
                    limit,
                    shopResponse.value.id,
                    null,
                    null,
                    getPaymentFiltersModel(paymentStatus).toQueryMap()
                ).fold(
                    onSuccess = { response ->
                        Response.Result(ItemsList(response.after, response.items.map { it.toPaymentListItem() }))
                    },
                    onFailure = { Response.Fail(it.toFailure()) }
                )
            }
            is Response.Fail -> Response.Fail(shopResponse.value)
        }
    }

    /**
     * Every filter except status is left empty or null, so only the given statuses narrow the
     * query.
     */
    private fun getPaymentFiltersModel(paymentStatus: List<PaymentStatus>): PaymentFiltersModel = PaymentFiltersModel(
        emptyList(),
        paymentStatus,
        null,
        null,
        null,
        null,
        null
    )

}
