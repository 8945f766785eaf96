package ru.quasano.kassa.core.auth

/**
 * Репозиторий для хранения информации о oAuth-авторизации
 */
interface OauthRepository {
    /**
     * Возвращает true, если была пройдена хотя бы одна попытка oAuth-авторизации
     */
    var isOauthAvailable: Boolean

    /**
     * Возвращает true, если нужно показать блок с oAuth-авторизацией на экране авторизации по логину и паролю
     */
    var shouldShowOAuth: Boolean
}
