/*
 * Drives the product editing screen of invoice creation as a state machine that turns each (State,
 * Action) pair into an Out holding the next state plus work that produces further actions. The
 * screen starts in Loading, where it asks the interactor to load or re-show product data. It moves
 * to ContentState once a success action brings a screen model and currency. In ContentState each
 * edit is forwarded to the interactor, whose result comes back as an action to rebuild the view
 * model or close the screen. All display text is produced by the injected formatter and text
 * functions, so the logic itself holds no strings.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import java.math.BigDecimal
import java.util.Currency

import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Effect
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.State
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenMode
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenModel
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Acts as the reducer function itself: invoke is the single entry point, and showState, showEffect
 * and source are the channels to the UI, where showState renders a state and yields the user's
 * next action.
 */
class InvoiceCreationProductBusinessLogic(
    internal val showState: suspend (State) -> Action,
    internal val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val defaultErrorHandler: DefaultErrorHandler,
    internal val invoiceCreationProductInteractor: InvoiceCreationProductInteractor,
    private val getEditProductButtonText: (InvoiceCreationProductScreenMode) -> CharSequence,
    private val formatQuantity: (BigDecimal) -> CharSequence,
    private val getVatText: (VatCode) -> CharSequence,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val getDiscountTypeText: (DiscountType, Currency) -> CharSequence,
    private val getPaymentSubjectText: (PaymentSubject?) -> CharSequence,
    private val getPaymentModeText: (PaymentMode?) -> CharSequence,
    private val formatDiscount: (BigDecimal) -> CharSequence,
    private val strikeThroughText: (CharSequence) -> CharSequence,
    private val getVatSelectionScreenTitle: () -> CharSequence,
    private val getVatSelectionList: (VatCode) -> List<SelectionModel.SingleSelectionItemModel>,
    private val getProductNameSearchHint: () -> CharSequence,
    private val getPaymentSubjectSelectionTitle: () -> CharSequence,
    private val getPaymentSubjectList: () -> List<SelectionModel.SingleSelectionItemModel>,
    private val getPaymentModeSelectionTitle: () -> CharSequence,
    private val getPaymentModeList: () -> List<SelectionModel.SingleSelectionItemModel>,
    private val getDiscountTypeSelectionTitle: () -> CharSequence,
    private val getDiscountTypeList: (Currency) -> List<SelectionModel.SingleSelectionItemModel>
) : (State, Action) -> Out<State, Action> {

    // Dispatches by the current state first, so the same action can mean different things, or be
    // skipped, depending on whether content has been loaded.
    override operator fun invoke(state: State, action: Action): Out<State, Action> {
        return when (state) {
            is State.Loading -> state.whenAction(action)
            is State.ContentState -> state.whenAction(action)
        }

    }

    // Handles only loading and data-arrival actions; any content action arriving before a success
    // action is skipped while waiting on source.
    private fun State.Loading.whenAction(action: Action): Out<State, Action> {
        return when (action) {
            is Action.PresetShopId -> Out(this) {
                input { showState(state) }
                invoiceCreationProductInteractor.presetShopId(action.shopId)
                input { invoiceCreationProductInteractor.loadData(action.invoiceId) }
            }
            is Action.ShowCurrentData -> Out(this) {
                // Keeps listening to the UI while the interactor re-emits its current data as an
                // action.
                input(source)
                input { invoiceCreationProductInteractor.showCurrentData() }
            }
            is Action.LoadProducts -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.getProducts(action.searchString, action.nextId, action.size, action.shopId) }
            }
            is Action.ShowLoadDataSuccess -> showContentState(action.productScreenModel, action.currency)
            is Action.ShowCurrentDataSuccess -> showContentState(action.productScreenModel, action.currency)
            else -> Out.skip(this, source)
        }
    }

    // Each edit action leaves the state unchanged and waits both for further user input and for
    // the interactor's answer. The screen is only rebuilt when that answer arrives as
    // UpdateParamsSuccessAction.
    private fun State.ContentState.whenAction(action: Action): Out<State, Action> {
        return when (action) {
            is Action.UpdateVat -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateVat(action.selectedVatId) }
            }
            is Action.UpdateAmountWithoutDiscount -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateAmountWithoutDiscount(action.amount) }
            }
            is Action.UpdateQuantity -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateQuantity(action.quantity) }
            }
            is Action.UpdateDiscountValue -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateDiscountValue(action.discount) }
            }
            is Action.UpdateDiscountType -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateDiscountType(action.selectedDiscountTypeId) }
            }
            is Action.UpdateTitle -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updateTitle(action.searchResult) }
            }
            is Action.SubmitProduct -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.submitProduct() }
            }
            is Action.UpdatePaymentSubject -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updatePaymentSubject(action.selectedPaymentSubjectId) }
            }
            is Action.UpdatePaymentMode -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.updatePaymentMode(action.selectedPaymentModeId) }
            }
            is Action.SubmitProductFailed -> Out(this) {
                // A failed submit is reported to the user only as a missing VAT error, whatever
                // the interactor's reason; the state stays as it is.
                input(source)
                output { showEffect(Effect.ShowVatNotFilledError) }
            }
            is Action.RemoveProduct -> Out(this) {
                input(source)
                input { invoiceCreationProductInteractor.removeProduct() }
            }
            is Action.UpdateParamsSuccessAction -> showContentState(action.productScreenModel, action.currency)
            is Action.RemoveProductSuccess, is Action.SubmitProductSuccess -> closeScreenWithSuccess()
            else -> Out.skip(this, source)
        }
    }

    // Builds a new ContentState from scratch, discarding the previous view model, and renders it
    // immediately so the UI returns the next action.
    private fun showContentState(
        productScreenModel: InvoiceCreationProductScreenModel,
        currency: Currency
    ): Out<State.ContentState, Action> {
        return Out(
            State.ContentState(toViewModel(productScreenModel, currency))
        ) {
            input { showState(state) }
        }
    }

    // Emits the close effect as output while still listening to source, since the state itself
    // does not change.
    private fun State.ContentState.closeScreenWithSuccess(): Out<State, Action> {
        return Out(this) {
            input(source)
            output { showEffect(Effect.CloseScreenWithSuccess) }
        }
    }

    // Maps the domain screen model to display values using the injected formatters. Missing
    // optional values get fixed fallbacks: an absent amount without discount shows as an empty
    // string, an absent discount value as "0", and an absent VAT code or discount type as null
    // text.
    private fun toViewModel(
        screenModel: InvoiceCreationProductScreenModel,
        currency: Currency
    ): InvoiceCreationProductScreenViewModel {
        return with(screenModel) {
            InvoiceCreationProductScreenViewModel(
                buttonText = getEditProductButtonText(screenMode),
                productViewModel = InvoiceCreationProductViewModel(
                    name = productModel.name,
                    quantity = formatQuantity(productModel.quantity),
                    vat = productModel.vatCode?.let { getVatText(it) },
                    amountWithDiscount = formatAmount(productModel.itemAmountWithDiscount),
                    amountWithoutDiscount = productModel.amountWithoutDiscount?.let { formatAmount(it) } ?: "",
                    discountType = productModel.discountType?.let { getDiscountTypeText(it, currency) },
                    discountValue = productModel.discountValue?.let { formatDiscount(it) } ?: "0",
                    paymentSubject = getPaymentSubjectText(productModel.paymentSubject),
                    paymentMode = getPaymentModeText(productModel.paymentMode)
                ),
                validationModel = validationModel,
                showDiscount = screenModel.showDiscount,
                showReceipt = screenModel.showReceipt,
                applyPercentValidationListener = screenModel.productModel.discountType == DiscountType.PERCENT,
                searchParameters = SearchParameters(searchInputViewHint = getProductNameSearchHint(), defaultSearchValue = screenModel.productModel.name),
                totalAmountWithDiscount = formatAmount(productModel.totalAmountWithDiscount),
                totalAmountWithoutDiscount = formatAmount(productModel.totalAmountWithoutDiscount)
                    .let { strikeThroughText(it) },
                vatSelectionModel = getSelectionModel(screenModel.productModel.vatCode),
                discountTypeSelectionModel = getSelectionModel(screenModel.productModel.discountType, currency),
                paymentSubjectSelectionModel = getSelectionModel(screenModel.productModel.paymentSubject),
                paymentModeSelectionModel = getSelectionModel(screenModel.productModel.paymentMode),
                defaultErrorHandler = defaultErrorHandler
            )
        }
    }

    // The selected id stays null when no VAT code is set, so the list still has items but none is
    // marked.
    private fun getSelectionModel(vatCode: VatCode?): SelectionViewModel {
        // Without a selected code the list is built around VatCode.ONE
        return SelectionViewModel.SingleSelectionViewModel(
            vatCode?.id,
            getVatSelectionList(vatCode ?: VatCode.ONE),
            getVatSelectionScreenTitle()
        )
    }

    // The list depends only on currency, unlike the VAT list; with no discount type the selected
    // id is null.
    private fun getSelectionModel(discountType: DiscountType?, currency: Currency): SelectionViewModel {
        return SelectionViewModel.SingleSelectionViewModel(
            discountType?.id,
            getDiscountTypeList(currency),
            getDiscountTypeSelectionTitle()
        )
    }

    // A missing payment subject preselects UNKNOWN. Selection is keyed by ordinal, so the item ids
    // from getPaymentSubjectList must follow the enum's declaration order. For example, a subject
    // declared third maps to id 2.
    private fun getSelectionModel(paymentSubject: PaymentSubject?): SelectionViewModel {
        return SelectionViewModel.SingleSelectionViewModel(
            (paymentSubject ?: PaymentSubject.UNKNOWN).ordinal,
            getPaymentSubjectList(),
            getPaymentSubjectSelectionTitle()
        )
    }

    // A missing payment mode also preselects UNKNOWN, but this selection uses the mode's own id
    // rather than its ordinal, unlike the payment subject.
    private fun getSelectionModel(paymentMode: PaymentMode?): SelectionViewModel {
        return SelectionViewModel.SingleSelectionViewModel(
            (paymentMode ?: PaymentMode.UNKNOWN).id,
            getPaymentModeList(),
            getPaymentModeSelectionTitle()
        )
    }
}
