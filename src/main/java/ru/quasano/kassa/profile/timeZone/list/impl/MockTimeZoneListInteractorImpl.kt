/*
 * Serves the time zone list screen without any network calls. The full list is parsed by Jackson
 * from a bundled raw JSON resource into TimeZoneInfo objects. Filtering ignores the query and
 * returns one fixed entry. A change is written straight to TimeZoneStorage.
 */
package ru.quasano.kassa.profile.timeZone.list.impl

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.utils.readText

class MockTimeZoneListInteractorImpl(
    private val context: Context,
    private val objectMapper: ObjectMapper,
    private val storage: TimeZoneStorage,
) : TimeZoneListInteractor {

    override suspend fun loadTimeZoneList(): TimeZoneListContract.Action {
        // The resource is re-read and re-parsed on every call, with nothing cached. A malformed
        // file makes readValue throw to the caller, because no failed action is built here.
        val stream = context.resources.openRawResource(R.raw.ym_list_time_zones)
        val json = stream.readText()
        val timeZones =
            objectMapper.reader().forType(TimeZoneInfoListTypeReference()).readValue<List<TimeZoneInfo>>(json)
        return TimeZoneListContract.Action.LoadTimeZoneListSuccess(timeZones)
    }

    override suspend fun filterTimeZones(query: String?): TimeZoneListContract.Action {
        // The query is never read, so any input, null included, yields this single Samara entry.
        val zone = ZoneId.of("Europe/Samara")
        val timeZones = listOf(
            TimeZoneInfo(
                zone,
                "(UTC+04:00) Самара, Саратов, Ульяновск"
            )
        )
        return TimeZoneListContract.Action.LoadTimeZoneListSuccess(timeZones)
    }

    override suspend fun changeTimeZone(timeZoneId: ZoneId, zoneName: String): TimeZoneListContract.Action {
        // No remote call is made, so success is always reported after both storage fields are set.
        storage.timeZoneId = timeZoneId
        storage.timeZoneName = zoneName
        return TimeZoneListContract.Action.ChangeTimeZoneSuccess
    }
}
