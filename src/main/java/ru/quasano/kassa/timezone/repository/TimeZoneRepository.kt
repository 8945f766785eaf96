package ru.quasano.kassa.timezone.repository

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo

/**
 * Implementations also take part in user data clearing through clearData.
 */
interface TimeZoneRepository : UserDataRepository {

    /**
     * Признак необходимости вызвать запрос на получение таймзоны пользователя.
     *
     */
    var haveToRefreshTimeZoneId: Boolean

    /**
     * Получить таймзону пользователя.
     *
     * @return Таймзона пользователя.
     */
    suspend fun refreshTimeZone(): Result<TimeZoneInfo>

    /**
     * Записать в хранилище необходимость показа алерта.
     *
     * @param value - True - показывать алерт.
     */
    suspend fun setShowTimeZoneDiffAlert(value: Boolean)

    /**
     * Получить из хранилища необходимость показа алерта.
     *
     */
    suspend fun getShowTimeZoneDiffAlert(): Boolean
}
