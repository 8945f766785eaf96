/*
 * A user's login plus the roles it holds, each tied to a lifecycleId.
 */
package ru.quasano.kassa.core.api.profile.user

import com.fasterxml.jackson.annotation.JsonProperty

data class UserResponse(
  @JsonProperty("login")
  val login: String,
  @JsonProperty("roles")
  val roles: List<UserRole>
)
