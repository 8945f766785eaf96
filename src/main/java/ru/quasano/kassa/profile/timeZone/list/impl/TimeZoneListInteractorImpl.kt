/*
 * Loads time zones through TimeZoneApi and keeps the last successful list in memory. Filtering
 * works locally on that cached copy. Network calls run on the injected dispatcher, while filtering
 * runs in the caller's context. filterTimeZones only sees what the latest successful
 * loadTimeZoneList stored, so before any load it returns an empty list. A zone change is sent to
 * the API and persisted to TimeZoneStorage only after the API accepts it.
 */
package ru.quasano.kassa.profile.timeZone.list.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract
import ru.quasano.kassa.timezone.api.TimeZoneApi
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.api.model.UserSettingsSetTimeZoneRequest
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

class TimeZoneListInteractorImpl(
    private val timeZoneApi: TimeZoneApi,
    private val timeZoneStorage: TimeZoneStorage,
    private val dispatcher: CoroutineDispatcher,
) : TimeZoneListInteractor {

    /**
     * Replaced only on a successful load, so a failed load leaves the previous list in place.
     */
    private var cachedTimeZones: List<TimeZoneInfo> = emptyList()

    override suspend fun loadTimeZoneList(): TimeZoneListContract.Action {
        return withContext(dispatcher) {
            // fold turns both outcomes into actions, so a failed request becomes
            // LoadTimeZoneListFailed carrying the throwable instead of an exception.
            timeZoneApi.getTimeZones().fold(
                onSuccess = { timeZones ->
                    cachedTimeZones = timeZones.timeZones
                    TimeZoneListContract.Action.LoadTimeZoneListSuccess(
                        list = timeZones.timeZones
                    )
                },
                onFailure = { TimeZoneListContract.Action.LoadTimeZoneListFailed(throwable = it) }
            )
        }
    }

    override suspend fun filterTimeZones(query: String?): TimeZoneListContract.Action {
        // Both null and "" return the whole cache. A query of spaces is not empty, so it still
        // filters.
        if (query.isNullOrEmpty()) {
            return TimeZoneListContract.Action.LoadTimeZoneListSuccess(cachedTimeZones)
        }

        // Case-insensitive substring match on the name only, not the zone id. For example, "сам"
        // matches "(UTC+04:00) Самара" because both sides are lowercased.
        val timeZones = cachedTimeZones.filter { timeZone ->
            timeZone.name.lowercase().contains(query.lowercase())
        }

        return TimeZoneListContract.Action.LoadTimeZoneListSuccess(timeZones)
    }

    override suspend fun changeTimeZone(timeZoneId: ZoneId, zoneName: String): TimeZoneListContract.Action {
        val request = UserSettingsSetTimeZoneRequest(timeZoneId = timeZoneId)
        return withContext(dispatcher) {
            // Storage is written only in onSuccess, so a rejected request leaves the stored zone
            // unchanged. The error is dropped, because ChangeTimeZoneFailed carries no throwable.
            timeZoneApi.setTimeZone(request).fold(
                onSuccess = {
                    timeZoneStorage.timeZoneId = timeZoneId
                    timeZoneStorage.timeZoneName = zoneName

                    TimeZoneListContract.Action.ChangeTimeZoneSuccess
                },
                onFailure = {
                    TimeZoneListContract.Action.ChangeTimeZoneFailed
                }
            )
        }
    }
}
