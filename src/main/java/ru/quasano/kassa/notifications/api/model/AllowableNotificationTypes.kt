/*
 * Jackson enum of the notification kinds a subscription accepts. Each @JsonProperty sets the wire
 * name, so renaming a constant leaves the JSON unchanged.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal enum class AllowableNotificationTypes {
    @JsonProperty("OnInvoicePayment")
    ON_INVOICE_PAYMENT,

    @JsonProperty("OnSuccessfulPayment")
    ON_SUCCESSFUL_PAYMENT,

    @JsonProperty("OnSuccessfulLogin")
    ON_SUCCESSFUL_LOGIN
}
