/*
 * Loads the selected shop in three steps through CounterpartiesRepository: it checks the selected
 * counterparty's lifecycle status, then the shop list, then fetches the selected shop. A check
 * that fails yields a CounterpartyLifecycleFailure instead of a shop. loadShopWithRetry repeats
 * the whole sequence and blocks the calling thread between attempts.
 */
package ru.quasano.kassa.core.counterparties

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class LoadSelectedShopUseCaseImpl(private val counterpartiesRepository: CounterpartiesRepository) : LoadSelectedShopUseCase {

    override fun loadShop(): Response<ShopItem> =
        counterpartiesRepository.getSelectedCounterparty()
            .ifSuccessful { counterparty ->
                when (counterparty.lifecycleStatus) {
                    // Only ONLINE proceeds, and its shop list becomes the input of the next step.
                    CounterpartyLifecycleStatus.ONLINE -> counterpartiesRepository.getShopList()
                    CounterpartyLifecycleStatus.BANNED -> Response.Fail(CounterpartyLifecycleFailure.MerchantWasBanned)
                    CounterpartyLifecycleStatus.ALREADY_EXISTS,
                    CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_CONNECTION_APPROVED,
                    CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_FINAL_CHECKS ->
                        Response.Fail(
                            CounterpartyLifecycleFailure.AlreadyExistingMerchantBoardingHasNotFinished
                        )
                    // Both waiting statuses carry companyTitle so the failure can name the
                    // company.
                    CounterpartyLifecycleStatus.AWAIT_FOR_INTEGRATION,
                    CounterpartyLifecycleStatus.AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER ->
                        Response.Fail(CounterpartyLifecycleFailure.WaitingConnection(counterparty.companyTitle))
                    // UNDEFINED gets its own failure; any status not named in this when falls to
                    // the else and is reported as MerchantBoardingHasNotFinished.
                    CounterpartyLifecycleStatus.UNDEFINED -> Response.Fail(CounterpartyLifecycleFailure.UndefinedLifecycleStatus)
                    else -> Response.Fail(CounterpartyLifecycleFailure.MerchantBoardingHasNotFinished)
                }
            }.ifSuccessful { shops ->
                if (shops.isEmpty()) {
                    // An empty list stops the chain here, before getSelectedShop is called.
                    Response.Fail(CounterpartyLifecycleFailure.AnyShopIsNotAvailable)
                } else {
                    counterpartiesRepository.getSelectedShop()
                }
            }

    @Throws(InterruptedException::class)
    override fun loadShopWithRetry(retryCount: Int): Response<ShopItem> {
        // Stays null only if the loop body never runs.
        var response: Response<ShopItem>? = null
        // Runs up to retryCount + 1 attempts: with retryCount 2 that is three calls and up to
        // three one-second pauses. A negative retryCount gives an empty range.
        for (i in 0..retryCount) {
            val item = loadShop()
            if (item is Response.Result) {
                response = item
                // Success ends the loop at once and skips the pause.
                break
            } else if (item is Response.Fail) {
                // A failure is kept, so the last one is returned if every attempt fails.
                response = item
            }
            // Reached after each non-successful attempt, including the last; Thread.sleep throws
            // InterruptedException if the thread is interrupted.
            Thread.sleep(1000)
        }

        // Throws IllegalArgumentException when no attempt ran, which happens for a negative
        // retryCount.
        return requireNotNull(response)
    }
}
