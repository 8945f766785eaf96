/*
 * Persists the user's push permission choices for invoices, marketing and payments as integer ids
 * in the injected SharedPreferences, and reads each one back through
 * UserNotificationAvailability.find. Writes use apply, so they are queued asynchronously rather
 * than committed on the calling thread. Setting the marketing choice to ALLOW also initializes the
 * YandexMetricaPush SDK with the application context before the value is stored. clearData resets
 * all three choices to UNKNOWN through the same setters.
 */
package ru.quasano.kassa.notifications.repositories

import android.content.Context
import android.content.SharedPreferences
import com.yandex.metrica.push.YandexMetricaPush
import ru.quasano.kassa.notifications.model.UserNotificationAvailability

class LocalUserNotificationAvailabilityRepository(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : UserNotificationAvailabilityRepository {

    /**
     * A key that was never written yields DEFAULT, so a fresh install reads as UNKNOWN.
     */
    override var invoicePushAvailability: UserNotificationAvailability
        get() = UserNotificationAvailability.find(sharedPreferences.getInt(KEY_INVOICE_PUSH_AVAILABILITY, DEFAULT))
        set(value) {
            sharedPreferences.edit().putInt(KEY_INVOICE_PUSH_AVAILABILITY, value.id).apply()
        }

    override var marketingPushAvailability: UserNotificationAvailability
        get() = UserNotificationAvailability.find(
            sharedPreferences.getInt(
                KEY_MARKETING_PUSH_AVAILABILITY,
                DEFAULT
            )
        )
        set(value) {
            // Only ALLOW starts the SDK. No teardown call is made for any other value, so
            // switching back does not undo an earlier init.
            if (value == UserNotificationAvailability.ALLOW) {
                YandexMetricaPush.init(context.applicationContext)
            }
            sharedPreferences.edit().putInt(KEY_MARKETING_PUSH_AVAILABILITY, value.id).apply()
        }

    override var paymentsPushAvailability: UserNotificationAvailability
        get() = UserNotificationAvailability.find(
            sharedPreferences.getInt(
                KEY_PAYMENTS_PUSH_AVAILABILITY,
                DEFAULT
            )
        )
        set(value) {
            sharedPreferences.edit().putInt(KEY_PAYMENTS_PUSH_AVAILABILITY, value.id).apply()
        }

    override fun clearData() {
        invoicePushAvailability = UserNotificationAvailability.UNKNOWN
        // Goes through the marketing setter, but UNKNOWN is not ALLOW, so a reset never
        // initializes the SDK.
        marketingPushAvailability = UserNotificationAvailability.UNKNOWN
        paymentsPushAvailability = UserNotificationAvailability.UNKNOWN
    }
}

/**
 * Built from the enum's id when the file loads, so it cannot be const. All three getters share it
 * as the missing-key fallback.
 */
private val DEFAULT = UserNotificationAvailability.UNKNOWN.id
private const val KEY_INVOICE_PUSH_AVAILABILITY = "user_availability"
private const val KEY_MARKETING_PUSH_AVAILABILITY = "ru.quasano.kassa.KEY_MARKETING_PUSH_AVAILABILITY"
private const val KEY_PAYMENTS_PUSH_AVAILABILITY = "ru.quasano.kassa.KEY_PAYMENTS_PUSH_AVAILABILITY"
