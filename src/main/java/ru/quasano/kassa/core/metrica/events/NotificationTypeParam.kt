/*
 * Notification types sent as a Param; each subclass only overrides name with a fixed string
 * matching its class name in lower camel case. They are plain classes without state, so instances
 * compare by identity and should be told apart with is or when.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class NotificationTypeParam : Param() {
    class CommonText : NotificationTypeParam(){ // commonText
        override val name: String = "commonText"
    }

    class SuccessInvoicing : NotificationTypeParam(){ // successInvoicing
        override val name: String = "successInvoicing"
    }

    class SuccessPayment : NotificationTypeParam(){ // successPayment
        override val name: String = "successPayment"
    }

    class Marketing : NotificationTypeParam(){ // marketing
        override val name: String = "marketing"
    }

    class AuthOtherDevice : NotificationTypeParam(){ // authOtherDevice
        override val name: String = "authOtherDevice"
    }

    class Unknown: NotificationTypeParam(){ // unknown
        override val name: String = "unknown"
    }
}
