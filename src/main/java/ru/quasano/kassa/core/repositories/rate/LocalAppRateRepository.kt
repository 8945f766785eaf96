/*
 * Decides whether the app-rating screen may be shown, using three usage counters, an enable flag
 * and a postponement timestamp, all stored in SharedPreferences. Callers bump a counter with
 * incrementConditionCounter as events happen. canShowRateScreenForCondition then requires the flag
 * to be true, at least 30 whole days since the timestamp, and the counter for the asked condition
 * to reach its threshold. temporaryDisableAppRate restarts the 30-day wait, and setting
 * isAppRateEnabled to false stops both showing and counting. No value is cached, so every property
 * access goes to preferences.
 */
package ru.quasano.kassa.core.repositories.rate

import android.content.SharedPreferences
import android.util.Log

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

import ru.quasano.kassa.core.model.AppRateCondition

/**
 * Compared against Duration.toDays, which truncates, so 29 days and 23 hours counts as 29 and
 * still blocks.
 */
private const val MIN_NUMBER_OF_DAYS_BETWEEN_SHOWINGS = 30

private const val TAG = "AppRateRepository"
private const val KEY_CAN_SHOW_APP_RATE = "canShowAppRate"
private const val KEY_LAST_RATE_SHOW_TIME_STAMP = "lastRateShowTimeStamp"
private const val KEY_CREATED_INVOICES_COUNTER = "createdInvoicesCounter"
private const val KEY_PAYMENT_DETAILS_VIEWS_COUNTER = "paymentDetailsViewsCounter"
private const val KEY_RECEIVED_INVOICE_NOTIFICATIONS_COUNTER =
    "receivedInvoiceNotificationsCounter"

/**
 * Min value at which dialog could be shown
 */
private const val CREATED_INVOICES_COUNTER_MIN_VALUE = 5

/**
 * Min value at which dialog could be shown
 */
private const val PAYMENT_DETAILS_VIEWS_COUNTER_MIN_VALUE = 10

/**
 * Min value at which dialog could be shown
 */
private const val RECEIVED_INVOICES_NOTIFICATIONS_COUNTER_MIN_VALUE = 2

/**
 * Локальное хранилище настроек [AppRateRepository]
 */
class LocalAppRateRepository(
    private val sharedPreferences: SharedPreferences
) : AppRateRepository {

    /**
     * Defaults to true, so a fresh install may show the screen. Once false,
     * incrementConditionCounter also stops counting.
     */
    private var canShowAppRate: Boolean
        get() = sharedPreferences.getBoolean(KEY_CAN_SHOW_APP_RATE, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_CAN_SHOW_APP_RATE, value).apply()
        }

    /**
     * Default 0 is the epoch, far more than 30 days before now, so a fresh install passes the day
     * check.
     */
    private var lastRateShowTimeStamp: Long
        get() = sharedPreferences.getLong(KEY_LAST_RATE_SHOW_TIME_STAMP, 0)
        set(value) {
            sharedPreferences.edit().putLong(KEY_LAST_RATE_SHOW_TIME_STAMP, value).apply()
        }

    /**
     * The counters are written with apply, which updates the in-memory value at once and saves to
     * disk in the background. No code in this file resets them.
     */
    private var createdInvoicesCounter: Int
        get() = sharedPreferences.getInt(KEY_CREATED_INVOICES_COUNTER, 0)
        set(value) {
            sharedPreferences.edit().putInt(KEY_CREATED_INVOICES_COUNTER, value).apply()
        }

    private var paymentDetailsViewCounter: Int
        get() = sharedPreferences.getInt(KEY_PAYMENT_DETAILS_VIEWS_COUNTER, 0)
        set(value) {
            sharedPreferences.edit().putInt(KEY_PAYMENT_DETAILS_VIEWS_COUNTER, value).apply()
        }

    private var receivedInvoiceNotificationsCounter: Int
        get() = sharedPreferences.getInt(KEY_RECEIVED_INVOICE_NOTIFICATIONS_COUNTER, 0)
        set(value) {
            sharedPreferences.edit().putInt(KEY_RECEIVED_INVOICE_NOTIFICATIONS_COUNTER, value)
                .apply()
        }

    override fun canShowRateScreenForCondition(condition: AppRateCondition): Boolean {
        if (!canShowAppRate) {
            Log.d(
                TAG,
                "App cannot show rate screen (user already rated an app or declined it)"
            )
            return false
        } else {
            // The stamp was made from LocalDateTime.now() converted with UTC, so converting back
            // with UTC recovers that local wall-clock time. It then lines up with now() below.
            val lastShowDate = LocalDateTime.ofEpochSecond(
                lastRateShowTimeStamp,
                0,
                ZoneOffset.UTC
            )
            val todayDate = LocalDateTime.now()
            // Example: stamped at 10:00 on day 1, checked at 09:00 on day 31, gives 29 days 23
            // hours, so toDays is 29 and the check returns false. At 10:00 on day 31 it gives 30
            // and reaches the counter check.
            val numberOfDaysBetweenDates = Duration.between(lastShowDate, todayDate).toDays()

            if (numberOfDaysBetweenDates < MIN_NUMBER_OF_DAYS_BETWEEN_SHOWINGS) {
                Log.d(
                    TAG,
                    "App cannot show rate screen. " +
                            "Last showing was $numberOfDaysBetweenDates days ago, " +
                            "has to be at least $MIN_NUMBER_OF_DAYS_BETWEEN_SHOWINGS "
                )
                return false
            } else {
                Log.d(
                    TAG,
                    "App can show rate screen (user didn't already rate an app or decline it). " +
                            "Checking the condition for triggering."
                )
            }

            // The when is exhaustive over the enum, so it needs no else. Example: CREATED_INVOICES
            // with a stored counter of 5 gives 5 >= 5, true; with 4 it gives false.
            val result = when (condition) {
                AppRateCondition.CREATED_INVOICES -> {
                    Log.d(TAG, "Condition $condition: $createdInvoicesCounter (minValue for triggering: $CREATED_INVOICES_COUNTER_MIN_VALUE)")
                    createdInvoicesCounter >= CREATED_INVOICES_COUNTER_MIN_VALUE
                }
                AppRateCondition.PAYMENT_DETAILS_VIEWS -> {
                    Log.d(TAG, "Condition $condition: $paymentDetailsViewCounter (minValue for triggering: $PAYMENT_DETAILS_VIEWS_COUNTER_MIN_VALUE)")
                    paymentDetailsViewCounter  >= PAYMENT_DETAILS_VIEWS_COUNTER_MIN_VALUE
                }
                AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION -> {
                    Log.d(TAG, "Condition $condition: $receivedInvoiceNotificationsCounter (minValue for triggering: ${RECEIVED_INVOICES_NOTIFICATIONS_COUNTER_MIN_VALUE})")
                    receivedInvoiceNotificationsCounter >= RECEIVED_INVOICES_NOTIFICATIONS_COUNTER_MIN_VALUE
                }
            }
            Log.d(TAG, "Condition met: $result")
            return result
        }
    }

    override fun temporaryDisableAppRate() {
        Log.d(TAG, "Disabling app rate for 30 days (user canceled app rating)")
        // Only the timestamp changes. Counters keep their values, so a condition already past its
        // threshold passes again once the 30 days end.
        lastRateShowTimeStamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
    }

    /**
     * The getter and setter only mirror canShowAppRate, which canShowRateScreenForCondition checks
     * before anything else.
     */
    override var isAppRateEnabled: Boolean
        get() = canShowAppRate
        set(value) {
            if (value) {
                Log.d(TAG, "Enabling app rate")
            } else {
                Log.d(TAG, "Disabling app rate (user rated an app or declined it)")
            }
            canShowAppRate = value
        }

    override fun incrementConditionCounter(condition: AppRateCondition) {
        // Events arriving while the screen is disabled are dropped, not queued. Re-enabling
        // resumes counting from the stored values.
        if (canShowAppRate) {
            Log.d(TAG, "Incrementing counter for condition $condition")
            when (condition) {
                AppRateCondition.CREATED_INVOICES -> createdInvoicesCounter += 1
                AppRateCondition.PAYMENT_DETAILS_VIEWS -> paymentDetailsViewCounter += 1
                AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION -> receivedInvoiceNotificationsCounter += 1
            }
        }
    }
}
