/*
 * Hosts the invoice creation form and draws whatever the shared RuntimeViewModel publishes.
 * showState switches a view animator between the loading, form, success and error children, and
 * showEffect handles one-off effects such as button progress and error alerts. User input never
 * changes the screen directly: every edit, payer pick, picker result and button press is sent to
 * the view model as an InvoiceCreationContract action, and the next Content state redraws the
 * form. The product editor, the type and tax-code selection screens and the settings screen are
 * started for a result, and onActivityResult turns their outcome into actions. onViewCreated binds
 * the observer and listeners before it dispatches the preset chosen by the intent's mode.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.KScreen
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.formatAsPhoneNumber
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.extensions.hideSoftKeyboard
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.utils.shareLink
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.core.view.selectionScreen.SelectionAction
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.core.view.selectionScreen.SelectionOptionMenu
import ru.quasano.kassa.core.view.swipe.SwipeItemHelper
import ru.quasano.kassa.databinding.FragmentInvoiceCreationBinding
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationDataViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProductViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationSuccessViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceTypeViewModel
import ru.quasano.kassa.invoices.invoiceCreation.model.TaxCodeViewModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.PayerSearchBottomSheet
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactViewModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerListener
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment
import ru.quasano.kassa.invoices.invoiceSettings.view.InvoiceSettingsActivity
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.toInvoiceTypeParam
import ru.quasano.kassa.mainScreen.metrica.MainScreenEvent
import ru.quasano.kassa.payments.model.TaxSystemCode
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.evtatia.sdk.gui.utils.extensions.getThemedResource
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.evtatia.sdk.gui.widget.button.VerticalButtonLargeView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryActionView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe
import ru.evtatia.sdk.march.viewModel

private const val REQUEST_CODE_INVOICE_CREATION_TYPE = 55

private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT = 66

private const val REQUEST_CODE_INVOICE_SETTINGS = 77

private const val REQUEST_CODE_INVOICE_TAX_CODE = 88

@AndroidEntryPoint
class InvoiceCreationFragment : Hilt_InvoiceCreationFragment(), ContactsPayerListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter works only between
     * those two calls.
     */
    private var _binding: FragmentInvoiceCreationBinding? = null

    /**
     * When its flag is off, onCreateOptionsMenu inflates no menu, so the settings item is absent.
     */
    @Inject
    lateinit var menuInvoiceMenuParam: InvoiceMenuParam

    @Inject
    lateinit var reporter: Reporter

    /**
     * Created in onViewCreated and detached in onDestroyView. The row edit callback calls
     * forceCancel on it, so it must exist before any row can be tapped.
     */
    private lateinit var swipeItemHelper: SwipeItemHelper

    /**
     * The viewModel delegate reads this factory only when the view model is first accessed, which
     * happens after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is kept under the key INVOICE_CREATION. Because it outlives the fragment's
     * views, a recreated view asks it to re-emit its state with ShowCurrentViewModel.
     */
    private val viewModel: RuntimeViewModel<InvoiceCreationContract.State, InvoiceCreationContract.Action, InvoiceCreationContract.Effect> by viewModel("INVOICE_CREATION") { viewModelFactory }

    /**
     * Read once from the host activity's intent. It may be null if the extra is absent, and it is
     * passed unchanged to the product, settings and payer search screens.
     */
    private val shopId by lazy {
        requireActivity().intent.getStringExtra("shop_id")
    }

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentInvoiceCreationBinding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        // A payer search sheet restored by the child fragment manager is dismissed, so a search
        // can only start again from a tap on a field with fresh parameters.
        PayerSearchBottomSheet.findFragment(childFragmentManager)?.dismissAllowingStateLoss()
        // A restored expiry picker loses its listeners, so the selection listener is added again.
        @Suppress("UNCHECKED_CAST")
        (childFragmentManager.findFragmentByTag("expiry_picker") as? MaterialDatePicker<Long>)
                ?.let { addExpiryListener(it) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        _binding = FragmentInvoiceCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes with this fragment as the lifecycle owner: states go to showState and effects
        // go to showEffect.
        viewModel.observe(this, ::showState, ::showEffect) { }

        // The headline action asks for confirmation in a destructive-styled dialog. Only the
        // positive button sends RemoveAllProducts.
        binding.productsHeadlineView.setActionListener(object :
                HeadlinePrimaryActionView.OnActionClickListener {
            override fun onActionClick() {
                AlertDialog.Builder(requireActivity(), R.style.DestructiveAlertDialogTheme)
                        .apply {
                            setCancelable(true)
                            setMessage(getString(R.string.invoice_creation_remove_products_message))
                            setNegativeButton(context.getString(R.string.invoice_creation_remove_products_negative_button)) { _, _ ->
                                // Ничего не делаем
                            }
                            setPositiveButton(getString(R.string.invoice_creation_remove_products_positive_button)) { _, _ ->
                                viewModel.handleAction(InvoiceCreationContract.Action.RemoveAllProducts)
                            }
                        }
                        .show()
            }
        })

        // Every change to the order number text is sent as UpdateOrderNumber. A null sequence is
        // sent as a null number.
        binding.orderNumber.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.handleAction(InvoiceCreationContract.Action.UpdateOrderNumber(s?.toString()))
            }
        })

        // The headline action label is colored with colorNegative across its whole length, from
        // index 0 to length.
        SpannableStringBuilder(getString(R.string.invoice_creation_remove_all_products)).also {
            val redColor = resources.getColor(R.color.colorNegative)
            it.setSpan(
                    ForegroundColorSpan(redColor),
                    0,
                    it.length,
                    0
            )
            binding.productsHeadlineView.setAction(it)
        }

        // A null position opens the product editor to add a new product. Request code 66 makes
        // onActivityResult re-show the current view model when the result is OK.
        binding.addProductButton.setOnClickListener {
            startActivityForResult(InvoiceCreationProductActivity.createIntent(requireContext(),
                    null,
                    shopId), 66)
        }

        binding.productsRecyclerView.apply {
            val itemDecorator = SeparatorItemDecoration(
                context = view.context,
                spaceSize = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
            )
            addItemDecoration(itemDecorator)
            // A row tap or the edit button opens the editor for that row's index and then closes
            // any open swipe menu. The delete button sends RemoveProduct with the index.
            adapter = InvoiceCreationProductListAdapter(
                    onEditItemListener = { position ->
                        this@InvoiceCreationFragment.startActivityForResult(InvoiceCreationProductActivity.createIntent(
                                requireContext(),
                                position,
                                shopId), 66)
                        swipeItemHelper.forceCancel()
                    },
                    onRemoveItemListener = { position ->
                        viewModel.handleAction(InvoiceCreationContract.Action.RemoveProduct(position))
                    }
            )
        }

        binding.comment.editText.apply {
            // Sets the keyboard's action key to Done for the comment field.
            imeOptions = EditorInfo.IME_ACTION_DONE
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The description is sent after every edit. showDataViewModel writes it back
                    // into the field and moves the cursor to the end while the field has focus.
                    viewModel.handleAction(InvoiceCreationContract.Action.UpdateDescription(s.toString()))
                }
            })
        }

        // The checker returns true, so every row can be swiped. While a row is dragged, the scroll
        // view's scrolling is turned off so the vertical scroll does not take over the horizontal
        // swipe.
        swipeItemHelper = SwipeItemHelper(
                context = requireContext(),
                viewHolderChecker = {
                    true
                },
                dragListener = object : SwipeItemHelper.DragListener {
                    override fun onStartDrag() {
                        binding.scrollView.setScrollingEnabled(false)
                    }

                    override fun onStopDrag() {
                        binding.scrollView.setScrollingEnabled(true)
                    }
                }
        ).apply {
            attachToRecyclerView(binding.productsRecyclerView)
        }

        // This runs on every view creation, including restores. NEW presets the form by invoice
        // type, BASED loads an existing invoice by its id and requires the invoice_id extra, and
        // any other mode dispatches nothing.
        when (requireActivity().intent.getSerializableExtra("invoice_creation_mode") as InvoiceCreationActivity.Companion.Mode) {
            InvoiceCreationActivity.Companion.Mode.NEW -> {
                val invoiceType =
                        requireActivity().intent.getSerializableExtra("invoice_type") as InvoiceTypeDomain
                viewModel.handleAction(InvoiceCreationContract.Action.PresetParamsByInvoiceType(invoiceType))
            }
            InvoiceCreationActivity.Companion.Mode.BASED -> {
                val invoiceId =
                        requireNotNull(requireActivity().intent.getStringExtra("invoice_id"))
                viewModel.handleAction(InvoiceCreationContract.Action.PresetParamsByInvoiceId(invoiceId, shopId))
            }
            else -> {
            }
        }

        // A first creation reports the screen view. After recreation the view model still holds
        // its data, so ShowCurrentViewModel makes it emit that data again to the new views.
        if (savedInstanceState == null) {
            reporter.report(InvoiceEvents.screenInvoicing())
        } else {
            viewModel.handleAction(InvoiceCreationContract.Action.ShowCurrentViewModel)
        }
    }

    /**
     * Maps each state to one child of the view animator. A failure is converted with toFailure; a
     * failed load retries with LoadData and a failed creation retries with CreateInvoice. Any
     * other state leaves the screen unchanged.
     */
    internal fun showState(state: InvoiceCreationContract.State) {
        when (state) {
            is InvoiceCreationContract.State.Loading -> binding.viewAnimator.showChild(binding.progressStateViewContainer.root)
            is InvoiceCreationContract.State.Content -> showDataViewModel(state.viewModel)
            is InvoiceCreationContract.State.ContentCreationSuccess -> showSuccessViewModel(state.viewModel)
            is InvoiceCreationContract.State.ContentFailed -> showError(
                    failure = state.throwable.toFailure(),
                    retryAction = InvoiceCreationContract.Action.LoadData
            )
            is InvoiceCreationContract.State.ContentCreationFailed -> showError(
                    failure = state.throwable.toFailure(),
                    retryAction = InvoiceCreationContract.Action.CreateInvoice
            )
            else -> {
            }
        }
    }

    /**
     * Handles one-off effects. Both error effects also stop the create button's progress, and any
     * other effect is ignored.
     */
    internal fun showEffect(effect: InvoiceCreationContract.Effect) {
        when (effect) {
            is InvoiceCreationContract.Effect.ShowOrderNumberAlreadyExistsError -> showOrderNumberAlreadyExistsError()
            is InvoiceCreationContract.Effect.ShowTaxCodeErrorAlert -> showTaxCodeErrorAlert()
            is InvoiceCreationContract.Effect.ShowButtonProgress -> binding.createInvoiceButton.showProgress(true)
            else -> {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu, including the entries MockConfig installs, is added only when
        // menuInvoiceMenuParam allows it.
        if (menuInvoiceMenuParam.shouldShowOnMenuOptions) {
            inflater.inflate(R.menu.fragment_invoice_create_menu, menu)
            MockConfig.install(menu, inflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens settings with request code 66's neighbour 77; when the result is OK,
            // onActivityResult reloads the data with LoadData.
            R.id.settings -> {
                startActivityForResult(
                        InvoiceSettingsActivity.createIntent(requireContext(), shopId),
                        77
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The swipe helper is detached while the binding still exists, because the helper is attached
     * to the binding's recycler view.
     */
    override fun onDestroyView() {
        swipeItemHelper.detachFromRecyclerView()
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancel, is dropped. Each request code below
        // maps to exactly one view-model action.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // product added or edited
            66 -> {
                viewModel.handleAction(InvoiceCreationContract.Action.ShowCurrentViewModel)
            }
            // invoice type selected
            55 -> {
                reporter.report(InvoiceEvents.actionInvoicingChangeType())
                // The first selected id is parsed with toInt and looked up with
                // InvoiceTypeDomain.find before the type is set.
                val selection = SelectionActivity.getResultFromIntent(data)
                viewModel.handleAction(InvoiceCreationContract.Action.SetInvoiceType(
                        InvoiceTypeDomain.find(selection.first().toInt())
                ))
            }
            // tax code selected
            88 -> {
                val selection = SelectionActivity.getResultFromIntent(data)
                // The tax code is updated only when something was selected.
                if (selection.isNotEmpty()) {
                    viewModel.handleAction(
                            InvoiceCreationContract.Action.SetTaxCode(
                                    TaxSystemCode.find(
                                            selection.first().toInt()
                                    )
                            )
                    )
                }
            }
            // invoice settings changed
            77 -> {
                viewModel.handleAction(InvoiceCreationContract.Action.LoadData)
            }
        }
    }

    /**
     * Reports the contact pick, and the name event only when the name is non-empty. A phone
     * contact sends the name and phone with an empty email; an email contact sends the reverse.
     * The empty string is the same value the erase buttons send.
     */
    override fun onContactsPayerSelected(contact: ContactViewModel) {
        reporter.report(InvoiceEvents.actionInvoicingAddPhoneContactCustomer())
        if (contact.name.isNotEmpty()) {
            reporter.report(InvoiceEvents.actionInvoicingCustomerName())
        }
        viewModel.handleAction(
                when (contact) {
                    is ContactViewModel.PhoneContactViewModel -> InvoiceCreationContract.Action.UpdatePayerParams(
                            contact.name,
                            "",
                            contact.contact
                    )
                    is ContactViewModel.EmailContactViewModel -> InvoiceCreationContract.Action.UpdatePayerParams(
                            contact.name,
                            contact.contact,
                            ""
                    )
                }
        )
    }

    /**
     * Stops the button progress so the form can be edited and submitted again, then puts the error
     * on the order number field.
     */
    private fun showOrderNumberAlreadyExistsError() {
        binding.createInvoiceButton.showProgress(showProgress = false)
        binding.orderNumber.error = getString(R.string.order_number_already_exists)
    }

    /**
     * Stops the button progress and shows an alert whose only button closes it.
     */
    private fun showTaxCodeErrorAlert() {
        binding.createInvoiceButton.showProgress(showProgress = false)
        AlertDialog
                .Builder(requireContext(), R.style.PositiveAlertDialogTheme)
                .apply {
                    setCancelable(true)
                    setMessage(R.string.alert_tax_code_not_selected_message)
                    setPositiveButton(R.string.alert_tax_code_not_selected_button) { _, _ ->
                        // Ничего не делаем
                    }
                }
                .show()
    }

    private fun showSuccessViewModel(model: InvoiceCreationSuccessViewModel) {
        // The main-screen event is reported only when the intent flag says the screen was opened
        // from the main screen. The success event always follows, carrying the type and the
        // reusable flag.
        requireActivity().intent?.run {
            if (getBooleanExtra("ru.quasano.kassa.invoices.invoiceCreation.view.isCalledFromMainKey", false)) {
                reporter.report(MainScreenEvent.createInvoice())
            }
        }
        reporter.report(InvoiceEvents.actionInvoicingSuccess(
                invoiceTypeParam = model.invoiceType.toInvoiceTypeParam(model.reusable)
        ))
        binding.viewAnimator.showChild(binding.successStateViewContainer.root)
        with(binding.successStateViewContainer) {
            successIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder_success))
            successTitle.setText(model.title)
            successSubtitle.setText(getString(R.string.invoice_creation_success_subtitle))
            // Opens the root screen on the invoices page of operations, without offering a push
            // subscription.
            successButton.apply {
                setText(model.successButton)
                setOnClickListener {
                    startActivity(
                            RootActivity.createIntent(
                                    context = requireContext(),
                                    kScreen = KScreen.OPERATIONS(
                                            page = OperationPage.INVOICES
                                    ),
                                    shouldOfferPushSubscription = false
                            )
                    )
                }
            }

            // Each call inflates invoice_success_actions into extraView, attaches it, and wires
            // the copy, share and QR buttons to model.link.
            extraView.apply {
                show()
                LayoutInflater.from(context)
                        .inflate(R.layout.invoice_success_actions, extraView)
                findViewById<VerticalButtonLargeView>(R.id.copyLink).setOnClickListener {
                    // Copies the link to the clipboard as plain text and confirms with a short
                    // toast.
                    val clipboard: ClipboardManager =
                            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("copied value", model.link)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                            context,
                            requireContext().getString(R.string.copied_in_clipboard),
                            Toast.LENGTH_SHORT
                    ).show()
                }
                findViewById<VerticalButtonLargeView>(R.id.share).setOnClickListener {
                    shareLink(model.link)
                }
                findViewById<VerticalButtonLargeView>(R.id.generateQR).setOnClickListener {
                    // The QR sheet receives the link and the order number as strings and is shown
                    // as a child of this fragment.
                    InvoiceQrCodeBottomSheetFragment.create(
                            url = model.link.toString(),
                            invoiceNumber = model.orderNumber.toString(),
                            referrer = InvoiceQrCodeBottomSheetFragment.Referrer.INVOICING_SUCCESS
                    ).show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * Redraws the whole form from one Content model. Every Content state calls this, so each
     * helper below sets its values and listeners again and must give the same result when
     * repeated.
     */
    private fun showDataViewModel(model: InvoiceCreationDataViewModel) {
        binding.viewAnimator.showChild(binding.content)

        showProductsList(model.products)
        showInvoiceTypeSelectionView(model.invoiceTypeViewModel)
        showReusableSwitch(model.invoiceTypeViewModel, model.reusable)
        showPayerFields(model.invoiceTypeViewModel, model.payerEmailSearchParameters,model.payerPhoneSearchParameters,model.payerNameSearchParameters,shopId )
        showTaxCodeSelectionView(model.taxCode, model.showTaxCodeSelection)
        showTotalBlock(
                showTotalBlock = model.showTotalBlock,
                totalAmountWithDiscount = model.totalAmountWithDiscount,
                buttonTitle = model.buttonTitle,
                invoiceType = model.invoiceTypeViewModel.invoiceType,
                totalAmountWithoutDiscount = model.totalAmountWithoutDiscount,
                warning = model.warning,
                validationModel = model.validationModel,
                reusale = model.reusable
        )
        showButtonEnabled(
            model.showTotalBlock,
            model.validationModel,
            model.payerEmailSearchParameters,
            model.payerPhoneSearchParameters,
            model.invoiceTypeViewModel.invoiceType)
        // When the order number is hidden, any typed number is cleared. That edit fires the text
        // watcher, which sends UpdateOrderNumber with an empty string.
        binding.orderNumberContainer.setVisible(model.showOrderNumber)
        if (!model.showOrderNumber && !binding.orderNumber.text.isNullOrEmpty()) {
            binding.orderNumber.setText("")
        }
        // A null description leaves the field as the user typed it. For a focused field, the
        // cursor is put back after the last character of the new text.
        model.description?.let { description ->
            binding.comment.setText(description)
            if (binding.comment.editText.isFocused) {
                binding.comment.editText.setSelection(description.length)
            }
        }
        // The expiry listeners are bound again on every render. A null expiry leaves the field's
        // text unchanged.
        setUpExpiryView(model.zoneId)
        model.expiry?.let {
            it.formatDate().let { result ->
                binding.expiry.setText(result)
            }
        }
        binding.createInvoiceButton.showProgress(showProgress = false)
    }

    /**
     * Reports the failure, then shows the error child with an icon and texts derived from the
     * Failure. The retry listener is replaced on each call, so only the latest retry action is
     * used.
     */
    private fun showError(failure: Failure, retryAction: InvoiceCreationContract.Action) {
        reporter.report(InvoiceEvents.actionInvoicingFail())
        binding.viewAnimator.showChild(binding.errorStateViewContainer.root)
        with(binding.errorStateViewContainer) {
            errorIcon.setImageDrawable(getIconForFailure(requireContext(), failure))
            errorTitle.setText(getTitleForFailure(requireContext(), failure))
            errorSubtitle.setText(getDescriptionForFailure(requireContext(), failure))
            errorButton.apply {
                setText(getString(R.string.error_retry))
                setOnClickListener {
                    viewModel.handleAction(retryAction)
                }
            }
        }
    }

    private fun showTaxCodeSelectionView(
            taxCodeViewModel: TaxCodeViewModel,
            showTaxCodeSelection: Boolean
    ) {
        // When showTaxCodeSelection is false, the tax code row is hidden and not bound.
        binding.taxCodeContainer.setVisible(showTaxCodeSelection)
        if (showTaxCodeSelection) {
            // Both the arrow action and a tap on the row start single-choice selection with
            // request code 88. The result comes back through onActivityResult.
            val setButtonAction = {
                startActivityForResult(
                        SelectionActivity.createIntent(
                                context = requireContext(),
                                model = taxCodeViewModel.selectionModel,
                                action = SelectionAction.SINGLE,
                                optionMenu = SelectionOptionMenu.NONE
                        ), 88
                )
            }
            binding.taxTypeSelectionView.apply {
                setText(taxCodeViewModel.buttonText)
                addAction(
                        R.drawable.ic_arrow_right,
                        { true },
                        { setButtonAction() }
                )
                displayAppropriateAction()
                setOnClickListener {
                    setButtonAction()
                }
            }
        }
    }

    private fun showInvoiceTypeSelectionView(invoiceTypeViewModel: InvoiceTypeViewModel) {
        // Both the arrow action and a tap on the row open single-choice selection of the invoice
        // type with request code 55. The result comes back through onActivityResult.
        val setButtonAction = {
            startActivityForResult(
                    SelectionActivity.createIntent(
                            context = requireContext(),
                            model = invoiceTypeViewModel.selectionModel,
                            action = SelectionAction.SINGLE,
                            optionMenu = SelectionOptionMenu.NONE
                    ), 55
            )
        }
        binding.invoiceTypeSelectionView.apply {
            setText(invoiceTypeViewModel.buttonText)
            addAction(
                    R.drawable.ic_arrow_right,
                    { true },
                    { setButtonAction() }
            )
            displayAppropriateAction()
            setOnClickListener {
                setButtonAction()
            }
        }
    }

    private fun showReusableSwitch(invoiceTypeViewModel: InvoiceTypeViewModel, isReusable: Boolean) {
        // The customer block is hidden for a reusable invoice.
        binding.customerContainer.setVisible(!isReusable)
        with(binding.reusableSwitch) {
            // The switch is visible only for LINK invoices.
            isVisible = invoiceTypeViewModel.invoiceType == InvoiceTypeDomain.LINK
            // The listener is removed before isChecked is set, so a redraw does not send
            // UpdateReusableSwitch back to the view model. A user toggle sends it and hides or
            // shows the customer block at once.
            setOnCheckedChangeListener(null)
            isChecked = isReusable
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleAction(InvoiceCreationContract.Action.UpdateReusableSwitch(isChecked))
                binding.customerContainer.setVisible(!isChecked)
            }
        }

    }

    private fun showButtonEnabled(
        showTotalBlock: Boolean,
        validationModel: InvoiceCreationValidation,
        payerEmailSearchParameters: SearchParameters,
        payerPhoneSearchParameters: SearchParameters,
        invoiceType: InvoiceTypeDomain
    ) {
        // Creation is allowed only when the total block is shown, all product fields are valid,
        // and the type's payer contact is present: SMS needs a phone, EMAIL needs an email, LINK
        // needs nothing. For example, an SMS invoice with an empty phone value stays disabled even
        // with valid products, and any other type stays disabled.
        binding.createInvoiceButton.isEnabled = showTotalBlock &&
                validationModel.areAllProductsFieldsValid() &&
                ((invoiceType == InvoiceTypeDomain.SMS &&
                        payerPhoneSearchParameters.defaultSearchValue.isNotEmpty()) ||
                        (invoiceType == InvoiceTypeDomain.EMAIL &&
                                payerEmailSearchParameters.defaultSearchValue.isNotEmpty()) ||
                        invoiceType == InvoiceTypeDomain.LINK)
    }

    private fun showPayerFields(
            invoiceTypeViewModel: InvoiceTypeViewModel,
            payerEmailSearchParameters: SearchParameters,
            payerPhoneSearchParameters: SearchParameters,
            payerNameSearchParameters: SearchParameters,
            shopId:String?
    ) {
        // Shows the contact field that matches the type, then binds each payer field: it is
        // prefilled from its search parameters, opens the search sheet on a tap, and clears its
        // value through the erase action.
        inflateInvoiceType(invoiceTypeViewModel)
        binding.email.apply {
            setText(payerEmailSearchParameters.defaultSearchValue)
            // A prefilled email is checked at once, so an address without '@' shows the error
            // immediately. An empty value is not checked.
            if (payerEmailSearchParameters.defaultSearchValue.isNotEmpty()) {
                checkForCorrectEmail(binding.email)
            }

            // Each tap starts a new sheet with the current parameters and this fragment as the
            // contacts listener. Its result is routed as an EMAIL search.
            setOnClickListener {
                reporter.report(InvoiceEvents.screenInvoicingSearchCustomer())
                PayerSearchBottomSheet.start(
                    childFragmentManager,
                    CatalogPayerSearchType.EMAIL,
                    payerEmailSearchParameters,
                    shopId,
                    this@InvoiceCreationFragment
                ) { updatePayerAfterSearch(it, CatalogPayerSearchType.EMAIL) }
            }
            // Erasing sends UpdatePayerParams with only the email set, to an empty string.
            makeErasable {
                viewModel.handleAction(
                    InvoiceCreationContract.Action.UpdatePayerParams(
                        email = ""
                    )
                )
            }
        }
        inflatePhone(payerPhoneSearchParameters)
        inflateFullName(payerNameSearchParameters)
    }

    private fun inflateInvoiceType(invoiceTypeViewModel: InvoiceTypeViewModel) {
        // Only EMAIL, SMS and LINK are handled. Any other type throws IllegalStateException, so a
        // new type needs a branch here before it can be drawn.
        when (invoiceTypeViewModel.invoiceType) {
            InvoiceTypeDomain.EMAIL -> {
                binding.email.setVisible(true)
                binding.phoneNumber.setVisible(false)
            }
            InvoiceTypeDomain.SMS -> {
                binding.email.setVisible(false)
                binding.phoneNumber.setVisible(true)
            }
            InvoiceTypeDomain.LINK -> {
                binding.email.setVisible(false)
                binding.phoneNumber.setVisible(false)
            }
            else -> throw IllegalStateException("Illegal invoice type")
        }
    }

    private fun inflateFullName(payerNameSearchParameters: SearchParameters) {
        // The full name field is shown for every type and, unlike email and phone, is never
        // validated here. Erasing sends only fullName as an empty string.
        binding.fullName.apply {
            setText(payerNameSearchParameters.defaultSearchValue)
            setOnClickListener {
                reporter.report(InvoiceEvents.screenInvoicingSearchCustomer())
                PayerSearchBottomSheet.start(
                    childFragmentManager,
                    CatalogPayerSearchType.FULL_NAME,
                    payerNameSearchParameters,
                    shopId,
                    this@InvoiceCreationFragment
                ) { updatePayerAfterSearch(it, CatalogPayerSearchType.FULL_NAME) }
            }
            makeErasable {
                viewModel.handleAction(
                    InvoiceCreationContract.Action.UpdatePayerParams(
                        fullName = ""
                    )
                )
            }
        }

    }

    private fun inflatePhone(payerPhoneSearchParameters: SearchParameters) {
        binding.phoneNumber.apply {
            setText(payerPhoneSearchParameters.defaultSearchValue)
            // A prefilled phone is checked at once, so a number without '+' shows the error
            // immediately.
            if (payerPhoneSearchParameters.defaultSearchValue.isNotEmpty()) {
                checkForCorrectPhoneNumber(binding.phoneNumber)
            }
            setOnClickListener {
                reporter.report(InvoiceEvents.screenInvoicingSearchCustomer())
                PayerSearchBottomSheet.start(
                    childFragmentManager,
                    CatalogPayerSearchType.PHONE,
                    payerPhoneSearchParameters,
                    shopId,
                    this@InvoiceCreationFragment
                ) { updatePayerAfterSearch(it, CatalogPayerSearchType.PHONE) }
            }
            makeErasable {
                viewModel.handleAction(
                    InvoiceCreationContract.Action.UpdatePayerParams(
                        phone = ""
                    )
                )
            }
        }

    }

    internal fun updatePayerAfterSearch(
            searchResult: SearchResult<CatalogPayer>,
            searchType: CatalogPayerSearchType
    ) {
        // The three payer search sheets call this. The name event is reported for every full-name
        // search, and for email or phone only when an existing catalog payer with a non-empty name
        // was chosen.
        when (searchType) {
            CatalogPayerSearchType.FULL_NAME -> reporter.report(InvoiceEvents.actionInvoicingCustomerName())
            else -> {
                if (searchResult is SearchResult.EXISTING<CatalogPayer>
                        && !searchResult.viewModel.model!!.fullName.isNullOrEmpty()) {
                    reporter.report(InvoiceEvents.actionInvoicingCustomerName())
                }
            }
        }
        // A NEW result fills only the searched field; an EXISTING result fills all three fields
        // from the catalog payer.
        when (searchResult) {
            is SearchResult.NEW<CatalogPayer> -> handleSearchResultNew(searchResult, searchType)
            is SearchResult.EXISTING<CatalogPayer> -> handleSearchResultExisting(searchResult)
        }
    }

    private fun handleSearchResultNew(
            searchResult: SearchResult.NEW<CatalogPayer>,
            searchType: CatalogPayerSearchType
    ) {
        // The typed search string goes to the one field matching the search type and null goes to
        // the others. For example, a PHONE search for "+100" sends fullName null, email null and
        // phone "+100".
        viewModel.handleAction(
                InvoiceCreationContract.Action.UpdatePayerParams(
                        fullName =
                        if (searchType == CatalogPayerSearchType.FULL_NAME) {
                            searchResult.searchString
                        } else {
                            null
                        },
                        email =
                        if (searchType == CatalogPayerSearchType.EMAIL) {
                            searchResult.searchString
                        } else {
                            null
                        },
                        phone =
                        if (searchType == CatalogPayerSearchType.PHONE) {
                            searchResult.searchString
                        } else {
                            null
                        }
                )
        )
    }

    private fun handleSearchResultExisting(searchResult: SearchResult.EXISTING<CatalogPayer>) {
        // Copies the name, email and phone from the chosen catalog payer. The phone is formatted
        // with formatAsPhoneNumber before it reaches the view model.
        reporter.report(InvoiceEvents.actionInvoicingAddCatalogCustomer())
        viewModel.handleAction(
                InvoiceCreationContract.Action.UpdatePayerParams(
                        fullName = searchResult.viewModel.model!!.fullName,
                        email = searchResult.viewModel.model!!.email,
                        phone = searchResult.viewModel.model!!.phone.formatAsPhoneNumber()
                )
        )
    }

    private fun showProductsList(products: List<InvoiceCreationProductViewModel>) {
        // At most 100 products per invoice
        binding.addProductButton.setVisible(products.size < 100)
        (binding.productsRecyclerView.adapter as InvoiceCreationProductListAdapter)
                .submitList(products)
        // The remove-all action shows only when there is at least one product.
        binding.productsHeadlineView.actionView.setVisible(products.isNotEmpty())
    }

    private fun showTotalBlock(
        showTotalBlock: Boolean,
        totalAmountWithDiscount: CharSequence,
        buttonTitle: CharSequence,
        invoiceType: InvoiceTypeDomain,
        totalAmountWithoutDiscount: CharSequence,
        warning: CharSequence?,
        validationModel: InvoiceCreationValidation,
        reusale: Boolean
    ) {
        // Resets the create button's title and stops its progress. The sum header and the totals
        // are shown only when showTotalBlock is true.
        with(binding.createInvoiceButton) {
            setText(buttonTitle)
            showProgress(showProgress = false)
        }
        binding.apply {
            sumHeader.setVisible(showTotalBlock)
            totalAmount.setVisible(showTotalBlock)
            if (showTotalBlock) {
                totalAmount.setValue(totalAmountWithDiscount)
                // The amounts are compared as text. Equal strings mean there is no discount, so
                // the subtitle and subvalue are blanked; otherwise the undiscounted sum is shown
                // under the total.
                if (totalAmountWithDiscount.toString() == totalAmountWithoutDiscount.toString()) {
                    totalAmount.setSubtitle("")
                    totalAmount.setSubvalue("")
                } else {
                    totalAmount.setSubvalue(totalAmountWithoutDiscount)
                    totalAmount.setSubtitle(getString(R.string.invoice_creation_total_amount_without_discount))
                }
            }
        }
        // For NotValid, the error is set to null first and then set to the message, so the message
        // is applied again on every render. Valid clears the error, and any other result leaves it
        // as it is.
        when (val orderNumberCorrect = validationModel.orderNumberIsCorrect) {
            is FieldValidation.NotValid -> {
                binding.orderNumber.error = null
                binding.orderNumber.error = orderNumberCorrect.errorMessage
            }
            is FieldValidation.Valid -> binding.orderNumber.error = null
            else -> {
            }
        }
        inflateCreateInvoiceButton(invoiceType, warning, reusale)
    }

    private fun inflateCreateInvoiceButton(
        invoiceType: InvoiceTypeDomain,
        warning: CharSequence?,
        reusale: Boolean
    ) {
        // The click listener is bound again on every render with the latest warning and type. A
        // non-null warning is only shown as a toast and blocks creation. Otherwise the payer field
        // is checked for EMAIL or SMS, and only a valid form hides the keyboard, reports, and
        // sends CreateInvoice, with the button showing progress until a state or effect stops it.
        binding.createInvoiceButton.setOnClickListener { view ->
            warning?.run {
                Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()
            } ?: run {
                val valid = when (invoiceType) {
                    InvoiceTypeDomain.EMAIL -> checkForCorrectEmail(binding.email)
                    InvoiceTypeDomain.SMS -> checkForCorrectPhoneNumber(binding.phoneNumber)
                    else -> true
                }
                binding.createInvoiceButton.showProgress(showProgress = valid)
                if (valid) {
                    view.hideSoftKeyboard()
                    reportActions(invoiceType, reusale)
                    viewModel.handleAction(InvoiceCreationContract.Action.CreateInvoice)
                }
            }
        }
    }

    /**
     * Reports the invoicing event with the type and the reusable flag, plus separate events when
     * an order number or a comment has been typed.
     */
    private fun reportActions(invoiceType: InvoiceTypeDomain, reusale: Boolean) {
        reporter.report(InvoiceEvents.actionInvoicing(
            invoiceTypeParam = invoiceType.toInvoiceTypeParam(reusale)
        )
        )
        binding.orderNumber.text?.toString()?.run {
            if (isNotEmpty()) {
                reporter.report(InvoiceEvents.actionInvoicingCustomOrderNumber())
            }
        }
        binding.comment.text.toString().run {
            if (isNotEmpty()) {
                reporter.report(InvoiceEvents.actionInvoicingComment())
            }
        }
    }

    /**
     * Called on every render. A tap builds a new picker tagged expiry_picker; onCreate looks up
     * that same tag. Erasing sends UpdateExpiry with null.
     */
    private fun setUpExpiryView(zoneId: ZoneId) {
        binding.expiry.apply {
            editText.setOnClickListener {
                createDatePickerDialog(zoneId).show(childFragmentManager, "expiry_picker")
            }
            makeErasable {
                viewModel.handleAction(InvoiceCreationContract.Action.UpdateExpiry(null))
            }
        }
    }

    private fun createDatePickerDialog(zoneId: ZoneId): MaterialDatePicker<Long> {
        // Today's local date in the given zone, at 00:00, read as a UTC instant, because the
        // Material date picker works in UTC epoch milliseconds.
        val today = LocalDate
                .now(zoneId)
                .atStartOfDay()
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()

        val constraintsBuilder = CalendarConstraints.Builder()
                .setStart(today)
                .setOpenAt(today)
                // Dates before today cannot be picked
                .setValidator(DateValidatorPointForward.from(today))

        // The picker opens on today with today preselected, and its confirm listener is attached
        // before it is returned.
        return MaterialDatePicker.Builder.datePicker()
                .setTheme(requireActivity().getThemedResource(R.attr.materialCalendarTheme))
                .setCalendarConstraints(constraintsBuilder.build())
                .setTitleText(requireActivity().getString(R.string.data_picker_title))
                .setSelection(today)
                .build()
                .apply {
                    addExpiryListener(this)
                }
    }

    private fun addExpiryListener(picker: MaterialDatePicker<Long>) {
        // The picked day arrives as UTC-midnight milliseconds and is sent as an OffsetDateTime at
        // offset UTC. No local zone or time of day is applied.
        picker.addOnPositiveButtonClickListener {
            reporter.report(InvoiceEvents.actionInvoiceAddExpiry())
            val selected = OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC
            )
            viewModel.handleAction(InvoiceCreationContract.Action.UpdateExpiry(selected))
        }
    }

    /**
     * The text is valid when it contains at least one '@'. Otherwise the email error message is
     * shown; when valid, the error is cleared. For example, "a@b" passes and "ab" fails.
     */
    private fun checkForCorrectEmail(textInput: TextInputView): Boolean {
        val email = textInput.text.toString()
        val containsSign = email.any { it == '@' }
        textInput.error = if (!containsSign) {
            textInput.context.getString(R.string.error_illegal_email)
        } else {
            null
        }
        return containsSign
    }

    /**
     * The text is valid when it contains a '+'. The error, or null, is set on binding.phoneNumber.
     * For example, "+100" passes and "100" fails.
     */
    private fun checkForCorrectPhoneNumber(textInput: TextInputView): Boolean {
        val phoneNumber = textInput.text.toString()
        val containsSign = phoneNumber.any { it == '+' }
        binding.phoneNumber.error = if (!containsSign) {
            textInput.context.getString(R.string.error_illegal_phone_number)
        } else {
            null
        }
        return containsSign
    }
}
