/*
 * Serves a fixed time zone with no network call. refreshTimeZone writes a hard-coded Moscow id and
 * name into TimeZoneStorage and returns them read back from storage. The alert setting always
 * reads false, and setting it or clearing data changes nothing.
 */
package ru.quasano.kassa.timezone.repository

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZoneId
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Singleton
internal class MockTimeZoneRepositoryImpl @Inject constructor(
    private val timeZoneStorage: TimeZoneStorage,
) : TimeZoneRepository {

    /**
     * Starts false, unlike the network implementation, so a caller checking the flag sees no
     * refresh pending until something sets it.
     */
    private var _haveToRefreshTimeZoneId: Boolean = false

    override var haveToRefreshTimeZoneId: Boolean
        get() = _haveToRefreshTimeZoneId
        set(value) { _haveToRefreshTimeZoneId = value }

    override suspend fun refreshTimeZone(): Result<TimeZoneInfo> {
        timeZoneStorage.timeZoneId = ZoneId.of("Europe/Moscow")
        timeZoneStorage.timeZoneName = "(UTC+03:00) Moscow, Saint Petersburg, Nizhny Novgorod"
        // Id and name come back through the storage getters rather than the literals, so the
        // result is whatever storage returns after the writes.
        return Result.success(
            TimeZoneInfo(
                id = timeZoneStorage.timeZoneId,
                name = timeZoneStorage.timeZoneName
            )
        )
    }

    override suspend fun setShowTimeZoneDiffAlert(value: Boolean) {
        // стаб
    }

    override suspend fun getShowTimeZoneDiffAlert(): Boolean {
        // Hard-coded, and the setter discards its value, so this implementation never asks for the
        // time zone difference alert.
        return false
    }

    override fun clearData() {
        // стаб
    }
}
