package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Данные о кнопке в баннере
 * @param text текст
 * @param link диплинк
 */
data class BannerLink(
    @param:JsonProperty("text")
    val text: String,
    @param:JsonProperty("link")
    val link: String,
    @param:JsonProperty("authorizationRequired")
    val authorizationRequired: Boolean?,
)
