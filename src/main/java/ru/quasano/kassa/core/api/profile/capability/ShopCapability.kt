package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One capability entry for one shop as returned by the server; the shopId field ties it to a shop
 * when entries for several shops arrive together.
 */
data class ShopCapability(

    /**
     * Признак включения возможности для магазина.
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
    val capability: ShopTypeCapability,

    /**
     * Идентификатор магазина, для которого включена возможность.
     */
    @JsonProperty("shopId")
    val shopId: String

) : CapabilityItemResponse()
