/*
 * Drives the invoice product form: every user edit and picker choice goes to a RuntimeViewModel as
 * an Action, and the whole form is redrawn from each State it returns. On a fresh start the view
 * model gets the shop and product ids from the host activity's intent; after recreation the
 * fragment asks it for the current data instead. While state is written into the fields, the text
 * watchers on quantity, amount and discount are detached, so rendering does not echo back as new
 * actions. The VAT, payment subject, payment mode and discount type pickers open SelectionActivity
 * and come back through onActivityResult by request code. Tapping the product name opens a catalog
 * search dialog instead.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.view.searchScreen.SearchDialog
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.databinding.FragmentInvoiceCreationProductBinding
import ru.quasano.kassa.invoices.api.model.CatalogProduct
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenViewModel
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationScreenValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.MAX_INVOICE_AMOUNT
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_VAT: Int = 77
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_PAYMENT_SUBJECT: Int = 78
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_PAYMENT_MODE: Int = 79
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_DISCOUNT_TYPE: Int = 80
private const val PRODUCT_NAME_MAX_CHARS = 128

private const val INVOICE_CREATION_PRODUCT = "INVOICE_CREATION_PRODUCT"

/**
 * onActivityResult uses these request codes to route each SelectionActivity result to its matching
 * update action.
 */
private const val RC_VAT = 77
private const val RC_PAYMENT_SUBJECT = 78
private const val RC_PAYMENT_MODE = 79
private const val RC_DISCOUNT_TYPE = 80

/**
 * Passed to the search dialog as a length filter on the product title it edits.
 */
private const val MAX_PRODUCT_TITLE_LENGTH = 128
/**
 * Decimal places: two for prices in search rows, three for quantity and two for the discount
 * field.
 */
private const val RECEIPT_DIGITS_COUNT = 2
private const val QUANTITY_DECIMAL_DIGITS_COUNT = 3
private const val PERCENT_DIGITS_COUNT = 2

@AndroidEntryPoint
internal class InvoiceCreationProductFragment : Hilt_InvoiceCreationProductFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws when used
     * outside that window.
     */
    private var _binding: FragmentInvoiceCreationProductBinding? = null
    private val binding: FragmentInvoiceCreationProductBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Built in setUpTextWatchers; showDataModel removes them before writing model values and adds
     * them back afterwards.
     */
    private lateinit var quantityTextWatcher: AmountTextWatcher
    private lateinit var amountTextWatcher: AmountTextWatcher
    private lateinit var discountTextWatcher: AmountTextWatcher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var apiProductSearchRepository: ApiProductSearchRepository

    /**
     * Fetched under a fixed key from the fragment's own ViewModelStore, so the same instance
     * survives configuration changes. The cast restores the generic types that the class-based
     * lookup cannot carry.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: RuntimeViewModel<InvoiceCreationProductContract.State, InvoiceCreationProductContract.Action, InvoiceCreationProductContract.Effect>
            by lazy {
                YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
                    INVOICE_CREATION_PRODUCT,
                    RuntimeViewModel::class.java
                ) as RuntimeViewModel<InvoiceCreationProductContract.State, InvoiceCreationProductContract.Action, InvoiceCreationProductContract.Effect>
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the remove item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceCreationProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // States render the form or the progress view, and effects trigger one-off actions. Any
        // thrown error is turned into a Failure and shown on the error screen.
        viewModel.observe(this, this::showState, this::showEffect) { throwable: Throwable ->
            showErrorModel(throwable.toFailure())
        }
        setUpTextWatchers()
        setUpButton()
        setUpTextViews()
        // A null bundle means a first start, so the ids are preset and the screen event is
        // reported once. After recreation, only ShowCurrentData is sent.
        if (savedInstanceState == null) {
            viewModel.handleAction(
                InvoiceCreationProductContract.Action.PresetShopId(
                    getShopId(),
                    getLoadId()
                )
            )
            reporter.report(InvoiceEvents.screenInvoicingAddGood())
        } else {
            viewModel.handleAction(InvoiceCreationProductContract.Action.ShowCurrentData)
        }
    }

    internal fun showState(state: InvoiceCreationProductContract.State) {
        when (state) {
            is InvoiceCreationProductContract.State.ContentState -> {
                showDataModel(state.productScreenModel)
            }
            is InvoiceCreationProductContract.State.Loading -> {
                showProgress()
            }
        }
    }

    /**
     * Effects are one-off events, handled apart from the state that redraws the form.
     */
    internal fun showEffect(effect: InvoiceCreationProductContract.Effect) {
        when (effect) {
            is InvoiceCreationProductContract.Effect.CloseScreenWithSuccess -> closeScreenWithSuccess()
            is InvoiceCreationProductContract.Effect.ShowVatNotFilledError -> showVatNotFilledError()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The remove item is added only when an existing product id was passed, so a new product
        // has no remove action.
        if (getLoadId() != null) {
            requireActivity().menuInflater.inflate(R.menu.remove, menu)
            val removeSpannable =
                SpannableStringBuilder(getString(R.string.filter_remove_button)).apply {
                    // The span covers the whole title, from 0 to its length, and paints it with
                    // the negative color.
                    setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.colorNegative)),
                        0,
                        length,
                        0
                    )
                }
            menu.findItem(R.id.remove).title = removeSpannable
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.remove) {
            // The fragment does not close here; the screen finishes only when the view model
            // answers with CloseScreenWithSuccess.
            viewModel.handleAction(InvoiceCreationProductContract.Action.RemoveProduct)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeScreenWithSuccess() {
        // Safe calls skip the result and finish if the fragment is no longer attached; RESULT_OK
        // reports success to whoever started the activity.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous choice untouched, since only RESULT_OK is routed.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_VAT -> updateVat(data)
                RC_PAYMENT_SUBJECT -> updatePaymentSubject(data)
                RC_PAYMENT_MODE -> updatePaymentMode(data)
                RC_DISCOUNT_TYPE -> updateDiscountType(data)
            }
        }
    }

    /**
     * This and the three update methods below take the first entry of the picker result, convert
     * it to an Int and send it as the new value.
     */
    private fun updateVat(data: Intent?) {
        viewModel.handleAction(
            InvoiceCreationProductContract.Action.UpdateVat(
                SelectionActivity.getResultFromIntent(data).first().toInt()
            )
        )
    }

    private fun updatePaymentSubject(data: Intent?) {
        viewModel.handleAction(
            InvoiceCreationProductContract.Action.UpdatePaymentSubject(
                SelectionActivity.getResultFromIntent(data).first().toInt()
            )
        )
    }

    private fun updatePaymentMode(data: Intent?) {
        viewModel.handleAction(
            InvoiceCreationProductContract.Action.UpdatePaymentMode(
                SelectionActivity.getResultFromIntent(data).first().toInt()
            )
        )
    }

    private fun updateDiscountType(data: Intent?) {
        viewModel.handleAction(
            InvoiceCreationProductContract.Action.UpdateDiscountType(
                SelectionActivity.getResultFromIntent(data).first().toInt()
            )
        )
    }

    /**
     * The scroll is posted so it runs after the pending layout pass and uses the current bottom of
     * content. The error text is set at once.
     */
    private fun showVatNotFilledError() = with(binding) {
        vat.post {
            scrollView.smoothScrollTo(0, content.bottom)
        }
        vat.setError(getString(R.string.invoice_creation_product_vat_error))
    }

    private fun showDataModel(model: InvoiceCreationProductScreenViewModel) = with(binding) {
        val child: View = content
        // Switches the animator to the form, away from the progress or error child.
        viewAnimator.showChild(child)
        // Removing the watchers keeps the setText calls below from firing Update actions back into
        // the view model; they are added again after every field is written.
        quantity.editText.removeTextChangedListener(quantityTextWatcher)
        amountWithoutDiscount.editText.removeTextChangedListener(amountTextWatcher)
        discount.editText.removeTextChangedListener(discountTextWatcher)

        val viewModel: InvoiceCreationProductViewModel = model.productViewModel
        productName.setText(viewModel.name)

        // Field and model quantity are both normalized by extractNumericString and compared as
        // BigDecimal, so the field is rewritten only when they differ. BigDecimal equality also
        // compares scale, so 1.5 and 1.50 count as different.
        val scaledQuantity = AmountTextWatcher.extractNumericString(
            quantity.editText.text?.toString().orEmpty(),
            "0"
        ).toBigDecimal()
        val modelScaledQuantity = AmountTextWatcher.extractNumericString(
            viewModel.quantity.toString(),
            "0"
        ).toBigDecimal()
        if (scaledQuantity != modelScaledQuantity) {
            // An empty field gets the model quantity formatted by the quantity watcher first; a
            // non-empty field gets the model value as is.
            if (quantity.text.isNullOrEmpty()) {
                quantity.setText(
                    quantityTextWatcher.formatAmount(
                        AmountTextWatcher.extractNumericString(viewModel.quantity.toString(), "0")
                    )
                )
            } else {
                quantity.setText(viewModel.quantity)
            }
        }

        // If the field has text or the model amount is empty, the field is rewritten only when the
        // numbers differ. An empty field with a non-empty model amount is always filled: for
        // example, field "" with model "500" takes the else branch and gets "500".
        val editEmptyAmount = amountWithoutDiscount.editText.text.isNullOrEmpty()
        val modelAmountIsEmpty = viewModel.amountWithoutDiscount.isEmpty()
        if (!editEmptyAmount || modelAmountIsEmpty) {
            val scaledAmount = AmountTextWatcher.extractNumericString(
                amountWithoutDiscount.editText.text?.toString().orEmpty(),
                "0"
            ).toBigDecimal()
            val modelScaledAmount = AmountTextWatcher.extractNumericString(
                viewModel.amountWithoutDiscount.toString(),
                "0"
            ).toBigDecimal()
            if (scaledAmount != modelScaledAmount) {
                amountWithoutDiscount.setText(
                    viewModel.amountWithoutDiscount
                )
            }
        } else {
            amountWithoutDiscount.setText(viewModel.amountWithoutDiscount)
        }

        // Discount uses the same numeric comparison as quantity, with no special case for an empty
        // field.
        val scaledDiscount = AmountTextWatcher.extractNumericString(
            discount.editText.text?.toString().orEmpty(),
            "0"
        ).toBigDecimal()
        val modelScaledDiscount = AmountTextWatcher.extractNumericString(
            viewModel.discountValue.toString(),
            "0"
        ).toBigDecimal()
        if (scaledDiscount != modelScaledDiscount) {
            discount.setText(viewModel.discountValue)
        }
        // The subvalue shows the undiscounted total only when its string differs from the
        // discounted total; equal strings clear it.
        totalAmount.setValue(model.totalAmountWithDiscount)
        if (model.totalAmountWithDiscount.toString() == model.totalAmountWithoutDiscount.toString()) {
            totalAmount.setSubvalue(null)
        } else {
            totalAmount.setSubvalue(model.totalAmountWithoutDiscount)
        }
        amountWithDiscount.setValue(viewModel.amountWithDiscount)
        receiptContainer.setVisible(model.showReceipt)
        discountContainer.setVisible(model.showDiscount)
        val validation = model.validationModel
        // The button follows the combined verdict, while validateAllFields decides which single
        // error each field shows.
        createProductForInvoiceButton.isEnabled = validation.areAllFieldsValid()
        validateAllFields(validation)
        // The listener is set again on each render, so the search dialog always gets the latest
        // model's search parameters and error handler.
        productName.setOnClickListener { clickOnProductName(model) }

        // Receipt pickers are wired only while their container is visible; the discount type
        // picker below follows the same rule.
        if (model.showReceipt) {
            setupViewsForReceipt(viewModel, model)
        }
        if (model.showDiscount) {
            discountType.setSelectionView(viewModel.discountType) {
                startActivityForResult(
                    SelectionActivity.createIntent(
                        requireContext(),
                        model.discountTypeSelectionModel
                    ), RC_DISCOUNT_TYPE
                )
            }
        }

        createProductForInvoiceButton.setText(model.buttonText)
        // Watchers are added back only after every field holds the model values.
        quantity.editText.addTextChangedListener(quantityTextWatcher)
        amountWithoutDiscount.editText.addTextChangedListener(amountTextWatcher)
        discount.editText.addTextChangedListener(discountTextWatcher)

        // The percent filter is installed or removed on each render; the empty array clears every
        // input filter on the discount field.
        if (model.applyPercentValidationListener) {
            addPercentDiscountValidationListener(discount)
        } else {
            discount.editText.filters = emptyArray()
        }
    }

    /**
     * Each field shows at most one error. The product name shows its emptiness error before its
     * uniqueness error. The amount shows its emptiness error before the discount-versus-amount
     * error, which the discount field also shows.
     */
    private fun validateAllFields(validation: InvoiceCreationScreenValidation) = with(binding) {
        quantity.validateField(validation.quantityIsGreaterThanZero)
        discount.validateField(validation.discountIsNotGreaterThanAmount)
        with(productName) {
            val validationResult: FieldValidation =
                if (validation.productTitleIsNotEmpty is FieldValidation.NotValid) {
                    validation.productTitleIsNotEmpty
                } else {
                    validation.productTitleIsUnique
                }
            validateField(validationResult)
        }
        with(amountWithoutDiscount) {
            val validationResult =
                if (validation.amountIsNotEmpty is FieldValidation.NotValid) {
                    validation.amountIsNotEmpty
                } else {
                    validation.discountIsNotGreaterThanAmount
                }
            validateField(validationResult)
        }
    }

    private fun setupViewsForReceipt(
        product: InvoiceCreationProductViewModel,
        model: InvoiceCreationProductScreenViewModel
    ) = with(binding) {
        // Clearing first removes an error left by ShowVatNotFilledError once the state is drawn
        // again.
        vat.setError(null)
        vat.setSelectionView(product.vat) {
            startActivityForResult(
                SelectionActivity.createIntent(
                    requireContext(),
                    model.vatSelectionModel
                ), RC_VAT
            )
        }
        paymentSubject.setSelectionView(product.paymentSubject) {
            startActivityForResult(
                SelectionActivity.createIntent(
                    requireContext(),
                    model.paymentSubjectSelectionModel
                ), RC_PAYMENT_SUBJECT
            )
        }
        paymentMode.setSelectionView(product.paymentMode) {
            startActivityForResult(
                SelectionActivity.createIntent(
                    requireContext(),
                    model.paymentModeSelectionModel
                ), RC_PAYMENT_MODE
            )
        }
    }

    /**
     * Opens the catalog search, seeded with the current title text. Each page is fetched for the
     * shop from the intent, and the repository result is folded into Response.Result or
     * Response.Fail.
     */
    private fun clickOnProductName(model: InvoiceCreationProductScreenViewModel) {
        reporter.report(InvoiceEvents.screenInvoicingSearchGood())
        SearchDialog<CatalogProduct>().startSearch(
            fragmentManager = requireFragmentManager(),
            defaultErrorHandler = model.defaultErrorHandler,
            searchParameters = model.searchParameters.copy(
                defaultSearchValue = binding.productName.editText.text?.toString().orEmpty()
            ),
            getItems = { query: CharSequence, limit: String?, offset: Int ->
                apiProductSearchRepository.getProducts(query.toString(), limit, offset, getShopId())
                    .fold(
                        onSuccess = { result -> Response.Result(result) },
                        onFailure = { throwable -> Response.Fail(throwable.toFailure()) }
                    )
            },
            getSearchItemModel = ::getProductSearchModel,
            customizeInputField = {
                it.filters = arrayOf(InputFilter.LengthFilter(MAX_PRODUCT_TITLE_LENGTH))
            },
            onItemSelected = { result ->
                if (result is SearchResult.EXISTING) {
                    // Only picking an existing catalog item is reported; a typed new title still
                    // updates the title but sends no event.
                    reporter.report(InvoiceEvents.actionInvoicingAddCatalogGood())
                }
                viewModel.handleAction(InvoiceCreationProductContract.Action.UpdateTitle(result))
            }
        )
    }

    /**
     * A search row holds the product's id, the product itself, its name, and its price formatted
     * to two decimals in its own currency.
     */
    private fun getProductSearchModel(product: CatalogProduct): ExistingSearchItemViewModel<CatalogProduct> {
        return ExistingSearchItemViewModel(
            product.id,
            product,
            product.name,
            AmountTextWatcher.formatAmount(
                product.price.value.toString(),
                RECEIPT_DIGITS_COUNT,
                product.price.currency
            )
        )
    }

    /**
     * Retry sends LoadData for the same shop id; the error screen stays until a new state or error
     * switches the animator.
     */
    private fun showErrorModel(throwable: Failure) = with(binding) {
        viewAnimator.showChild(errorStateViewContainer.root)
        errorStateViewContainer.apply {
            errorIcon.setImageDrawable(getIconForFailure(requireContext(), throwable))
            errorTitle.setText(getTitleForFailure(requireContext(), throwable))
            errorSubtitle.setText(getDescriptionForFailure(requireContext(), throwable))
            errorButton.setText(getString(R.string.error_retry))
            errorButton.setOnClickListener {
                viewModel.handleAction(
                    InvoiceCreationProductContract.Action.LoadData(getShopId())
                )
            }
        }
    }

    /**
     * Shows the current choice; the arrow action and a tap anywhere on the view both run the same
     * picker action.
     */
    private fun TextInputView.setSelectionView(
        viewText: CharSequence?,
        action: () -> Unit
    ) {
        setText(viewText)
        addAction(R.drawable.ic_arrow_right, { true }, { action() })
        displayAppropriateAction()
        setOnClickListener {
            action()
        }
    }

    /**
     * Errors appear only for NotValid results flagged isSetByUser, so fields the user has not
     * touched show no error on first load. Any other result clears the error.
     */
    private fun TextInputView.validateField(validation: FieldValidation) {
        if (validation is FieldValidation.NotValid && validation.isSetByUser) {
            setError(null)
            setError(validation.errorMessage)
        } else {
            setError(null)
        }
    }

    /**
     * Both ids are read from the host activity's intent on each call; a missing extra gives null.
     */
    private fun getLoadId(): String? {
        return requireActivity().intent.getStringExtra(INVOICE_PRODUCT_ID)
    }
    private fun getShopId(): String? {
        return requireActivity().intent.getStringExtra(SHOP_ID)
    }

    // Rejects edits that would leave the percent discount outside 0..100
    private fun addPercentDiscountValidationListener(view: TextInputView) {
        view.editText.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int, end: Int, dest: Spanned,
                dstart: Int, dend: Int
            ): CharSequence? {
                // A non-null tag on the edit text skips the check and keeps the edit as typed.
                if (view.editText.tag != null) {
                    return null
                }
                // The current text with the new characters appended is checked. For example, "10"
                // plus a typed "5" gives 105, which is over 100, so that keystroke is dropped.
                // Returning null keeps an edit, and returning "" drops it.
                val input = AmountTextWatcher.extractNumericString(dest.toString() + source, "")
                if (input.isEmpty()) {
                    return ""
                }
                val amount = BigDecimal(input)
                if (amount > BigDecimal(100.0)) {
                    return ""
                }
                if (amount < BigDecimal(0.0)) {
                    return ""
                }
                return null
            }
        })
    }

    private fun setUpButton() {
        binding.createProductForInvoiceButton.setOnClickListener {
            viewModel.handleAction(InvoiceCreationProductContract.Action.SubmitProduct)
        }
        // The button starts disabled; the first rendered state sets it from the validation model.
        binding.createProductForInvoiceButton.isEnabled = false
    }

    private fun showProgress() {
        binding.viewAnimator.showChild(binding.progressViewContainer.root)
    }

    private fun setUpTextViews() = with(binding) {
        // The name cannot be typed into directly, because taps open the search instead. The erase
        // action resets the title to an empty new entry.
        productName.editText.isFocusable = false
        productName.makeErasable {
            viewModel.handleAction(
                InvoiceCreationProductContract.Action.UpdateTitle(
                    SearchResult.NEW("")
                )
            )
        }
        // inputType sets a text key listener. setRawInputType then asks the keyboard for decimal
        // number input without replacing that listener, so formatted text written by the watchers
        // is still accepted. The amount and discount fields below are set up the same way.
        quantity.editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
        amountWithoutDiscount.editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
        discount.editText.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    /**
     * Each watcher lets AmountTextWatcher handle its field and then sends the field text as an
     * Update action. Quantity and discount pass their digit counts, and the amount passes
     * MAX_INVOICE_AMOUNT.
     */
    private fun setUpTextWatchers() = with(binding) {
        quantityTextWatcher = object : AmountTextWatcher(
            quantity.editText,
            AmountTextWatcher.AmountListener { },
            null,
            null,
            "",
            QUANTITY_DECIMAL_DIGITS_COUNT
        ) {
            override fun afterTextChanged(text: Editable?) {
                // super runs first, so any change it makes to the text is already in what is sent.
                super.afterTextChanged(text)
                viewModel.handleAction(
                    InvoiceCreationProductContract.Action.UpdateQuantity(text?.toString().orEmpty())
                )
            }
        }
        amountTextWatcher = object : AmountTextWatcher(
            amountWithoutDiscount.editText,
            AmountTextWatcher.AmountListener { },
            null,
            MAX_INVOICE_AMOUNT,
            "",
            null
        ) {
            override fun afterTextChanged(text: Editable?) {
                super.afterTextChanged(text)
                viewModel.handleAction(
                    InvoiceCreationProductContract.Action.UpdateAmountWithoutDiscount(
                        text?.toString()
                            .orEmpty()
                    )
                )
            }
        }
        discountTextWatcher = object : AmountTextWatcher(
            discount.editText,
            AmountTextWatcher.AmountListener { },
            null,
            null,
            "",
            PERCENT_DIGITS_COUNT
        ) {
            override fun afterTextChanged(text: Editable?) {
                super.afterTextChanged(text)
                viewModel.handleAction(
                    InvoiceCreationProductContract.Action.UpdateDiscountValue(
                        text?.toString()
                            .orEmpty()
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after the view is destroyed; any later
        // use of binding throws.
        _binding = null
    }
}
