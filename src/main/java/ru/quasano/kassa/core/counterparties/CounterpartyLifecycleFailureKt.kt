/*
 * Translates a counterparty lifecycle failure into the matching MerchantStatus metric event;
 * @file:JvmName fixes the Java class name under which Java code sees this top-level function.
 */
@file:JvmName("CounterpartyLifecycleFailureKt")

package ru.quasano.kassa.core.counterparties

import ru.quasano.kassa.core.metrica.events.MerchantStatus

fun CounterpartyLifecycleFailure.toMerchantStatusMetric(): MerchantStatus {
    // The when covers every subclass of the sealed class with no else branch, so adding a failure
    // type breaks compilation until it is mapped here.
    return when (this) {
        is CounterpartyLifecycleFailure.MerchantBoardingHasNotFinished -> MerchantStatus.WithoutContract()
        is CounterpartyLifecycleFailure.AnyShopIsNotAvailable -> MerchantStatus.WithoutActiveShop()
        is CounterpartyLifecycleFailure.AlreadyExistingMerchantBoardingHasNotFinished -> MerchantStatus.Old()
        is CounterpartyLifecycleFailure.MerchantWasBanned -> MerchantStatus.Banned()
        is CounterpartyLifecycleFailure.UndefinedLifecycleStatus -> MerchantStatus.UnknownError()
        is CounterpartyLifecycleFailure.WaitingConnection -> MerchantStatus.WaitingConnection()
    }
}
