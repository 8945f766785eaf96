/*
 * Holds the shared builders that turn a Param chain into an "invoices" event, plus the two QR code
 * screen events.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleEvent
import ru.quasano.kassa.core.metrica.events.base.SimpleParam
import ru.quasano.kassa.core.metrica.events.base.SourceType

/**
 * Both public QR methods nest their source as screenQrCode → referrer → paramInvoicingSuccess or
 * paramInvoiceDetails → source type.
 */
private fun screenQrCode(referrerParam: Param) = invoicesEvent(SimpleParam("screenQrCode", referrerParam))

fun screenQrCodeInvoicingSuccess(sourceType: SourceType) = screenQrCode(
    SimpleParam(
        "referrer",
        SimpleParam("paramInvoicingSuccess", sourceType)
    )
)

fun screenQrCodeInvoiceDetails(sourceType: SourceType) = screenQrCode(
    SimpleParam(
        "referrer",
        SimpleParam("paramInvoiceDetails", sourceType)
    )
)

/**
 * The invoice event builders in this package all pass through here, so the event name and the
 * toEventParams conversion are set in one place.
 */
internal fun invoicesEvent(param: Param): Event = SimpleEvent("invoices", param.toEventParams())

/**
 * Prepends the action level; screen events call invoicesEvent directly instead.
 */
internal fun invoicesActionEvent(param: Param) = invoicesEvent(SimpleParam("action", param))
