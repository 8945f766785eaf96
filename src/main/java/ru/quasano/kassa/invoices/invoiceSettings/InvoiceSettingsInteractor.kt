/*
 * Lists the operations the invoice settings screen hands to its interactor. Every method except
 * getScreenErrorContent returns a contract Action, which the business logic then processes as its
 * next step. getScreenErrorContent turns a Failure into the content of an error screen.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent

interface InvoiceSettingsInteractor {

    /**
     * Only this method suspends, so it must be called from a coroutine; the rest are plain calls.
     */
    suspend fun submitSettings(): InvoiceSettingsContract.Action

    fun load(): InvoiceSettingsContract.Action

    fun getScreenErrorContent(failure: Failure): ScreenErrorContent

    fun updateSaveToCatalogParam(saveToCatalog: Boolean): InvoiceSettingsContract.Action

    fun updateTemporaryNumberSettings(enable: Boolean): InvoiceSettingsContract.Action

    /**
     * This overload takes a Boolean; the one below takes an Int tax code, and Kotlin picks between
     * them by argument type.
     */
    fun updateTemporaryTaxSettings(enable: Boolean): InvoiceSettingsContract.Action

    fun updateTemporaryTaxSettings(selectedTaxCode: Int): InvoiceSettingsContract.Action

    fun updateTemporaryVatSettings(selectedVatCode: Int): InvoiceSettingsContract.Action

    fun updateTemporaryModeSettings(selectedMode: Int): InvoiceSettingsContract.Action

    fun updateTemporarySubjectSettings(selectedSubject: Int): InvoiceSettingsContract.Action

    fun updateTemporaryLanguageSettings(selectedLanguage: Int): InvoiceSettingsContract.Action

    fun updateProducts(enableDiscount: Boolean): InvoiceSettingsContract.Action

    fun loadCurrentSettingsAction(): InvoiceSettingsContract.Action

    /**
     * shopId is nullable, so implementations must accept null.
     */
    fun presetParams(shopId: String?): InvoiceSettingsContract.Action
}
