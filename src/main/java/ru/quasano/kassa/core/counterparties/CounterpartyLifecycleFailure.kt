package ru.quasano.kassa.core.counterparties

import java.io.Serializable
import ru.quasano.kassa.core.arch.model.Failure

/**
 * Serializable so a failure can be passed inside a Bundle or Intent.
 */
sealed class CounterpartyLifecycleFailure : Failure.FeatureFailure(), Serializable {

    /**
     * Merchant boarding failed or didn't finish yet
     */
    object MerchantBoardingHasNotFinished : CounterpartyLifecycleFailure()

    /**
     * No connected shop to the current counterparty
     */
    object AnyShopIsNotAvailable : CounterpartyLifecycleFailure()

    /**
     * A new merchant boarding has been started, but the old merchant already existed
     */
    object AlreadyExistingMerchantBoardingHasNotFinished : CounterpartyLifecycleFailure()

    /**
     * Waiting connection of a new merchant
     */
    data class WaitingConnection(val companyTitle: String) : CounterpartyLifecycleFailure()

    /**
     * Merchant was banned
     */
    object MerchantWasBanned : CounterpartyLifecycleFailure()

    /**
     * Received an undefined lifecycle status
     */
    object UndefinedLifecycleStatus : CounterpartyLifecycleFailure()
}
