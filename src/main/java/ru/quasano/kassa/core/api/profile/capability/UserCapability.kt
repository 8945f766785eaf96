package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One capability entry for the current user; unlike ShopCapability it carries no shop id, since it
 * is not tied to a shop.
 */
data class UserCapability(
    
    /**
     * Признак включения возможности для пользователя.
     */
    @JsonProperty("enabled")
    val enabled: Boolean,

    /**
     * Текст ошибки, по которой нельзя включить возможность.
     */
    @JsonProperty("error")
    val error: String?,

    /**
     * Название возможности.
     */
    @JsonProperty("capability")
    val capability: UserTypeCapability

) : CapabilityItemResponse()
