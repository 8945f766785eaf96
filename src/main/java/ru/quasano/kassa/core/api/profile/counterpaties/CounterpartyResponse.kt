/*
 * Jackson-mapped record of one counterparty: company title, lifecycle id and status, an itn that
 * may be null, and lists of brief shops and gates.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonProperty

data class CounterpartyResponse(
  @JsonProperty("companyTitle")
  val companyTitle: String,
  @JsonProperty("lifecycleId")
  val lifecycleId: String,
  @JsonProperty("lifecycleStatus")
  val lifecycleStatus: CounterpartyLifecycleStatusResponse,
  @JsonProperty("itn")
  val itn: String?,
  @JsonProperty("shops")
  val shops: List<BriefShop>,
  @JsonProperty("gates")
  val gates: List<BriefGate>
)
