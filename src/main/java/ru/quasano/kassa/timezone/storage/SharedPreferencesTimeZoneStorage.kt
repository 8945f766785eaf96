/*
 * Keeps the time zone settings in SharedPreferences under the shared keys and turns changes of the
 * zone key into a flow of ZoneId. Reads fall back to the Moscow defaults when a key is absent or
 * the stored ID cannot be parsed. Writes use apply(), so they are queued and not committed before
 * returning.
 */
package ru.quasano.kassa.timezone.storage

import android.content.SharedPreferences
import android.util.Log
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesException

class SharedPreferencesTimeZoneStorage(
    private val sp: SharedPreferences,
    @Named("IO_DISPATCHER") private val dispatcher: CoroutineDispatcher,
) : TimeZoneStorage {
    /**
     * Each collector registers its own listener, removed by awaitClose when collection is
     * cancelled; flowOn runs this setup on the IO dispatcher.
     */
    override fun timeZoneId(replayInitialValue: Boolean): Flow<ZoneId> = callbackFlow {
        if (replayInitialValue) trySend(timeZoneId)
        // Each change of the zone key re-runs the getter, so an unparseable value is emitted as
        // the default zone; other keys are ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == TIMEZONE_FIELD) trySend(timeZoneId)
        }
        sp.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { sp.unregisterOnSharedPreferenceChangeListener(listener) }
    }.flowOn(dispatcher)

    /**
     * Defaults to true, so the alert shows until turned off, including after clear().
     */
    override var showTimeZoneDiffAlert: Boolean
        get() = sp.getBoolean(TIMEZONE_DIFF_ALERT_FIELD, true)
        set(value) {
            sp.edit().putBoolean(TIMEZONE_DIFF_ALERT_FIELD, value).apply()
        }

    override var timeZoneId: ZoneId
        get() = try {
            // ZoneRulesException extends DateTimeException, so it must be caught first: stored
            // "Mars/Base" is well-formed but unknown, "+25:00" is malformed; both yield
            // Europe/Moscow.
            ZoneId.of(
                sp.getString(TIMEZONE_FIELD, DEFAULT_TIMEZONE)
            )
        } catch (e: ZoneRulesException) {
            Log.e("", "Could not get TimeZoneId due to saved ID was not found: ${e.localizedMessage}")
            ZoneId.of(DEFAULT_TIMEZONE)
        } catch (e: DateTimeException) {
            Log.e("", "Could not get TimeZoneId due to invalid format of saved ID: ${e.localizedMessage}")
            ZoneId.of(DEFAULT_TIMEZONE)
        }
        set(value) {
            // Only the ID is stored; the display name is saved separately through timeZoneName.
            sp.edit().putString(TIMEZONE_FIELD, value.id).apply()
        }

    override var timeZoneName: String
        get() = try {
            sp.getString(TIMEZONE_NAME, DEFAULT_TIMEZONE_NAME) ?: DEFAULT_TIMEZONE_NAME
        } catch (e: ZoneRulesException) {
            Log.e("", "Could not get TimeZoneId due to saved ID was not found: ${e.localizedMessage}")
            DEFAULT_TIMEZONE_NAME
        } catch (e: DateTimeException) {
            Log.e("", "Could not get TimeZoneId due to invalid format of saved ID: ${e.localizedMessage}")
            DEFAULT_TIMEZONE_NAME
        }
        set(value) {
            sp.edit().putString(TIMEZONE_NAME, value).apply()
        }

    override fun clear() {
        // Removes every key in these preferences, so all getters return their defaults afterwards.
        sp.edit().clear().apply()
    }
}
