/*
 * Declares the states, actions and effects of invoice creation as types nested in one contract.
 * States hold a data view model, a success view model or a throwable, and ContentCreationFailed
 * keeps the data view model alongside its error. Actions cover loading, validation and creation
 * results, product removal, invoice type and tax presets, and edits to payer, expiry, description
 * and order number. Effects are separate from State and carry no data.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationDataViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationSuccessViewModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.payments.model.TaxSystemCode

interface InvoiceCreationContract {

    /**
     * Unlike Action and Effect, State is not sealed, so the compiler does not check a when over
     * State for exhaustiveness.
     */
    interface State {
        object Loading : State

        data class Content(val viewModel: InvoiceCreationDataViewModel) : State

        data class ContentCreationSuccess(val viewModel: InvoiceCreationSuccessViewModel) : State

        /**
         * Unlike ContentFailed, this state carries the data view model as well as the throwable.
         */
        data class ContentCreationFailed(
            val viewModel: InvoiceCreationDataViewModel,
            val throwable: Throwable
        ) : State

        data class ContentFailed(val throwable: Throwable) : State
    }

    sealed interface Action {
        object LoadData : Action

        data class LoadDataSuccess(val viewModel: InvoiceCreationDataViewModel) : Action

        data class LoadDataFailed(val throwable: Throwable) : Action

        object CreateInvoice : Action

        object ValidationSuccess : Action

        data class CreateInvoiceSuccess(val viewModel: InvoiceCreationSuccessViewModel) : Action

        data class CreateInvoiceFailed(val throwable: Throwable) : Action

        object OrderIsAlreadyExist : Action

        object TaxIsNotSelect : Action

        data class RemoveProduct(val id: Int) : Action

        object RemoveAllProducts : Action

        data class SetInvoiceType(val invoiceType: InvoiceTypeDomain) : Action

        /**
         * Each field defaults to null, so an instance can set any subset of the three payer
         * values.
         */
        data class UpdatePayerParams(
            val fullName: String? = null,
            val email: String? = null,
            val phone: String? = null
        ) : Action

        data class UpdateReusableSwitch(val isReusable: Boolean) : Action

        data class SetTaxCode(val taxSystemCode: TaxSystemCode) : Action

        data class PresetParamsByInvoiceType(val invoiceType: InvoiceTypeDomain) : Action

        /**
         * shopId defaults to null, so only invoiceId is required.
         */
        data class PresetParamsByInvoiceId(
            val invoiceId: String,
            val shopId: String? = null
        ) : Action

        data class PresetParamsFailed(val throwable: Throwable) : Action

        object ShowCurrentViewModel : Action

        // update params by user
        data class UpdateExpiry(val date: OffsetDateTime?) : Action

        data class UpdateDescription(val description: String?) : Action

        data class UpdateOrderNumber(val number: String?) : Action

        data class UpdateParamsSuccess(val viewModel: InvoiceCreationDataViewModel) : Action

        object ChangeStateSuccess : Action
    }

    /**
     * Each effect is a singleton object with no fields.
     */
    sealed interface Effect {

        object ShowOrderNumberAlreadyExistsError : Effect

        object ShowTaxCodeErrorAlert : Effect

        object ShowButtonProgress : Effect
    }
}
