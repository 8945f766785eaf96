/*
 * Invoice types attached as the last param of the start, invoicing and success invoice events;
 * each subclass only fixes the reported name, and plain classes compare by identity, so tell them
 * apart with is.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class InvoiceTypeParam : Param() {
    class Link : InvoiceTypeParam() {
        override val name = "link"
    }

    class UnreusableLink : InvoiceTypeParam() {
        override val name = "unreusableLink"
    }

    class ReusableLink : InvoiceTypeParam() {
        override val name = "reusableLink"
    }

    class Sms : InvoiceTypeParam() {
        override val name = "sms"
    }

    class Email : InvoiceTypeParam() {
        override val name = "email"
    }

}
