/*
 * Refund list entry as parsed from JSON, where the status key feeds state and the date may come
 * from either of two timestamp keys.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount

data class RefundListResponseItem(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("status")
    val state: RefundState,
    @JsonProperty("amount")
    val amount: MonetaryAmount,
    @JsonAlias("createdAt")
    @JsonProperty("updatedAt")
    val date: OffsetDateTime,
    @JsonProperty("externalId")
    val externalId: String,
    @JsonProperty("cause")
    val cause: String?,
    @JsonProperty("login")
    val login: String,
)
