/*
 * Provides a fake ProfileContract.Repository that returns a fixed demo profile after an adjustable
 * delay. getProfileInfo checks three things in order: the successful switch, the client token, and
 * the selected shop from LoadSelectedShopUseCase. It then looks that shop up in
 * CounterpartiesRepository's shop list and returns the canned profile with that shop swapped in.
 * The companion's formatResources reads the localized name, company and shop titles used to build
 * the demo profile.
 */
package ru.quasano.kassa.profile

import android.content.Context
import kotlinx.coroutines.delay
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.api.profile.capability.UserCapabilities
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.GateItem
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

/**
 * loadingDelay and successful are public vars, so a caller can change the delay or force failures
 * after construction, and the next getProfileInfo call picks up the new values.
 */
class MockProfileRepository(
        var loadingDelay: Long,
        private val counterpartiesRepository: CounterpartiesRepository,
        private val loadSelectedShopUseCase: LoadSelectedShopUseCase,
        private val clientToken: () -> String?,
        resources: Resources,
        shops: List<ShopItem>,
        gates: List<GateItem>,
        var successful: Boolean = true) : ProfileContract.Repository {

    /**
     * Built once per instance and never reassigned; getProfileInfo only returns copies of it, so
     * the stored shop stays the demo one. Capabilities cover the ids "id 654321", "id 1", "id 2"
     * and "id 3", all with every flag set.
     */
    private var currentUser = ProfileInfo(
            name = resources.name,
            currentUserRole = UserRole(
                    lifecycleId = "123456",
                    roleType = UserRoleType.OWNER
            ),
            currentCounterparty = Counterparty(
                    lifecycleId = "123456",
                    companyTitle = resources.companyTitle,
                    itn = "987654321",
                    shops = shops,
                    gates = gates,
                    lifecycleStatus = CounterpartyLifecycleStatus.ONLINE
            ),
            currentShop = ShopItem(
                    id = "id 654321",
                    state = ShopState.ENABLED,
                    title = resources.shopTitle,
                    isTestShop = true,
                    fiscalization = ShopFiscalization(ShopFiscalizationState.ENABLED)
            ),
            capabilities = Capabilities(
                    userCapabilities = UserCapabilities(
                            chatWithSupport = false
                    ),
                    shopCapabilities = listOf(
                            ShopCapabilities(
                                    id = "id 654321",
                                    viewInvoices = true,
                                    submitInvoices = true,
                                    viewPaymentsStatistics = true,
                                    viewInvoicesStatistics = true,
                                    manageRefundsCollateralBalance = true,
                                    hasRefundsCollateralBalance = true
                            ),
                            ShopCapabilities(
                                    id = "id 1",
                                    viewInvoices = true,
                                    submitInvoices = true,
                                    viewPaymentsStatistics = true,
                                    viewInvoicesStatistics = true,
                                    manageRefundsCollateralBalance = true,
                                    hasRefundsCollateralBalance = true
                            ),
                            ShopCapabilities(
                                    id = "id 2",
                                    viewInvoices = true,
                                    submitInvoices = true,
                                    viewPaymentsStatistics = true,
                                    viewInvoicesStatistics = true,
                                    manageRefundsCollateralBalance = true,
                                    hasRefundsCollateralBalance = true
                            ),
                            ShopCapabilities(
                                    id = "id 3",
                                    viewInvoices = true,
                                    submitInvoices = true,
                                    viewPaymentsStatistics = true,
                                    viewInvoicesStatistics = true,
                                    manageRefundsCollateralBalance = true,
                                    hasRefundsCollateralBalance = true
                            )
                    )
            ),
            userRoles = listOf(
                    UserRole(
                            lifecycleId = "123456",
                            roleType = UserRoleType.OWNER
                    ),
                    UserRole(
                            lifecycleId = "1234567",
                            roleType = UserRoleType.ADMIN
                    )
            )
    )

    /**
     * The delay runs before any check, so failures also arrive after loadingDelay milliseconds.
     * Example: with successful false, the call waits, then returns TechnicalFailure.Unknown
     * without reading the token.
     */
    override suspend fun getProfileInfo(): Response<ProfileInfo> {
        delay(loadingDelay)
        if (!successful)
            return Response.Fail(Failure.TechnicalFailure.Unknown())
        // The token lambda is called on each request rather than cached, so signing out between
        // calls is seen on the next call as NoUserFound.
        if (clientToken() == null) {
            return Response.Fail(Failure.AuthorizationFailure.NoUserFound)
        } else {
            // Only the selected shop's id is used here; the full profile shop comes from the
            // shop-list lookup below.
            val shopIdResponse = loadSelectedShopUseCase.loadShop()
            return when (shopIdResponse) {
                is Response.Result -> {
                    val shopId = shopIdResponse.value.id
                    val res = counterpartiesRepository.getShopList()
                    // The shop list result is cast directly to Response.Result before searching,
                    // and the match is by exact id equality.
                    val shop =
                            (res as Response.Result<List<ShopItem>>).value.find { shopItem ->
                                shopItem.id == shopId
                            }
                    // If the selected id is missing from the shop list, the profile is not
                    // returned and the call reports ClientTokenExpired instead. Example: selected
                    // "id 9" with a list of "id 1" to "id 3" gives that failure.
                    shop?.let {
                        Response.Result(currentUser.copy(currentShop = shop))
                    } ?: Response.Fail(Failure.AuthorizationFailure.ClientTokenExpired)
                }
                is Response.Fail -> shopIdResponse
            }
        }
    }

    /**
     * Holds the localized texts the demo profile needs, so the constructor takes plain strings
     * instead of a Context.
     */
    data class Resources(val name: String, val companyTitle: String, val shopTitle: String)

    companion object {
        /**
         * Reads the three strings from app resources; call it with a Context whose locale should
         * apply, since the values are fixed into the profile once built.
         */
        fun formatResources(context: Context): Resources {
            val name = context.getString(R.string.mock_demo_user)
            val companyTitle = context.getString(R.string.mock_company_title)
            val shopTitle = context.getString(R.string.mock_shop_title)

            return Resources(name, companyTitle, shopTitle)
        }
    }
}
