/*
 * Builds the user's profile by chaining four lookups: the selected counterparty, the selected
 * shop, the capabilities for the counterparty's lifecycle and shops, and finally the current user.
 * The order matters because the counterparty supplies the lifecycle id and shop ids that later
 * steps need. Any failed step returns its Fail at once, so the remaining requests are not made.
 * Only the user request is switched to the injected IO dispatcher.
 */
package ru.quasano.kassa.profile

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class ApiProfileRepository @Inject constructor(
    internal val profileApi: ProfileApi,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val loadSelectedShopUseCase: LoadSelectedShopUseCase,
    private val counterpartiesRepository: CounterpartiesRepository,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher
) : ProfileContract.Repository {

    override suspend fun getProfileInfo(): Response<ProfileInfo> {
        val counterparty = when (val response = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> response.value
            is Response.Fail -> return response
        }
        val shop = when (val response = loadSelectedShopUseCase.loadShop()) {
            is Response.Result -> response.value
            is Response.Fail -> return response
        }

        val capabilities = when (
            val response = capabilitiesRepository.getCapabilities(
                counterparty.lifecycleId,
                counterparty.shops.map { it.id })
        ) {
            is Response.Result -> response.value
            is Response.Fail -> return response
        }

        // The loaded shop must belong to the counterparty; if it does not, the result is reported
        // as an expired client token.
        val selectedShop = counterparty.shops.find { it.id == shop.id }
            ?: return Response.Fail(Failure.AuthorizationFailure.ClientTokenExpired)

        return withContext(ioDispatcher) {
            profileApi.getUser().run {
                if (isSuccess) {
                    getOrThrow().run {
                        // Picks the role matching the counterparty's lifecycle. With no match an
                        // UNKNOWN role is used, so ProfileInfo always gets a role, and the full
                        // roles list is passed along as well.
                        val role = roles.find {
                            it.lifecycleId == counterparty.lifecycleId
                        } ?: UserRole(
                            counterparty.lifecycleId,
                            UserRoleType.UNKNOWN
                        )

                        Response.Result(
                            ProfileInfo(login, role, counterparty, selectedShop, capabilities, roles)
                        )
                    }
                } else {
                    // A failed Result carries its exception, which is converted to the app's
                    // Failure.
                    Response.Fail(exceptionOrNull()!!.toFailure())
                }
            }
        }
    }
}
