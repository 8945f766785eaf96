/*
 * Jackson-bound shop summary with an id, title, state, fiscalization details and a test flag, each
 * read from the same-named JSON key.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonProperty

data class BriefShop(
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("state") val state: ShopStateResponse,
    @JsonProperty("fiscalization") val fiscalization: ShopFiscalizationResponse,
    @JsonProperty("test") val test: Boolean,
)
