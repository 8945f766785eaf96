/*
 * Shows and edits a shop's invoice settings, driven by a RuntimeViewModel that exchanges
 * InvoiceSettingsContract states, actions and effects. On view creation it wires the submit
 * button, shows progress and subscribes to states and effects. It then sends PresetParams with the
 * shop id from the host activity's intent, followed by Load. Content states rebuild the switches
 * and selection fields, and toggles and SelectionActivity results go back to the view model as
 * actions. Error states show a retry panel, and the Close effect finishes the activity with
 * RESULT_OK; the binding only exists between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.invoices.invoiceSettings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.extensions.setUpAsSelectionView
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceSettingsEvents
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.databinding.FragmentInvoiceSettingsBinding
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsContract
import ru.quasano.kassa.invoices.model.InvoiceSettingsViewEntity
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * Hilt fills the injected fields before onViewCreated, where the reporter and the factory behind
 * viewModel are first used.
 */
@AndroidEntryPoint
class InvoiceSettingsFragment : Hilt_InvoiceSettingsFragment() {

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is looked up by a fixed key in this fragment's viewModelStore, so repeated
     * lookups return the same instance while that store lives.
     */
    private val viewModel by lazy {
        YooKassaViewModelProvider(
            viewModelStore,
            viewModelFactory
        )["INVOICE_SETTINGS_VIEWMODEL", RuntimeViewModel::class.java] as RuntimeViewModel<InvoiceSettingsContract.State, InvoiceSettingsContract.Action, InvoiceSettingsContract.Effect>
    }

    /**
     * This is read once from the host activity's intent and is null when the extra is absent; the
     * value is passed unchanged to PresetParams.
     */
    private val shopId: String? by lazy {
        requireActivity().intent.getStringExtra(EXTRA_SHOP_ID)
    }

    private var _binding: FragmentInvoiceSettingsBinding? = null
    /**
     * This throws if accessed before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showProgress()
        viewModel.observe(this, ::showState, ::showEffect) { }
        // PresetParams is sent before Load so the shop id is already in place when loading starts.
        viewModel.handleAction(InvoiceSettingsContract.Action.PresetParams(shopId))
        viewModel.handleAction(InvoiceSettingsContract.Action.Load)
        // The screen event is reported only on first creation, not when the fragment is recreated
        // with saved state.
        if (savedInstanceState == null) {
            reporter.report(InvoiceSettingsEvents.screenInvoicingSettings())
        }
    }

    /**
     * This is called for every Content state and rebuilds all controls from the entity, but only
     * while the fragment is added.
     */
    fun showViewModel(viewEntity: InvoiceSettingsViewEntity) {
        if (isAdded) {
            with(binding) {
                viewAnimator.showChild(content)

                val numberSwitch = number
                val discountSwitch = discount
                val taxSystemSwitch = taxSystem
                val saveProductSwitch = saveProduct
                // The listeners are removed before isChecked is assigned, so applying state from
                // the view model does not fire Update actions back into it.
                numberSwitch.setOnCheckedChangeListener(null)
                discountSwitch.setOnCheckedChangeListener(null)
                taxSystemSwitch.setOnCheckedChangeListener(null)
                saveProductSwitch.setOnCheckedChangeListener(null)

                // The tax system switch, and further down the receipt container, are shown only
                // when fiscalization is on.
                taxSystemSwitch.setVisible(viewEntity.fiscalization)

                saveProductSwitch.text = viewEntity.saveProductText
                numberSwitch.isChecked = viewEntity.number
                discountSwitch.isChecked = viewEntity.discount
                taxSystemSwitch.isChecked = viewEntity.taxSystem
                saveProductSwitch.isChecked = viewEntity.saveProduct

                // The listeners are reattached after the values are set, so from here on only user
                // toggles send actions.
                numberSwitch.setOnCheckedChangeListener { _, isChecked ->
                    this@InvoiceSettingsFragment.viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporaryNumberSettings(
                            enable = isChecked,
                        )
                    )
                }
                discountSwitch.setOnCheckedChangeListener { _, isChecked ->
                    this@InvoiceSettingsFragment.viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporaryDiscountSettings(
                            enable = isChecked,
                        )
                    )
                }
                taxSystemSwitch.setOnCheckedChangeListener { _, isChecked ->
                    this@InvoiceSettingsFragment.viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTaxSystem(
                            isChecked = isChecked,
                        )
                    )
                }
                saveProductSwitch.setOnCheckedChangeListener { _, isChecked ->
                    this@InvoiceSettingsFragment.viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateSaveToCatalogParam(isChecked)
                    )
                }

                receiptContainer.setVisible(viewEntity.fiscalization)

                // Each selection field opens SelectionActivity with its own request code, and
                // onActivityResult uses that code to route the result to the matching action.
                language.setSelectionView(viewEntity.languageViewEntity.buttonText) {
                    startActivityForResult(
                        SelectionActivity.createIntent(
                            context = requireContext(),
                            model = viewEntity.languageViewEntity.selectionModel
                        ), RC_LANGUAGE
                    )
                }
                paymentSubject.setSelectionView(viewEntity.paymentSubject.buttonText) {
                    startActivityForResult(
                        SelectionActivity.createIntent(
                            context = requireContext(),
                            model = viewEntity.paymentSubject.selectionModel
                        ), RC_PAYMENT_SUBJECT
                    )
                }
                paymentMode.setSelectionView(viewEntity.paymentMode.buttonText) {
                    startActivityForResult(
                        SelectionActivity.createIntent(
                            context = requireContext(),
                            model = viewEntity.paymentMode.selectionModel
                        ), RC_PAYMENT_MODE
                    )
                }
                vat.setSelectionView(viewEntity.vatCode.buttonText) {
                    startActivityForResult(
                        SelectionActivity.createIntent(
                            context = requireContext(),
                            model = viewEntity.vatCode.selectionModel
                        ), RC_VAT
                    )
                }
                taxationSystem.setSelectionView(viewEntity.taxCode.buttonText) {
                    startActivityForResult(
                        SelectionActivity.createIntent(
                            context = requireContext(),
                            model = viewEntity.taxCode.selectionModel
                        ), RC_TAX
                    )
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled. For each code, the first string in the selection result is parsed
     * as an Int and sent as the chosen value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_LANGUAGE -> {
                    viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporaryLanguageSettings(
                            selectedLanguage = SelectionActivity.getResultFromIntent(data).first().toInt()
                        )
                    )
                }
                RC_PAYMENT_SUBJECT -> {
                    viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporarySubjectSettings(
                            selectedSubject = SelectionActivity.getResultFromIntent(data).first().toInt()
                        )
                    )
                }
                RC_PAYMENT_MODE -> {
                    viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporaryModeSettings(
                            selectedMode = SelectionActivity.getResultFromIntent(data).first().toInt()
                        )
                    )
                }
                RC_VAT -> {
                    viewModel.handleAction(
                        InvoiceSettingsContract.Action.UpdateTemporaryVatSettings(
                            selectedVatCode = SelectionActivity.getResultFromIntent(data).first().toInt()
                        )
                    )
                }
                RC_TAX -> {
                    // Only the tax branch checks the result list first; an empty selection there
                    // sends no action.
                    if (SelectionActivity.getResultFromIntent(data).isNotEmpty()) {
                        viewModel.handleAction(
                            InvoiceSettingsContract.Action.UpdateTemporaryTaxSettingsWithCode(
                                selectedTaxCode = SelectionActivity.getResultFromIntent(data).first()
                                    .toInt()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The retry action follows the failure: LoadError retries Load, and SubmitError retries
     * SubmitSettings.
     */
    private fun showState(state: InvoiceSettingsContract.State) {
        when (state) {
            is InvoiceSettingsContract.State.Loading -> showProgress()
            is InvoiceSettingsContract.State.Content -> showViewModel(state.viewModel)
            is InvoiceSettingsContract.State.LoadError -> showError(
                state.error,
                InvoiceSettingsContract.Action.Load
            )
            is InvoiceSettingsContract.State.SubmitError -> showError(
                state.error,
                InvoiceSettingsContract.Action.SubmitSettings
            )
        }
    }

    private fun showEffect(effect: InvoiceSettingsContract.Effect) {
        when (effect) {
            is InvoiceSettingsContract.Effect.Close -> close()
            is InvoiceSettingsContract.Effect.ShowDisableTaxSystemError -> {
                showDisableTaxSystemErrorAlert()
                // The tax system listener from showViewModel is still attached here. If the user
                // had just unchecked the switch, re-checking it also sends UpdateTaxSystem with
                // isChecked = true.
                binding.taxSystem.setChecked(true)
            }
        }
    }

    private fun showError(
        error: ScreenErrorContent,
        retryAction: InvoiceSettingsContract.Action
    ) {
        // The retry panel replaces whatever the animator showed. Its button keeps the retry action
        // captured for this error until the next error rebinds it.
        with(binding) {
            viewAnimator.showChild(errorStateViewContainer.root)

            with(errorStateViewContainer) {
                errorIcon.setImageDrawable(error.icon)
                errorTitle.text = error.message
                errorSubtitle.text = error.description
                errorButton.text = error.actionText
                errorButton.setOnClickListener {
                    viewModel.handleAction(retryAction)
                }
            }
        }
    }

    /**
     * The activity may be null if the fragment is detached; in that case neither a result nor a
     * finish happens.
     */
    private fun close() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * requireView throws if this runs before the view exists, so it is called only from
     * onViewCreated.
     */
    private fun initViews() {
        requireView()
        with(binding) {
            submitSettings.setOnClickListener {
                // Progress is shown right away on submit; the next state, whether Content,
                // SubmitError or a Close effect, replaces it.
                showProgress()
                viewModel.handleAction(InvoiceSettingsContract.Action.SubmitSettings)
            }
            // The content shown here is replaced almost at once by showProgress in onViewCreated.
            viewAnimator.showChild(content)
        }
    }

    private fun showDisableTaxSystemErrorAlert() {
        // The dialog only informs: it is cancelable, and its positive button just dismisses it.
        val selectionRegionDialog = AlertDialog.Builder(
            requireContext(),
            R.style.PositiveAlertDialogTheme
        )
        selectionRegionDialog.apply {
            setCancelable(true)
            setMessage(R.string.alert_tax_code_settings_not_selected_message)
            setPositiveButton(R.string.alert_tax_code_settings_not_selected_button) { _, _ -> }
        }.show()
    }

    private fun showProgress() {
        with(binding) {
            viewAnimator.showChild(progressViewContainer.root)
        }
    }

    /**
     * This binds a TextInputView as a read-only chooser. Both the trailing arrow action and a
     * click on the inner edit text run the same action.
     */
    private fun TextInputView.setSelectionView(
        viewText: CharSequence,
        action: () -> Unit
    ) {
        setText(viewText)
        addAction(
            R.drawable.ic_arrow_right,
            { true },
            { action.invoke() }
        )
        // displayAppropriateAction is called after addAction so the newly added arrow is taken
        // into account.
        displayAppropriateAction()
        editText.apply {
            setOnClickListener { action.invoke() }
            setUpAsSelectionView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment does not keep the destroyed view hierarchy alive;
        // after this, binding throws.
        _binding = null
    }

    private companion object {
        /**
         * This is the intent extra key read from the host activity for shopId.
         */
        const val EXTRA_SHOP_ID = "shop_id"

        // Request codes for the selection screens
        const val RC_LANGUAGE = 50
        /**
         * These codes must stay distinct, because onActivityResult tells the selection screens
         * apart only by them.
         */
        const val RC_PAYMENT_SUBJECT = 51
        const val RC_PAYMENT_MODE = 52
        const val RC_VAT = 53
        const val RC_TAX = 54
    }

}
