/*
 * Loads one page of payments for the selected shop from the payments API, applying the search
 * query and filter stored in PaymentFiltersRepository. An empty page is turned into a failure that
 * says whether search, filters or both were active. getPage checks capabilities on the first page,
 * then resolves the selected shop, then hands off to getPaymentsResponse. Query and filter live
 * only in PaymentFiltersRepository, so each page uses whatever setQuery or the filter holder last
 * stored.
 */
package ru.quasano.kassa.payments.paymentList

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.toPaymentListItem
import ru.quasano.kassa.payments.api.toQueryMap
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentList.model.PaymentListFailure
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository

class ApiPaymentListRepository @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val paymentFiltersRepository: PaymentFiltersRepository,
) : PaymentListContract.Repository {

    /**
     * nextId is the paging cursor, and null means the first page.
     */
    override suspend fun getPage(
        nextId: String?,
        size: Int
    ): Response<ItemsList<PaymentListItem>> {

        // Capabilities are requested only for the first page. A failure there aborts the load and
        // is returned as is, while a successful value is ignored.
        if (nextId == null) {
            val response = capabilitiesRepository.getCapabilitiesForCurrentShop()
            if (response is Response.Fail) {
                return response
            }
        }

        // A shop failure is rewrapped in a new Fail with the same value, so that it fits this
        // method's result type.
        return when (val response = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> getPaymentsResponse(size, response, nextId)
            is Response.Fail -> Response.Fail(response.value)
        }
    }

    override fun getQuery(): String? = paymentFiltersRepository.query

    override fun setQuery(value: String?) {
        paymentFiltersRepository.query = value
    }

    /**
     * True whenever any filter object is stored, even one whose fields are all unset.
     */
    override fun hasFilter(): Boolean = paymentFiltersRepository.filter != null

    private suspend fun getPaymentsResponse(
        size: Int,
        shopResponse: Response.Result<ShopItem>,
        nextId: String?
    ): Response<ItemsList<PaymentListItem>> {

        val shopId = shopResponse.value.id
        val query = paymentFiltersRepository.query
        // With no filter this gives an empty map, so no filter parameters are sent.
        val filters = paymentFiltersRepository.filter?.toQueryMap().orEmpty()

        // The cursor is passed as the after parameter, and the page size as limit.
        val response = paymentsApi.getPayments(
            limit = size,
            shopId = shopId,
            after = nextId,
            query = query,
            filter = filters
        )

        // On success the response's after becomes the cursor for the next page, and each item is
        // mapped to a list item. On failure the exception is turned into a Fail through toFailure.
        val responseResultItemsList: Response<ItemsList<PaymentListItem>> = response
            .fold(
                onSuccess = {
                    Response.Result(
                        value = ItemsList(
                            nextId = it.after,
                            data = it.items.map { it.toPaymentListItem() }
                        )
                    )
                },
                onFailure = { Response.Fail(it.toFailure()) }
            )

        // This is null when the call failed, so failures also reach the search and filter checks
        // below.
        val foundElementsCount = (responseResultItemsList as? Response.Result)
            ?.value
            ?.data
            ?.size

        // Anything other than a non-empty result is reported according to the active search and filters
        return if (foundElementsCount != null && foundElementsCount > 0) {
            responseResultItemsList
        } else {
            return when {
                // For example, a failed or empty call with only a query set yields
                // EmptyListWithSearchFailure. With neither a query nor a filter, the original
                // result, empty or failed, passes through.
                paymentFiltersRepository.query != null && paymentFiltersRepository.filter != null ->
                    Response.Fail(PaymentListFailure.EmptyListWithFiltersAndSearchFailure)

                paymentFiltersRepository.query != null ->
                    Response.Fail(PaymentListFailure.EmptyListWithSearchFailure)

                paymentFiltersRepository.filter != null ->
                    Response.Fail(PaymentListFailure.EmptyListWithFiltersFailure)

                else -> responseResultItemsList
            }
        }
    }
}
