/*
 * One parsed page of refund list items, plus a nullable after value read from JSON.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RefundListResponse(
    @JsonProperty("after")
    val after: String?,
    @JsonProperty("items")
    val items: List<RefundListResponseItem>,
)
