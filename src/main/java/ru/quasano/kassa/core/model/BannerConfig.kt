package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Конфигурация баннера
 * @param type тип
 * @param title заголовок
 * @param text текст
 * @param link данные о кнопке
 */
data class BannerConfig(
    @param:JsonProperty("type")
    val type: BannerType,
    @param:JsonProperty("title")
    val title: String,
    @param:JsonProperty("text")
    val text: String,
    @param:JsonProperty("link")
    val link: BannerLink?,
)
