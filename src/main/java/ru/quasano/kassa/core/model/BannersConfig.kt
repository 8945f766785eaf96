/*
 * Jackson model of the banner list under the JSON key items.
 */
package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BannersConfig(
    @param:JsonProperty("items")
    val items: List<BannerConfig>
)
