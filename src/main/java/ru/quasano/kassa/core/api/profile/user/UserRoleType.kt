/*
 * Role enum for the JSON strings Owner, Admin, Operator, Developer, Manager and Accountant;
 * UNKNOWN is Jackson's default for unlisted roles when that feature is on.
 */
package ru.quasano.kassa.core.api.profile.user

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class UserRoleType {
  @JsonProperty("Owner")
  OWNER,

  @JsonProperty("Admin")
  ADMIN,

  @JsonProperty("Operator")
  OPERATOR,

  @JsonProperty("Developer")
  DEVELOPER,

  @JsonProperty("Manager")
  MANAGER,

  @JsonProperty("Accountant")
  ACCOUNTANT,

  @JsonEnumDefaultValue
  UNKNOWN
}
