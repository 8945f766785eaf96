/*
 * Root of the notification hierarchy. Jackson picks the concrete subclass from the value of the
 * "type" property.
 */
package ru.quasano.kassa.notifications.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A "type" value that is missing or not listed falls back to UnknownNotification instead of
 * failing.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = UnknownNotification::class
)
/**
 * Type ids are numeric strings: "61" selects CheckoutInvoicePaidNotification.
 */
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(
            name = CHECKOUT_INVOICE_PAID_TYPE,
            value = CheckoutInvoicePaidNotification::class
        ),
        JsonSubTypes.Type(
            name = CHECKOUT_PAYMENTS_TYPE,
            value = CheckoutPaymentNotification::class
        ),
        JsonSubTypes.Type(
            name = CHECKOUT_AUTH_OTHER_DEVICE_TYPE,
            value = CheckoutAuthOtherDeviceNotification::class
        ),
        JsonSubTypes.Type(
            name = BASE_PUSH_TYPE,
            value = CommonTextNotification::class
        ),
    ]
)
/**
 * Sealed, so the when expressions over Notification must name every subclass.
 */
sealed class Notification
