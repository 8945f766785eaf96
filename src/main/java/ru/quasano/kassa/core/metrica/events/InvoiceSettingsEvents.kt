/*
 * Builds the events for the invoicing settings screen and its toggles, reusing invoicesEvent and
 * invoicesActionEvent so they are reported as "invoices" events like the other invoice events.
 * Each toggle sends its own fixed name, with ON and OFF, or EN and Ru, as separate names rather
 * than a value param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleParam
import ru.quasano.kassa.core.metrica.events.base.SourceType

object InvoiceSettingsEvents {

    /**
     * Nests each setting change under an extra level, e.g.
     * actionInvoicingSettingsChangeDiscountON() gives action → invoicingSettings →
     * actionInvoicingSettingsChangeDiscountON.
     */
    private fun actionInvoicingSettings(param: Param) =
        invoicesActionEvent(SimpleParam("invoicingSettings", param))

    /**
     * The screen event skips the action level and defaults its source to SourceType.App().
     */
    fun screenInvoicingSettings(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicingSettings", sourceType))

    fun actionInvoicingSettingsChangeLanguageEN() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeLanguageEN"))

    fun actionInvoicingSettingsChangeLanguageRu() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeLanguageRu"))

    fun actionInvoicingSettingsChangeDiscountON() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeDiscountON"))

    fun actionInvoicingSettingsChangeDiscountOFF() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeDiscountOFF"))

    fun actionInvoicingSettingsChangeCustomOrderNumberON() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeCustomOrderNumberON"))

    fun actionInvoicingSettingsChangeCustomOrderNumberOFF() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeCustomOrderNumberOFF"))

    fun actionInvoicingSettingsChangeTaxSysDisplayON() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeTaxSysDisplayON"))

    fun actionInvoicingSettingsChangeTaxSysDisplayOFF() =
        actionInvoicingSettings(SimpleParam("actionInvoicingSettingsChangeTaxSysDisplayOFF"))
}
