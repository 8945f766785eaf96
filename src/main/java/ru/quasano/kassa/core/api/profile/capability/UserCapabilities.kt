package ru.quasano.kassa.core.api.profile.capability

/**
 * Доступные методы для конкретного пользователя.
 */
data class UserCapabilities(

    /**
     * Доступен чат с поддержкой.
     */
    val chatWithSupport: Boolean
)
