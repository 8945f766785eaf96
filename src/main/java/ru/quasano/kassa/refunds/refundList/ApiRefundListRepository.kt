/*
 * Loads one page of refunds for the currently selected shop. A first-page request, marked by a
 * null nextId, first loads the current shop's capabilities and stops with their failure; their
 * successful value is not used. The selected shop's id, the page size and the cursor then go to
 * RefundsApi, and a successful reply is mapped to domain items together with the next cursor,
 * while an API error becomes a Failure through toFailure. A failure to get the selected shop is
 * passed on as a new Response.Fail.
 */
package ru.quasano.kassa.refunds.refundList

import javax.inject.Inject
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.refunds.model.RefundListDomainItem
import ru.quasano.kassa.refunds.model.RefundListResponseItem
import ru.quasano.kassa.refunds.model.toRefundListDomainItem

internal class ApiRefundListRepository @Inject constructor(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val refundsApi: RefundsApi
) : RefundListContract.Repository {

    override suspend fun getPage(
        nextId: String?,
        size: Int
    ): Response<ItemsList<RefundListDomainItem>> {
        // Only the first page checks capabilities; later pages skip this call.
        if (nextId == null) {
            val capabilities = capabilitiesRepository.getCapabilitiesForCurrentShop()
            if (capabilities is Response.Fail) return capabilities
        }

        return when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> {
                // On success every response item is converted and listItem.after becomes the
                // cursor for the next getPage call; on failure the error is turned into a Failure.
                val result = refundsApi.getRefunds(
                    shopId = shopResponse.value.id,
                    limit = size,
                    after = nextId
                ).fold(
                    onSuccess = { listItem ->
                        val domainItems = listItem.items.map(RefundListResponseItem::toRefundListDomainItem)
                        Response.Result(ItemsList(listItem.after, domainItems))
                    },
                    onFailure = {
                        Response.Fail(it.toFailure())
                    }
                )

                result
            }
            is Response.Fail -> Response.Fail(shopResponse.value)
        }
    }
}
