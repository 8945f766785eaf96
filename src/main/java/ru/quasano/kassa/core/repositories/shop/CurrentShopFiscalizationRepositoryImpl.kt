/*
 * Reports whether the currently selected shop has fiscalization enabled by chaining two lookups:
 * it takes the selected shop's id from one repository, then finds the shop with that id in the
 * list loaded from the second. A failure from either call is passed back unchanged, and the shop
 * list is only requested after the selected shop is known.
 */
package ru.quasano.kassa.core.repositories.shop

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopFiscalizationState

internal class CurrentShopFiscalizationRepositoryImpl(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val shopListRepository: CounterpartiesRepository
) : CurrentShopFiscalizationRepository {

    override fun getCurrentShopFiscalization(): Response<Boolean> =
        when (val selectedShopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> {
                val currentShopUuid = selectedShopResponse.value.id
                when (val shopsResponse = shopListRepository.getShopList()) {
                    is Response.Result -> {
                        // Fiscalization comes from the matching entry of the loaded list, not from
                        // the selected shop itself. No match and a null fiscalization both end in
                        // the NoShopsForUser failure, while a found shop in any state other than
                        // ENABLED gives a successful false.
                        val fiscalization =
                            shopsResponse.value.find { it.id == currentShopUuid }?.fiscalization
                        if (fiscalization != null) {
                            Response.Result(fiscalization.state == ShopFiscalizationState.ENABLED)
                        } else {
                            Response.Fail(Failure.AuthorizationFailure.NoShopsForUser)
                        }
                    }
                    is Response.Fail -> Response.Fail(shopsResponse.value)
                }
            }
            is Response.Fail -> Response.Fail(selectedShopResponse.value)
        }
}
