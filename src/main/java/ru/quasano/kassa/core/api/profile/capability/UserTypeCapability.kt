/*
 * Maps user capability names read from JSON, such as "ChatWithSupport", to enum constants.
 */
package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class UserTypeCapability {

    /**
     * Возможность общения с поддержкой в чате.
     */
    @JsonProperty("ChatWithSupport")
    CHAT_WITH_SUPPORT,

    /**
     * Jackson maps unrecognized names here only when its read-unknown-enum-as-default feature is
     * enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN

}
