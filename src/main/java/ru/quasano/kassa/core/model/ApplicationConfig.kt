package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Конфигурация приложения
 * @param updateAlert алерт об обновлении
 * @param bannersConfig конфигурация баннеров
 */
data class ApplicationConfig(
    @param:JsonProperty("updateAlert")
    val updateAlert: UpdateAlert?,
    @param:JsonProperty("bannersConfig")
    val bannersConfig: BannersConfig?
)
