/*
 * Base of the capability item variants, which Jackson picks by the JSON type property: Shop or
 * User, and CapabilityUnknown when the type is missing or not registered.
 */
package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = CapabilityUnknown::class
)
@JsonSubTypes(
    JsonSubTypes.Type(ShopCapability::class, name = "Shop"),
    JsonSubTypes.Type(UserCapability::class, name = "User")
)
sealed class CapabilityItemResponse
