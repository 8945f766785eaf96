/*
 * Declares the closed sets of states, actions and one-off effects for a product screen within
 * invoice creation. Request actions are paired with result actions that carry a currency and a
 * screen model. Effects report outcomes that are not kept in state.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import java.util.Currency

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.api.model.CatalogProduct
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenModel
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenViewModel

interface InvoiceCreationProductContract {
    /**
     * The screen is either loading or showing content; ContentState holds the view-level model,
     * while result actions carry the plain screen model.
     */
    sealed interface State {
        object Loading : State
        data class ContentState(
            val productScreenModel: InvoiceCreationProductScreenViewModel
        ) : State
    }

    sealed interface Action {
        /**
         * The id is nullable, so loading can be requested without an existing id.
         */
        data class LoadData(val id: String?) : Action

        data class ShowLoadDataSuccess(
            val currency: Currency,
            val productScreenModel: InvoiceCreationProductScreenModel
        ) : Action

        object ShowCurrentData : Action
        data class ShowCurrentDataSuccess(
            val currency: Currency,
            val productScreenModel: InvoiceCreationProductScreenModel
        ) : Action

        data class PresetShopId(val shopId: String?, val invoiceId: String?) : Action

        /**
         * Searches products by text, with nextId and size choosing the page; shopId defaults to
         * null when omitted.
         */
        data class LoadProducts(val searchString: String, val nextId: String?, val size: Int, val shopId: String? = null) :
            Action

        data class LoadProductsSuccess(val itemsList: ItemsList<CatalogProduct>) : Action
        data class LoadProductsFailed(val throwable: Throwable) : Action

        object SubmitProduct : Action
        object SubmitProductSuccess : Action
        object SubmitProductFailed : Action
        object RemoveProduct : Action
        object RemoveProductSuccess : Action

        /**
         * Selection updates pass the integer id of the chosen option, while amount, quantity and
         * discount pass the unparsed text.
         */
        data class UpdatePaymentMode(val selectedPaymentModeId: Int) : Action
        data class UpdateParamsSuccessAction(
            val currency: Currency,
            val productScreenModel: InvoiceCreationProductScreenModel
        ) : Action

        data class UpdatePaymentSubject(val selectedPaymentSubjectId: Int) : Action
        data class UpdateVat(val selectedVatId: Int) : Action
        data class UpdateAmountWithoutDiscount(val amount: String) : Action
        data class UpdateQuantity(val quantity: String) : Action
        data class UpdateDiscountValue(val discount: String) : Action
        data class UpdateDiscountType(val selectedDiscountTypeId: Int) : Action
        /**
         * The title is set from a search result over catalog products rather than from free text.
         */
        data class UpdateTitle(val searchResult: SearchResult<CatalogProduct>) : Action
    }

    /**
     * Effects are kept apart from State, so each describes a single event instead of something
     * drawn on screen.
     */
    sealed interface Effect {
        object CloseScreenWithSuccess : Effect
        object ShowVatNotFilledError : Effect
    }
}
