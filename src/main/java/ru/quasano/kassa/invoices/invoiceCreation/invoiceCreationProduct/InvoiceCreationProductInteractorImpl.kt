/*
 * Edits one product line of an invoice that is being created. The screen model is built from a
 * stored product or from defaults, rewritten on each user change, revalidated, and then written
 * back into the shared product list. All state lives in injected holders:
 * InvoiceCreationProcessState keeps the product list, currency, settings and fiscal flag, and
 * InvoiceCreationProductScreenModelState keeps the edited index and the current screen model. The
 * update, submit and remove methods read the index and screen model that loadData stores. Each
 * update copies the product model, calls updateViewModelParams to recompute all five field checks,
 * and returns the new model with the invoice currency.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import java.math.BigDecimal

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.InvoiceCreationProductScreenModelState
import ru.quasano.kassa.invoices.TempShopState
import ru.quasano.kassa.invoices.api.model.CatalogProduct
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.LoadProductsFailed
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.LoadProductsSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.RemoveProductSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.ShowCurrentDataSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.ShowLoadDataSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.SubmitProductFailed
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.SubmitProductSuccess
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.UpdateParamsSuccessAction
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation.NotValid
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation.Valid
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenMode
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenModel
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationScreenValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject

/**
 * The error-text lambdas are called only when a check fails, so each message is produced at
 * validation time rather than at construction.
 */
class InvoiceCreationProductInteractorImpl(
    private val apiProductSearchRepository: ApiProductSearchRepository,
    private val invoiceCreationState: InvoiceCreationProcessState,
    private val tempShopState: TempShopState,
    private val invoiceCreationProductState: InvoiceCreationProductScreenModelState,
    private val getAmountIsEmptyError: () -> CharSequence,
    private val getProductTitleIsEmptyError: () -> CharSequence,
    private val getProductNameIsNotUniqueError: () -> CharSequence,
    private val getDiscountIsGreaterThanAmountError: () -> CharSequence,
    private val getQuantityIsZeroError: () -> CharSequence
) : InvoiceCreationProductInteractor {

    /**
     * Stores the shop that getProducts later sends to the repository.
     */
    override fun presetShopId(shopId: String?) {
        tempShopState.shopId = shopId
    }

    /**
     * The id is the product's position, as a decimal string, in invoiceCreationState.products, and
     * null means a new product is being added. For example, "2" edits the third product, while a
     * non-numeric id makes toInt throw NumberFormatException.
     */
    override fun loadData(id: String?): Action {
        // The index is stored first, because the uniqueness check run by presetParametersValidity
        // below reads it to skip the product being edited.
        invoiceCreationProductState.id = id?.toInt()
        val fiscalized = invoiceCreationState.fiscalized
        val settings = invoiceCreationState.settings
        val currency = invoiceCreationState.currency
        // A new product starts with an empty name, quantity 1, the payment subject and mode from
        // settings, and the invoice currency. It gets the settings VAT code only when the invoice
        // is fiscalized.
        val model = id?.let { invoiceCreationState.products[it.toInt()] } ?: settings.let {
            InvoiceProductModel(
                "",
                BigDecimal.ONE,
                null,
                null,
                it.paymentSubject,
                it.paymentMode,
                null,
                null,
                if (fiscalized) settings.vatCode else null,
                currency
            )
        }
        // Only the add mode starts with the amount marked empty, so an edited product is treated
        // as having an amount.
        val amountIsEmpty = id == null
        val mode =
            if (id == null) InvoiceCreationProductScreenMode.ADD else InvoiceCreationProductScreenMode.EDIT
        val discountEnabled = settings.discountEnabled
        // All checks are computed here with setByUser false, so the errors exist but are flagged
        // as not yet triggered by the user.
        val validation = presetParametersValidity(model, amountIsEmpty)
        invoiceCreationProductState.productScreenModel =
            InvoiceCreationProductScreenModel(
                screenMode = mode,
                productModel = model,
                showDiscount = discountEnabled,
                showReceipt = fiscalized,
                amountIsEmpty = amountIsEmpty,
                validationModel = validation
            )
        return ShowLoadDataSuccess(currency, invoiceCreationProductState.productScreenModel)
    }

    /**
     * Calls loadData(null), which clears the stored index and replaces the screen model with a
     * fresh add-mode product, discarding any edit in progress.
     */
    override fun showCurrentData(): Action {
        loadData(null)
        return ShowCurrentDataSuccess(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    // The shop preset via presetShopId is used instead of the shopId argument.
    override suspend fun getProducts(searchString: String?, nextId: String?, size: Int, shopId: String?): Action =
        apiProductSearchRepository.getProducts(searchString, nextId, size, tempShopState.shopId)
            .fold(
                onSuccess = ::LoadProductsSuccess,
                onFailure = ::LoadProductsFailed
            )

    /**
     * The only check here is that a fiscalized invoice needs a VAT code. The field validation
     * results are not consulted before the product is saved.
     */
    override fun submitProduct(): Action {
        val index = invoiceCreationProductState.id
        if (invoiceCreationState.fiscalized && invoiceCreationProductState.productScreenModel.productModel.vatCode == null) {
            return SubmitProductFailed
        } else {
            // Builds a new list and assigns it back, so the product list is replaced rather than
            // modified in place.
            invoiceCreationState.products =
                invoiceCreationState.products.toMutableList().apply {
                    // With a null index the product is appended. Otherwise it overwrites the entry
                    // at the index that loadData stored.
                    if (index == null) {
                        add(invoiceCreationProductState.productScreenModel.productModel)
                    } else {
                        set(index, invoiceCreationProductState.productScreenModel.productModel)
                    }
                }
            return SubmitProductSuccess
        }
    }

    /**
     * In add mode the index is null, so nothing is removed, yet success is still returned.
     */
    override fun removeProduct(): Action {
        invoiceCreationProductState.id?.let {
            invoiceCreationState.products =
                invoiceCreationState.products.toMutableList().apply {
                    removeAt(it)
                }
        }
        return RemoveProductSuccess
    }

    /**
     * The selected id is turned into a PaymentMode by PaymentMode.find. The other fields of the
     * product model are kept through copy.
     */
    override fun updatePaymentMode(selectedPaymentModeId: Int): Action {
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    paymentMode = PaymentMode.find(selectedPaymentModeId)
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    /**
     * The subject is matched by enum ordinal. An id outside the range of PaymentSubject values
     * gives a null paymentSubject instead of an error.
     */
    override fun updatePaymentSubject(selectedPaymentSubjectId: Int): Action {
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    paymentSubject = PaymentSubject.values().firstOrNull { it.ordinal == selectedPaymentSubjectId }
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    override fun updateVat(selectedVatId: Int): Action {
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    vatCode = VatCode.find(selectedVatId)
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    /**
     * The amount check and the discount check are both marked as set by the user, because a new
     * amount can make an existing discount too large. These flags are changed in place before
     * updateViewModelParams, which copies them into the new validation model.
     */
    override fun updateAmountWithoutDiscount(
        amount: String
    ): Action {
        invoiceCreationProductState.productScreenModel.validationModel.amountIsNotEmpty.isSetByUser =
            true
        invoiceCreationProductState.productScreenModel.validationModel.discountIsNotGreaterThanAmount.isSetByUser =
            true
        // Empty text gives a null amount and sets amountIsEmpty. Other text goes through
        // extractNumericString with "0" as its second argument, and the BigDecimal constructor
        // throws NumberFormatException if the result is not a number.
        val money =
            if (amount.isNotEmpty()) MonetaryAmount(
                BigDecimal(
                    AmountTextWatcher.extractNumericString(
                        amount, "0"
                    )
                ), invoiceCreationState.currency
            ) else null
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                amountIsEmpty = amount.isEmpty(),
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    amountWithoutDiscount = money
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    /**
     * Unlike the amount, empty text is not special-cased. The parsed quantity feeds the
     * greater-than-zero check, so a result of 0 is reported as not valid.
     */
    override fun updateQuantity(quantity: String): Action {
        invoiceCreationProductState.productScreenModel.validationModel.quantityIsGreaterThanZero.isSetByUser =
            true
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    quantity = BigDecimal(
                        AmountTextWatcher.extractNumericString(quantity, "0")
                    )
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    /**
     * Only the discount check is marked as set by the user. The value is stored as a plain number,
     * and its meaning depends on the product's discountType.
     */
    override fun updateDiscountValue(discount: String): Action {
        invoiceCreationProductState.productScreenModel.validationModel.discountIsNotGreaterThanAmount.isSetByUser =
            true
        val bigValue =
            BigDecimal(AmountTextWatcher.extractNumericString(discount, "0"))
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    discountValue = bigValue
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    // Changing the discount type clears the entered discount value.
    override fun updateDiscountType(selectedDiscountTypeId: Int): Action {
        // Resetting the discount value means a percentage, for example, is not reused as a fixed
        // sum after the type changes.
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                productModel = invoiceCreationProductState.productScreenModel.productModel.copy(
                    discountType = DiscountType.find(
                        selectedDiscountTypeId
                    ),
                    discountValue = null
                )
            )
        updateViewModelParams()
        return UpdateParamsSuccessAction(
            invoiceCreationState.currency,
            invoiceCreationProductState.productScreenModel
        )
    }

    /**
     * Both title checks are marked as set by the user, since choosing a result changes the name.
     */
    override fun updateTitle(
        searchResult: SearchResult<CatalogProduct>
    ): Action {
        // The receiver is the screen model as it was on entry, so copy and productModel below
        // refer to that snapshot.
        with(invoiceCreationProductState.productScreenModel) {
            with(validationModel) {
                productTitleIsNotEmpty.isSetByUser =
                    true
                productTitleIsUnique.isSetByUser =
                    true
            }
            val productName: String
            val amount: MonetaryAmount?
            val isAmountEmpty: Boolean
            // For SearchResult.NEW, the typed string becomes the name, and the amount and its
            // empty flag stay unchanged. For EXISTING, the catalog name and price are used, and
            // the `!!` throws if the result has no model.
            when (searchResult) {
                is SearchResult.NEW -> {
                    productName = searchResult.searchString
                    amount = null
                    isAmountEmpty = amountIsEmpty
                }
                is SearchResult.EXISTING -> {
                    productName = searchResult.viewModel.model!!.name
                    amount = searchResult.viewModel.model!!.price
                    // The amount is marked non-empty even when the catalog price is null, in which
                    // case the elvis below keeps the previous amount.
                    isAmountEmpty = false
                }
            }
            invoiceCreationProductState.productScreenModel = copy(
                amountIsEmpty = isAmountEmpty,
                productModel = productModel.copy(
                    name = productName,
                    amountWithoutDiscount = amount ?: productModel.amountWithoutDiscount
                )
            )
            updateViewModelParams()
            return UpdateParamsSuccessAction(
                invoiceCreationState.currency,
                invoiceCreationProductState.productScreenModel
            )
        }
    }

    /**
     * Builds the first validation with every flag false, using the same checks that
     * checkParametersValidity runs later.
     */
    private fun presetParametersValidity(
        productModel: InvoiceProductModel,
        amountIsEmpty: Boolean
    ) = InvoiceCreationScreenValidation(
        productTitleIsNotEmpty = checkIfProductTitleIsNotEmpty(false, productModel.name),
        productTitleIsUnique = checkIfProductNameIsUnique(false, productModel.name),
        amountIsNotEmpty = checkIfAmountIsNotEmpty(false, amountIsEmpty),
        discountIsNotGreaterThanAmount = checkIfDiscountIsNotGreaterThanAmount(
            false,
            productModel.itemAmountWithDiscount.value
        ),
        quantityIsGreaterThanZero = checkIfQuantityIsGreaterThanZero(false, productModel.quantity)
    )

    /**
     * Any non-empty name passes, including a name of only spaces.
     */
    private fun checkIfProductTitleIsNotEmpty(setByUser: Boolean, productName: String): FieldValidation =
        when {
            productName.isNotEmpty() -> FieldValidation.Valid(setByUser)
            else -> FieldValidation.NotValid(
                setByUser, getProductTitleIsEmptyError()
            )
        }

    /**
     * The name is compared with every other product in the invoice, leaving out the one at the
     * edited index. For example, with products [A, B], editing index 1 with name "B" compares only
     * against A and is valid, while adding a new "B" is not valid. The match is exact and
     * case-sensitive.
     */
    private fun checkIfProductNameIsUnique(
        setByUser: Boolean,
        productName: String,
    ): FieldValidation {
        val index = invoiceCreationProductState.id
        val products = invoiceCreationState.products.filterIndexed { i, _ -> index == null || i != index }
        val hasProductDuplicates = products.firstOrNull { it.name == productName }
        return when {
            hasProductDuplicates == null -> Valid(setByUser)
            else -> NotValid(setByUser, getProductNameIsNotUniqueError())
        }
    }

    private fun checkIfQuantityIsGreaterThanZero(
        setByUser: Boolean, quantity: BigDecimal
    ): FieldValidation {
        return when {
            // BigDecimal comparison ignores scale, so "0.00" counts as zero and fails, while
            // "0.001" passes.
            quantity > BigDecimal.ZERO -> Valid(setByUser)
            else -> {
                NotValid(setByUser, getQuantityIsZeroError())
            }
        }
    }

    /**
     * This check passes the product's itemAmountWithDiscount value, not the raw discount. The
     * result is valid when that value is zero or more, and a total that goes below zero is
     * reported as a discount greater than the amount.
     */
    private fun checkIfDiscountIsNotGreaterThanAmount(
        setByUser: Boolean,
        amountWithDiscount: BigDecimal
    ): FieldValidation {
        return when {
            amountWithDiscount >= BigDecimal.ZERO -> Valid(setByUser)
            else -> {
                NotValid(setByUser, getDiscountIsGreaterThanAmountError())
            }
        }
    }

    /**
     * This check depends only on the amountIsEmpty flag kept in the screen model, not on the
     * amount value itself.
     */
    private fun checkIfAmountIsNotEmpty(
        setByUser: Boolean, amountIsEmpty: Boolean
    ): FieldValidation {
        return when {
            !amountIsEmpty -> Valid(setByUser)
            else -> NotValid(
                isSetByUser = setByUser, errorMessage = getAmountIsEmptyError()
            )
        }
    }

    /**
     * Recomputes every check from the current product model and amountIsEmpty, so one field's
     * change also refreshes the others, such as title uniqueness or the discount limit.
     */
    private fun updateViewModelParams() {
        invoiceCreationProductState.productScreenModel =
            invoiceCreationProductState.productScreenModel.copy(
                validationModel = checkParametersValidity(
                    invoiceCreationProductState.productScreenModel.productModel,
                    invoiceCreationProductState.productScreenModel.amountIsEmpty
                )
            )
    }

    /**
     * The current validation model is the receiver. Inside each initializer, a name such as
     * productTitleIsNotEmpty still refers to the old field, because the local val is not in scope
     * yet. In this way the isSetByUser flags carry over into the new results.
     */
    private fun checkParametersValidity(
        productModel: InvoiceProductModel,
        amountIsEmpty: Boolean
    ): InvoiceCreationScreenValidation = with(invoiceCreationProductState.productScreenModel.validationModel) {
        val productTitleIsNotEmpty = checkIfProductTitleIsNotEmpty(
            productTitleIsNotEmpty.isSetByUser, productModel.name
        )
        val productTitleIsUnique = checkIfProductNameIsUnique(
            productTitleIsUnique.isSetByUser, productModel.name
        )
        val amountIsNotEmpty = checkIfAmountIsNotEmpty(
            amountIsNotEmpty.isSetByUser, amountIsEmpty
        )
        val discountIsNotGreaterThanAmount = checkIfDiscountIsNotGreaterThanAmount(
            discountIsNotGreaterThanAmount.isSetByUser, productModel.itemAmountWithDiscount.value
        )
        val quantityIsGreaterThanZero = checkIfQuantityIsGreaterThanZero(
            quantityIsGreaterThanZero.isSetByUser, productModel.quantity
        )
        InvoiceCreationScreenValidation(
            productTitleIsNotEmpty = productTitleIsNotEmpty,
            productTitleIsUnique = productTitleIsUnique,
            amountIsNotEmpty = amountIsNotEmpty,
            discountIsNotGreaterThanAmount = discountIsNotGreaterThanAmount,
            quantityIsGreaterThanZero = quantityIsGreaterThanZero,
        )
    }
}
