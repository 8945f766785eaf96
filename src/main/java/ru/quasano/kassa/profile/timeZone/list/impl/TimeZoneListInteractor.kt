package ru.quasano.kassa.profile.timeZone.list.impl

import org.threeten.bp.ZoneId
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract

/**
 * Интерактор списка часовых поясов
 */
interface TimeZoneListInteractor {

    /**
     * Returns a success or failure action rather than throwing.
     */
    suspend fun loadTimeZoneList(): TimeZoneListContract.Action

    /**
     * A null or empty query yields the full list.
     */
    suspend fun filterTimeZones(query: String?): TimeZoneListContract.Action

    /**
     * Изменить часовой пояс
     *
     * @param timeZoneId - IANA tz
     * @param zoneName - название часового пояса
     */
    suspend fun changeTimeZone(timeZoneId: ZoneId, zoneName: String): TimeZoneListContract.Action
}
