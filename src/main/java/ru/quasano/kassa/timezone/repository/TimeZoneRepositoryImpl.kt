/*
 * Fetches the user's time zone through TimeZoneApi on the injected IO dispatcher and caches the id
 * and name in TimeZoneStorage. An in-memory flag tells callers whether a fetch is still needed.
 * The flag starts true, drops to false only after a successful fetch, and goes back to true in
 * clearData, which also wipes storage. Reads and writes of the alert setting go straight to
 * storage on the same dispatcher.
 */
package ru.quasano.kassa.timezone.repository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.quasano.kassa.timezone.api.TimeZoneApi
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Singleton
internal class TimeZoneRepositoryImpl @Inject constructor(
    private val timeZoneApi: TimeZoneApi,
    private val timeZoneStorage: TimeZoneStorage,
    @Named("IO_DISPATCHER") private val dispatcher: CoroutineDispatcher,
) : TimeZoneRepository {

    /**
     * True after construction and after clearData, so the first check in either state reports that
     * a fetch is needed.
     */
    private var _haveToRefreshTimeZoneId: Boolean = true

    override var haveToRefreshTimeZoneId: Boolean
        get() = _haveToRefreshTimeZoneId
        set(value) { _haveToRefreshTimeZoneId = value }

    override suspend fun refreshTimeZone(): Result<TimeZoneInfo> {
        // A failed Result passes through map untouched, so on failure the storage and the flag
        // keep their previous values.
        return withContext(dispatcher) {
            timeZoneApi.getTimeZone()
                .map {
                    timeZoneStorage.timeZoneId = it.timeZoneId
                    timeZoneStorage.timeZoneName = it.timeZoneName
                    // Lowered only inside the success branch, so after a failed fetch the flag
                    // stays true.
                    _haveToRefreshTimeZoneId = false
                    TimeZoneInfo(
                        id = timeZoneStorage.timeZoneId,
                        name = timeZoneStorage.timeZoneName
                    )
                }
        }
    }

    override suspend fun setShowTimeZoneDiffAlert(value: Boolean) {
        withContext(dispatcher) {
            timeZoneStorage.showTimeZoneDiffAlert = value
        }
    }

    override suspend fun getShowTimeZoneDiffAlert(): Boolean {
        return withContext(dispatcher) {
            timeZoneStorage.showTimeZoneDiffAlert
        }
    }

    /**
     * Not suspending and not moved to the dispatcher, so storage clearing runs on the caller's
     * thread; the flag is reset before storage is cleared.
     */
    override fun clearData() {
        _haveToRefreshTimeZoneId = true
        timeZoneStorage.clear()
    }
}
