/*
 * Links a lifecycleId to a role type; the getter annotation makes serialized output use role, not
 * roleType.
 */
package ru.quasano.kassa.core.api.profile.user

import com.fasterxml.jackson.annotation.JsonProperty

data class UserRole(
  @JsonProperty("lifecycleId")
  val lifecycleId: String,
  @get:JsonProperty("role")
  @JsonProperty("role")
  val roleType: UserRoleType
)
