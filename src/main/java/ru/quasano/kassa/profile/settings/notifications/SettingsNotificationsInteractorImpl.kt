/*
 * Loads and updates push notification preferences by combining a record held by
 * PushNotificationRepository with local availability flags held by
 * UserNotificationAvailabilityRepository. Loading reads that record, and if none exists it
 * subscribes using the local invoice and payment flags and reads again; the marketing flag always
 * comes from local storage. Toggling invoice or payment sends both flags to
 * PushNotificationRepository, taking the untouched one from local storage, and writes the new
 * choice locally only on a Response.Result. Marketing toggles change only local storage.
 */
package ru.quasano.kassa.profile.settings.notifications

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.PushNotificationFailure
import ru.quasano.kassa.notifications.model.NotificationsInfo
import ru.quasano.kassa.notifications.model.UserNotificationAvailability
import ru.quasano.kassa.notifications.model.isAllowed
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.notifications.repositories.isMarketingPushEnabled

internal class SettingsNotificationsInteractorImpl(
    private val pushRepository: PushNotificationRepository,
    private val userNotificationAvailabilityRepository: UserNotificationAvailabilityRepository
) : SettingsNotificationsInteractor {

    /**
     * Read from the repository on each access rather than cached, so it sees values written by the
     * toggle methods.
     */
    private val isInvoicePushesAllowed: Boolean
        get() = userNotificationAvailabilityRepository.invoicePushAvailability.isAllowed()

    private val isPaymentPushesAllowed: Boolean
        get() = userNotificationAvailabilityRepository.paymentsPushAvailability.isAllowed()

    override suspend fun loadData(): SettingsNotificationContract.Action {
        val isMarketingEnabled = userNotificationAvailabilityRepository.isMarketingPushEnabled()
        // The first fold lambda handles success and the second handles failure; isLoaded tells
        // whether a stored record was found, and the two false flags in the not-found case are
        // never read.
        val (isLoaded, isInvoiceEnabled, isPaymentEnabled) = pushRepository.loadPushNotificationInfo().fold(
            { Triple(true, it.invoiceNotification, it.paymentNotification) },
            {
                // Only the not-found failure falls through to subscription; any other failure
                // returns from loadData directly out of the lambda, which Kotlin allows only
                // because fold is inline.
                if (it !is PushNotificationFailure.NoPushNotificationSettingsFoundFailure) {
                    return SettingsNotificationContract.Action.LoadContentFail(it)
                }
                Triple(false, false, false)
            }
        )
        if (isLoaded) {
            return SettingsNotificationContract.Action.LoadContentSuccess(
                NotificationsInfo(isInvoiceEnabled, isMarketingEnabled, isPaymentEnabled)
            )
        }
        // No settings stored yet: subscribe with the local preferences and load them again
        pushRepository.subscribeToPushNotifications(isInvoicePushesAllowed, isPaymentPushesAllowed)
        // A failure on this second read, including another not-found, becomes LoadContentFail.
        return pushRepository.loadPushNotificationInfo().fold(
            {
                SettingsNotificationContract.Action.LoadContentSuccess(
                    NotificationsInfo(it.invoiceNotification, isMarketingEnabled, it.paymentNotification)
                )
            },
            { SettingsNotificationContract.Action.LoadContentFail(it) }
        )
    }

    override suspend fun onInvoicePushChecked(checked: Boolean): SettingsNotificationContract.Action {
        // The update takes both flags, so the payment flag comes from local storage; for example,
        // checked = true with payments denied sends (true, false).
        val result = pushRepository.updatePushNotificationInfo(checked, isPaymentPushesAllowed)

        // The local flag changes only after a Response.Result, so after a failed request it keeps
        // its old value and the action carries isSuccess = false.
        val isSuccess = if (result is Response.Result) {
            userNotificationAvailabilityRepository.invoicePushAvailability =
                if (checked) UserNotificationAvailability.ALLOW else UserNotificationAvailability.DENY
            true
        } else {
            false
        }

        return SettingsNotificationContract.Action.InvoicePushCheckedSuccess(checked, isSuccess)
    }

    override suspend fun onPaymentPushChecked(checked: Boolean): SettingsNotificationContract.Action {
        // Here the invoice flag comes from local storage and the payment flag is the new value.
        val result = pushRepository.updatePushNotificationInfo(isInvoicePushesAllowed, checked)

        val isSuccess = if (result is Response.Result) {
            userNotificationAvailabilityRepository.paymentsPushAvailability =
                if (checked) UserNotificationAvailability.ALLOW else UserNotificationAvailability.DENY
            true
        } else {
            false
        }

        return SettingsNotificationContract.Action.PaymentPushCheckedSuccess(checked, isSuccess)
    }

    override suspend fun onMarketingPushChecked(checked: Boolean): SettingsNotificationContract.Action {
        // No repository request is made here, so this toggle cannot fail and is stored only
        // locally.
        userNotificationAvailabilityRepository.marketingPushAvailability =
            if (checked) UserNotificationAvailability.ALLOW else UserNotificationAvailability.DENY
        return SettingsNotificationContract.Action.MarketingPushCheckedSuccess(checked)
    }
}
