package ru.quasano.kassa.timezone.storage

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZoneId

interface TimeZoneStorage {

    /*** Отдаёт time zone подключённую у пользователя для отображения данных в нужной таймзоне */
    var timeZoneId: ZoneId

    /*** отдаёт название time zone для отображения в интерфейсах пользователю */
    var timeZoneName: String

    /*** Отдаёт time zone подключённую у пользователя в виде Flow */
    fun timeZoneId(replayInitialValue: Boolean = false): Flow<ZoneId>

    /*** Нужно ли показывать предупреждение о расхождении time zone */
    var showTimeZoneDiffAlert: Boolean

    /**
     * Resets all stored values so getters return their defaults.
     */
    fun clear()
}
