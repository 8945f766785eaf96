/*
 * Wires the product-editing step of invoice creation into dependency injection. One provider
 * builds the interactor from the product search repository, the injected invoice-creation process
 * state and two state objects created right there. The other registers a view model in the
 * multibound ViewModel map, and resolving it pulls in that interactor and the default error
 * handler. The view model starts in Loading and hands its business logic a set of lambdas. These
 * turn domain values such as VAT, payment subject, payment mode, discount type and prices into
 * display text or selection lists. Resources are resolved through the application context.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.utils.strikethrough
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.invoices.InvoiceCreationProductScreenModelStateImpl
import ru.quasano.kassa.invoices.TempShopStateImpl
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductBusinessLogic
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractor
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractorImpl
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getAmountIsEmptyError
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getDiscountGreaterThanAmountError
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getDiscountTypeSelectionList
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getDiscountTypeSelectionScreenTitle
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getDiscountTypeText
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getEditProductButtonText
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getProductNameSearchScreenTitle
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getProductTitleIsEmptyError
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getProductTitleIsNotUniqueError
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getQuantityIsZeroError
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getVatSelectionList
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getVatSelectionScreenTitle
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationFormatters.Companion.getVatText
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentModeSelectionList
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentModeSelectionTitle
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentSubjectSelectionList
import ru.quasano.kassa.invoices.invoiceSettings.view.getPaymentSubjectSelectionTitle
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentMode
import ru.quasano.kassa.invoices.invoiceSettings.view.getTextForPaymentSubject
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Internal, so only code in the same module can refer to this class directly; Dagger still reads
 * its provider methods when the module is included in a component.
 */
@Module
internal class InvoiceCreationProductModule {

    /**
     * Carries no scope annotation, so each request builds a new interactor with its own new
     * TempShopStateImpl and InvoiceCreationProductScreenModelStateImpl. Only the process state is
     * taken from the graph and follows whatever binding it has there. The error texts are passed
     * as lambdas, so each string is read from resources when the interactor asks for it, not once
     * at injection time.
     */
    @Provides
    internal fun provideInvoiceCreationProductInteractor(
        @ApplicationContext context: Context,
        apiProductSearchRepository: ApiProductSearchRepository,
        invoiceCreationState: InvoiceCreationProcessState
    ): InvoiceCreationProductInteractor {
        // The first four arguments are positional, so their order must match the implementation's
        // constructor: repository, process state, shop state, screen model state. The error
        // lambdas are named and may be reordered freely.
        return InvoiceCreationProductInteractorImpl(
            apiProductSearchRepository,
            invoiceCreationState,
            TempShopStateImpl(),
            InvoiceCreationProductScreenModelStateImpl(),
            getAmountIsEmptyError = { getAmountIsEmptyError(context) },
            getProductTitleIsEmptyError = { getProductTitleIsEmptyError(context) },
            getProductNameIsNotUniqueError = { getProductTitleIsNotUniqueError(context) },
            getDiscountIsGreaterThanAmountError = { getDiscountGreaterThanAmountError(context) },
            getQuantityIsZeroError = { getQuantityIsZeroError(context) }
        )
    }

    /**
     * Keyed by the same constant that is passed as the tag below. A view model factory that reads
     * this map finds the entry only under that exact string.
     */
    @Provides
    @IntoMap
    @ViewModelKey(key = INVOICE_CREATION_PRODUCT)
    fun viewModel(
        @ApplicationContext context: Context,
        defaultErrorHandler: DefaultErrorHandler,
        invoiceCreationProductInteractor: InvoiceCreationProductInteractor
    ): ViewModel {
        // The type arguments fix which contract State, Action and Effect types flow through
        // showState, showEffect and source. The number formatters below differ only in the
        // arguments they pass to AmountTextWatcher.formatAmount. Quantity passes 3 with no
        // currency, a price passes 2 with the price's own currency, and a discount passes 2 with
        // no currency. The two list providers passed by function reference take no context, unlike
        // their title counterparts.
        return RuntimeViewModel<InvoiceCreationProductContract.State, InvoiceCreationProductContract.Action, InvoiceCreationProductContract.Effect>(
            tag = INVOICE_CREATION_PRODUCT,
            initial = {
                Out(InvoiceCreationProductContract.State.Loading) {
                    // The screen shows Loading before the business logic has produced any data.
                    // The input block routes incoming states to showState.
                    input { showState(state) }
                }
            },
            businessLogic = {
                InvoiceCreationProductBusinessLogic(
                    showState = showState,
                    showEffect = showEffect,
                    source = source,
                    defaultErrorHandler = defaultErrorHandler,
                    invoiceCreationProductInteractor = invoiceCreationProductInteractor,
                    getEditProductButtonText = { mode ->
                        getEditProductButtonText(context, mode)
                    },
                    formatQuantity = {
                        AmountTextWatcher.formatAmount(it.toString(), 3, null)
                    },
                    getVatText = {
                        getVatText(context, it)
                    },
                    formatAmount = { price ->
                        AmountTextWatcher.formatAmount(price.value.toString(), 2, price.currency)
                    },
                    getDiscountTypeText = { discountType, currency ->
                        getDiscountTypeText(context, discountType, currency)
                    },
                    getPaymentSubjectText = {
                        getTextForPaymentSubject(context, it)
                    },
                    getPaymentModeText = {
                        getTextForPaymentMode(context, it)
                    },
                    formatDiscount = {
                        AmountTextWatcher.formatAmount(it.toString(), 2, null)
                    },
                    strikeThroughText = { text ->
                        text.strikethrough()
                    },
                    getVatSelectionScreenTitle = { getVatSelectionScreenTitle(context) },
                    // the list is the same whatever VAT code is currently selected
                    getVatSelectionList = { getVatSelectionList() },
                    getProductNameSearchHint = { getProductNameSearchScreenTitle(context) },
                    getPaymentSubjectSelectionTitle = { getPaymentSubjectSelectionTitle(context) },
                    getPaymentSubjectList = ::getPaymentSubjectSelectionList,
                    getPaymentModeSelectionTitle = { getPaymentModeSelectionTitle(context) },
                    getPaymentModeList = ::getPaymentModeSelectionList,
                    getDiscountTypeSelectionTitle = { getDiscountTypeSelectionScreenTitle(context) },
                    getDiscountTypeList = { currency ->
                        getDiscountTypeSelectionList(context, currency)
                    }
                )
            }
        )
    }

    /**
     * Holds the single string that names this screen, both as its map key and as its runtime tag.
     */
    companion object {
        /**
         * Changing this value moves the view model to a different map key and tag at once.
         * Anything that looks the view model up by the old string would stop finding it.
         */
        internal const val INVOICE_CREATION_PRODUCT = "INVOICE_CREATION_PRODUCT"
    }
}
