/*
 * Declares the messages exchanged around invoice settings as nested types of one interface, with
 * no logic of their own. Action values are the inputs: loading, submitting, presetting a shop and
 * editing individual settings. State holds what can be rendered. Effect carries one-off events.
 * ScreenState lists the mutable settings fields.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.invoices.model.InvoiceSettingsViewEntity
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode

interface InvoiceSettingsContract {

    /**
     * The Temporary updates carry a raw Int or Boolean rather than a model value, so whoever
     * handles them converts the Int into a language, subject, mode or code.
     */
    sealed class Action {
        object Load : Action()
        object LoadSuccess : Action()
        data class SubmitSettingsSuccess(val invoiceSettingsViewEntity: InvoiceSettingsViewEntity) :
            Action()
        data class SubmitSettingsError(val failure: Failure) : Action()

        data class LoadError(val failure: Failure) : Action()
        /**
         * shopId is nullable, so handlers must accept a missing shop.
         */
        data class PresetParams(val shopId: String?) : Action()
        data class UpdateTaxSystem(val isChecked: Boolean) : Action()
        data class UpdateTemporaryLanguageSettings(val selectedLanguage: Int) : Action()
        data class UpdateTemporarySubjectSettings(val selectedSubject: Int) : Action()
        data class UpdateTemporaryModeSettings(val selectedMode: Int) : Action()
        data class UpdateTemporaryDiscountSettings(val enable: Boolean) : Action()

        data class UpdateTemporaryNumberSettings(val enable: Boolean) : Action()

        data class UpdateTemporaryTaxSettings(val enable: Boolean) : Action()
        data class UpdateTemporaryVatSettings(val selectedVatCode: Int) : Action()
        data class UpdateTemporaryTaxSettingsWithCode(val selectedTaxCode: Int) : Action()
        data class UpdateSaveToCatalogParam(val saveToCatalog: Boolean) : Action()
        object SubmitSettings : Action()
        /**
         * This shares its name with Effect.ShowDisableTaxSystemError but is a separate type, so
         * references outside Action must qualify which one is meant.
         */
        object ShowDisableTaxSystemError : Action()

        data class GetCurrentSettingsEntitySuccess(val settingsEntity: InvoiceSettingsViewEntity) : Action()
    }

    /**
     * State.LoadError differs from Action.LoadError: it holds displayable ScreenErrorContent, not
     * a Failure.
     */
    sealed class State {
        data class Content(val viewModel: InvoiceSettingsViewEntity) : State()
        object Loading : State()
        data class LoadError(val error: ScreenErrorContent) : State()
        data class SubmitError(val error: ScreenErrorContent) : State()
    }

    sealed class Effect {
        object Close : Effect()
        object ShowDisableTaxSystemError : Effect()
    }

    /**
     * Every property is a var, so implementers must allow writes; the nullable codes may stay
     * unset.
     */
    interface ScreenState {
        var showCustomerPersonalData: Boolean
        var discountEnabled: Boolean
        var customOrderNumberEnabled: Boolean
        var shopFiscalized: Boolean
        var taxSystemCode: TaxSystemCode?
        var paymentSubject: PaymentSubject?
        var hidePaymentSubject: Boolean
        var paymentMode: PaymentMode?
        var saveToCatalog: Boolean
        var hidePaymentMode: Boolean
        var vatCode: VatCode?
        var hideTaxSystem: Boolean
        var language: Language
    }
}
