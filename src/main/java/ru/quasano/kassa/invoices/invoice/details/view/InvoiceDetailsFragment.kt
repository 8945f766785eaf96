/*
 * Shows one invoice's details. The invoice id, shop id and optional shop name come from the
 * arguments that create writes. A load action goes to a runtime view model when the view is
 * created, on pull-to-refresh, on error retry and through updateInvoiceDetails. Each State the
 * model emits switches the container to progress, content or an error view. Content fills the
 * status, the main fields, the recipient row, the dividers and the reusable-history entry from a
 * model built with the context. The binding exists only between onCreateView and onDestroyView, so
 * every view access must fall inside that window.
 */
package ru.quasano.kassa.invoices.invoice.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.ViewExtensions.enableCopyingSubtitleToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.ViewExtensions.enableCopyingSubtitleToClipboardByLongClick
import ru.quasano.kassa.core.extensions.formatAsPhoneNumber
import ru.quasano.kassa.core.extensions.getVisible
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.databinding.FragmentInvoiceDetailsBinding
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.api.model.LinkRecipientIdentification
import ru.quasano.kassa.invoices.api.model.NoRecipientIdentification
import ru.quasano.kassa.invoices.api.model.SmsRecipientIdentification
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsContract.Action
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsContract.State
import ru.quasano.kassa.invoices.invoice.details.model.InvoiceDetailsViewModel
import ru.quasano.kassa.invoices.invoice.details.model.toInvoiceDetailsViewModel
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryActivity
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * These hold the same string values as the companion keys, so both sets name the same bundle
 * entries.
 */
private const val KEY_SHOP_ID = "key_shop_id"
private const val KEY_INVOICE_ID = "key_invoice_id"
private const val KEY_SHOP_NAME = "key_shop_name"

@AndroidEntryPoint
internal class InvoiceDetailsFragment : Hilt_InvoiceDetailsFragment(), InvoiceCancelCallback {
    companion object {
        private const val KEY_INVOICE_ID = "key_invoice_id"
        private const val KEY_SHOP_ID = "key_shop_id"
        private const val KEY_SHOP_NAME = "key_shop_name"

        /**
         * The invoice and shop ids are required later by getLoadId and getShopId. A null shopName
         * is stored as null, so onViewCreated leaves the shop name row as the layout has it.
         */
        fun create(invoiceId: String, shopId: String, shopName: String? = null) =
            InvoiceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_INVOICE_ID, invoiceId)
                    putString(KEY_SHOP_ID, shopId)
                    putString(KEY_SHOP_NAME, shopName)
                }
            }
    }

    /**
     * This is non-null only from onCreateView until onDestroyView clears it.
     */
    private var _binding: FragmentInvoiceDetailsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is fetched lazily on first use from this fragment's viewModelStore, with the
     * injected factory and a fixed key. The unchecked cast assumes the factory builds a
     * RuntimeViewModel over this screen's State and Action types.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Unit> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get("INVOICE_DETAILS_SCREEN", RuntimeViewModel::class.java) as RuntimeViewModel<State, Action, Unit>
    }

    /**
     * Any access outside the view lifecycle throws IllegalArgumentException from requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The shop name row is made visible and filled only when the argument is present.
        arguments?.getString(KEY_SHOP_NAME)?.let { shopName ->
            binding.shopName.apply {
                setVisible(true)
                setSubTitle(shopName)
            }
        }
        // States are delivered through viewLifecycleOwner, so rendering stops with the view. The
        // two empty lambdas ignore the observer's other callbacks.
        viewModel.observe(viewLifecycleOwner, ::showState, {}, {})

        // A load is requested every time a view is created, including when the fragment's view is
        // recreated.
        viewModel.handleAction(Action.LoadInvoiceDetails(getLoadId(), getShopId()))
        binding.refreshContainer.setOnRefreshListener {
            viewModel.handleAction(Action.LoadInvoiceDetails(getLoadId(), getShopId()))
            // The refresh spinner is dismissed at once instead of waiting for the result, because
            // progress is shown by the LoadingContent state.
            binding.refreshContainer.setRefreshing(false)
        }
    }

    /**
     * Any state not listed falls into else and leaves the current view as it is.
     */
    private fun showState(state: State) {
        when (state) {
            is State.LoadingContent -> {
                binding.container.showChild(binding.progressViewContainer.root)
            }

            is State.Content -> {
                // The context is needed to turn the raw invoice info into the display model.
                showData(state.invoiceDetailsViewModel.toInvoiceDetailsViewModel(requireContext()))
            }

            is State.ContentFailed -> {
                // The error view is brought forward first, then filled by showError.
                binding.container.showChild(binding.emptyStateViewContainer.root)
                showError(state.failure)
            }

            else -> {}
        }
    }

    /**
     * The content child is shown first, then each section is filled from the same model.
     */
    private fun showData(model: InvoiceDetailsViewModel) {
        binding.container.showChild(binding.content)
        inflateStatus(model)
        inflateMainInfo(model)
        inflateRecipientIdentification(model)
        // This divider is looked up by id on the root view instead of through the binding, and it
        // is shown only for reusable invoices.
        requireView().findViewById<View>(R.id.reusableDivider).isVisible = model.reusable
        inflateHistory(model)
    }

    private fun showError(failure: Failure) {
        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(getIconForFailure(requireContext(), failure))
            title.text = getTitleForFailure(requireContext(), failure)
            subtitle.text = getDescriptionForFailure(requireContext(), failure)
            refreshButton.text = requireContext().getText(R.string.error_retry)
            // Retry sends the same load action as the first load, built from the fragment
            // arguments.
            refreshButton.setOnClickListener {
                viewModel.handleAction(Action.LoadInvoiceDetails(getLoadId(), getShopId()))
            }
        }
    }

    private fun inflateMainInfo(model: InvoiceDetailsViewModel) {
        with(binding) {
            type.setTitle(model.typeText)
            orderId.setSubTitle(model.orderNumber)
            createDate.setSubTitle(model.creationDate)
            amount.setValue(model.amount)

            // The name row hides on both null and empty, while the rows below hide only on null.
            name.apply {
                setVisible(!model.name.isNullOrEmpty())
                setSubTitle(model.name)
            }
            // This runs before inflateRecipientIdentification in showData, so it reads the
            // recipient row's visibility as it stood before this render.
            createViewReceptionIdentification()

            expiry.apply {
                setVisible(model.expiryDate != null)
                setSubTitle(model.expiryDate)
            }
            description.apply {
                setVisible(model.description != null)
                setSubTitle(model.description)
            }
            author.apply {
                setVisible(model.login != null)
                setSubTitle(model.login)
            }
        }
    }

    /**
     * The status title and icon are always set. The payment-count subtitle is written only for
     * reusable invoices; otherwise any earlier subtitle stays.
     */
    private fun inflateStatus(model: InvoiceDetailsViewModel) {
        with(binding.status) {
            title = model.statusText
            icon = model.statusIcon
            if (model.reusable) {
                subTitle = getString(
                    R.string.ym_kassa_invoice_details_reusable_payments_count,
                    model.paymentsCount.toString()
                )

            }
        }
    }

    /**
     * Both dividers are hidden only when the recipient row and the name row are both hidden.
     * Nothing here shows them again.
     */
    private fun createViewReceptionIdentification() {
        if (!binding.recipientIdentification.getVisible() &&
            !binding.name.getVisible()
        ) {
            requireView().findViewById<View>(R.id.lowerDivider).setVisible(false)
            requireView().findViewById<View>(R.id.upperDivider).setVisible(false)
        }
    }

    /**
     * The history entry is visible only for reusable invoices. Its click opens the history screen
     * with the order number as a string.
     */
    private fun inflateHistory(model: InvoiceDetailsViewModel) {
        with(binding.reusableHistory) {
            isVisible = model.reusable
            setOnClickListener {
                startActivity(
                    ReusableInvoiceHistoryActivity.createIntent(
                        requireContext(), model.orderNumber.toString()
                    )
                )
            }
        }
    }

    /**
     * Sms and email show the row with a matching title. Link and no-identification hide it. Null
     * leaves the row exactly as it was.
     */
    private fun inflateRecipientIdentification(model: InvoiceDetailsViewModel) {
        binding.recipientIdentification.apply {
            when (val recipient = model.recipientIdentification) {
                is SmsRecipientIdentification -> {
                    setVisible(true)
                    setTitle(getString(R.string.invoice_details_phone))
                    // The raw phone number is formatted for display before it is shown.
                    setSubTitle(recipient.phoneNumber.formatAsPhoneNumber())
                }

                is EmailRecipientIdentification -> {
                    setVisible(true)
                    setTitle(getString(R.string.invoice_details_email))
                    setSubTitle(recipient.email)
                }

                is LinkRecipientIdentification -> setVisible(false)
                is NoRecipientIdentification -> setVisible(false)

                null -> Unit
            }
        }
    }

    private fun setupClickListeners() {
        // Each listed row gets both long-click and double-tap copying of its subtitle. The list
        // returned by map is discarded.
        listOf(
            binding.orderId,
            binding.createDate,
            binding.shopName,
            binding.amount
        ).map {
            it.enableCopyingSubtitleToClipboardByLongClick()
            it.enableCopyingSubtitleToClipboardByDoubleTap()
        }

        listOf(
            binding.name,
            binding.expiry,
            binding.description,
            binding.recipientIdentification
        ).map {
            it.enableCopyingSubtitleToClipboardByLongClick()
            it.enableCopyingSubtitleToClipboardByDoubleTap()
        }
    }

    /**
     * This throws IllegalStateException with the message below when the fragment was not started
     * through create.
     */
    private fun getLoadId(): String = checkNotNull(arguments?.getString(KEY_INVOICE_ID)) {
        "You should start fragment using ${this::class.java.simpleName}.create() function"
    }

    private fun getShopId(): String = checkNotNull(arguments?.getString(KEY_SHOP_ID)) {
        "You should start fragment using ${this::class.java.simpleName}.create() function"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment itself
        // lives on.
        _binding = null
    }

    /**
     * The InvoiceCancelCallback hook reloads the invoice with the same ids as the first load.
     */
    override fun updateInvoiceDetails() {
        viewModel.handleAction(Action.LoadInvoiceDetails(getLoadId(), getShopId()))
    }
}
