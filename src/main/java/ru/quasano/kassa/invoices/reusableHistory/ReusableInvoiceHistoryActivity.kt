/*
 * Shows the payment history of one reusable invoice as a paged, pull-to-refresh list, driven by a
 * runtime view model that receives actions and emits states and one-off effects. onCreate checks
 * the launch intent, inflates the layout, wires the toolbar, list adapter, scroll pager and
 * refresh listener, subscribes to the view model and only then sends the first load action with
 * the invoice number. State rendering switches the visible child of one container between a
 * progress view, a shared empty/error panel and the refreshable list. List rows are mapped to
 * display models off the main thread before reaching the adapter.
 */
package ru.quasano.kassa.invoices.reusableHistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.databinding.ActivityReusableInvoiceHistoryBinding
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Effect.OpenDetailsScreen
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Effect.RefreshDataLoadFailed
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State.Content
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State.ContentFail
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State.ContentLoading
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State.NextPartDataLoading
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State.NextPartLoadFailed
import ru.quasano.kassa.invoices.reusableHistory.view.ReusableInvoiceHistoryAdapter
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getIconResForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.ErrorPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.ProgressPaymentListItemViewModel
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class ReusableInvoiceHistoryActivity : Hilt_ReusableInvoiceHistoryActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The factory is only read on first access, after injection has happened
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<
        ReusableInvoiceHistoryContract.State,
        ReusableInvoiceHistoryContract.Action,
        ReusableInvoiceHistoryContract.Effect
        > by lazy {
        // The provider is asked for a RuntimeViewModel under the key
        // "ReusableInvoiceHistoryModule". The class token carries no type parameters, so the
        // result is cast unchecked to the contract's State, Action and Effect types.
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get("ReusableInvoiceHistoryModule", RuntimeViewModel::class.java) as RuntimeViewModel<
            ReusableInvoiceHistoryContract.State,
            ReusableInvoiceHistoryContract.Action,
            ReusableInvoiceHistoryContract.Effect
            >
    }

    @Inject
    lateinit var formatFailure: DefaultFailureFormatter

    /**
     * Lazy, so the extra is first read in loadData, after the marker check in onCreate. If the
     * extra is absent, requireNotNull throws IllegalArgumentException.
     */
    private val invoiceNumber: String by lazy { requireNotNull(intent.getStringExtra(EXTRA_LK_INVOICE_NUMBER)) }

    private lateinit var itemsAdapter: ReusableInvoiceHistoryAdapter

    private lateinit var binding: ActivityReusableInvoiceHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast with IllegalStateException when the marker extra is absent, so a launch that
        // bypasses createIntent crashes here rather than later on a missing invoice number.
        check(intent.hasExtra("started_from_createIntent")) {
            "${this::class.java.simpleName} should be started with ${this::class.java.simpleName}.createIntent()"
        }

        binding = ActivityReusableInvoiceHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpTopBar()
        setUpPaymentList()
        setUpRefreshListener()

        // Subscribing before loadData lets the states produced by the first action reach
        // showState.
        viewModel.observe(this, ::showState, ::showEffect) { }

        // Runs on every onCreate, so a recreated activity sends LoadData again.
        loadData()
    }

    private fun setUpTopBar() = with(binding.appBar) {
        setSupportActionBar(toolbar)
        // Up navigation is routed to onBackPressed, so it behaves exactly like the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        this@ReusableInvoiceHistoryActivity.title = getString(R.string.ym_kassa_invoice_details_reusable_history_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpPaymentList() {
        // Item clicks and the retry row both become view model actions; the adapter holds no
        // loading logic. The clicked item's value is passed unchanged into LoadCounterparties.
        itemsAdapter = ReusableInvoiceHistoryAdapter(
            onItemClick = {
                viewModel.handleAction(ReusableInvoiceHistoryContract.Action.LoadCounterparties(it))
            },
            onReloadClick = {
                viewModel.handleAction(ReusableInvoiceHistoryContract.Action.LoadNextPartData)
            }
        )
        binding.paymentListDataView.apply {
            adapter = itemsAdapter
            // The listener receives HISTORY_SCROLL_EDGE_THRESHOLD (5) and calls back with
            // LoadNextPartData, the same action the retry row sends.
            addOnScrollListener(
                PagingOnScrollListener(
                    HISTORY_SCROLL_EDGE_THRESHOLD
                ) { viewModel.handleAction(ReusableInvoiceHistoryContract.Action.LoadNextPartData) }
            )
        }
    }

    private fun setUpRefreshListener() {
        binding.refreshContainer.setOnRefreshListener {
            viewModel.handleAction(ReusableInvoiceHistoryContract.Action.RefreshData)
        }
    }

    /**
     * The NextPart states carry the already loaded content, so the whole list is resubmitted with
     * a footer row appended. Any state not listed falls to Unit and leaves the current view
     * unchanged.
     */
    private fun showState(state: ReusableInvoiceHistoryContract.State) = when (state) {
        is ContentLoading -> showLoading()
        is ContentFail -> showFail()
        is Content -> showPaymentsList(state.data)
        is NextPartDataLoading -> showBottomLoading(state.content.data)
        is NextPartLoadFailed -> showBottomError(state.content.data, state.failure)
        else -> Unit
    }

    /**
     * Effects never switch the container's visible child; they either open another screen or show
     * a snackbar over the list.
     */
    private fun showEffect(effect: ReusableInvoiceHistoryContract.Effect) =
        when (effect) {
            is OpenDetailsScreen -> showPaymentsDetails(effect.id, effect.shopId)
            is RefreshDataLoadFailed -> showNotice(effect.failure)
        }

    private fun loadData() {
        viewModel.handleAction(ReusableInvoiceHistoryContract.Action.LoadData(invoiceNumber))
    }

    private fun showPaymentsDetails(paymentId: String, shopId: String) {
        startActivity(PaymentInfoActivity.createIntent(this, paymentId, shopId))
    }

    private fun showLoading() {
        binding.reusableContainer.showChild(binding.progressViewContainer.root)
    }

    /**
     * Mapping is a suspend call, so it runs in lifecycleScope, which is cancelled when the
     * activity is destroyed. The progress footer is appended after the mapped rows.
     */
    private fun showBottomLoading(data: List<PaymentListItem>) {
        lifecycleScope.launch {
            itemsAdapter.submitList(
                mapListPaymentItemModel(data) + ProgressPaymentListItemViewModel
            )
        }
    }

    /**
     * The footer row shows the formatted failure message plus a retry label; tapping retry sends
     * LoadNextPartData through onReloadClick.
     */
    private fun showBottomError(data: List<PaymentListItem>, failure: Failure) {
        lifecycleScope.launch {
            val errorMessage = formatFailure(failure)
            val errorItem = ErrorPaymentListItemViewModel(
                errorMessage.message.toString(),
                getText(R.string.error_retry).toString()
            )
            itemsAdapter.submitList(
                mapListPaymentItemModel(data) + errorItem
            )
        }
    }

    /**
     * Full-screen error for the first load. The button repeats loadData, which sends the initial
     * LoadData action rather than a next-page request. The adapter is cleared so stale rows cannot
     * reappear behind the panel.
     */
    private fun showFail() = with(binding.emptyStateViewContainer) {
        icon.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_empty_state_error))
        title.text = getString(R.string.ym_kassa_reusable_payments_history_error_title)
        subtitle.text = getString(R.string.ym_kassa_reusable_payments_history_error_text)
        refreshButton.apply {
            text = getString(R.string.ym_kassa_reusable_payments_history_error_reload)
            setOnClickListener { loadData() }
        }
        itemsAdapter.submitList(emptyList())
        binding.reusableContainer.showChild(binding.emptyStateViewContainer.root)
    }

    /**
     * Reuses the same panel as showFail with a different icon and texts. Because the views are
     * shared, each method must set all four fields and the click listener again.
     */
    private fun showEmptyList() = with(binding.emptyStateViewContainer) {
        icon.setImageDrawable(AppCompatResources.getDrawable(root.context, R.drawable.ic_empty_state))
        title.text = getString(R.string.payment_list_empty_message)
        subtitle.text = getString(R.string.payment_list_empty_description)
        refreshButton.apply {
            text = getString(R.string.payment_details_check_sent_retry)
            setOnClickListener { loadData() }
        }
        itemsAdapter.submitList(emptyList())
        binding.reusableContainer.showChild(binding.emptyStateViewContainer.root)
    }

    private fun showPaymentsList(data: List<PaymentListItem>) {
        // Stops the pull-to-refresh spinner for both empty and non-empty results, before any
        // branch is taken.
        binding.refreshContainer.isRefreshing = false
        if (data.isEmpty()) {
            showEmptyList()
        } else {
            // The container switches to the list only after the mapped rows are submitted, so the
            // list never appears half-filled.
            lifecycleScope.launch {
                itemsAdapter.submitList(mapListPaymentItemModel(data))
                binding.reusableContainer.showChild(binding.refreshContainer)
            }
        }
    }

    /**
     * A failed refresh keeps whatever list is already shown; only the spinner stops and a snackbar
     * with the formatted message appears.
     */
    private fun showNotice(failure: Failure) {
        binding.refreshContainer.isRefreshing = false
        val errorMessage = formatFailure(failure)
        SnackbarUtils.error(binding.refreshContainer, errorMessage.message).show()
    }

    /**
     * Runs on Dispatchers.Default and keeps input order; an empty input yields an empty list.
     */
    private suspend fun mapListPaymentItemModel(paymentListItem: List<PaymentListItem>):
            List<DataPaymentListItemViewModel> = withContext(Dispatchers.Default) {
        paymentListItem.map {
            getPaymentItemModel(item = it)
        }
    }

    /**
     * receiptStatusMessage stays null when receiptStatus is null. The comment is the protocol's
     * description only when the protocol is ApiV3PaymentProtocol, and null for any other protocol.
     */
    private fun getPaymentItemModel(item: PaymentListItem):
            DataPaymentListItemViewModel = with(item) {
        DataPaymentListItemViewModel(
            id = id,
            paymentOptionIcon = getIconForPaymentOptionType(type),
            paymentStateIcon = getIconResForPaymentStatus(status),
            paymentStateText = getTextForPaymentStatus(
                this@ReusableInvoiceHistoryActivity,
                status
            ),
            amount = amount.formatBold(),
            date = createdAt.formatAsDateMonthTime(this@ReusableInvoiceHistoryActivity),
            receiptStatusMessage = receiptStatus?.let { getTextForPaymentReceiptStatus(this@ReusableInvoiceHistoryActivity, it) },
            customerNumber = customerNumber,
            invoiceNumber = item.invoiceNumber,
            comment = (protocol as? ApiV3PaymentProtocol)?.description
        )
    }

    companion object {
        /**
         * Passed to PagingOnScrollListener to control how near the list edge the next page is
         * requested.
         */
        private const val HISTORY_SCROLL_EDGE_THRESHOLD = 5
        /**
         * Shared by createIntent and the invoiceNumber property, so both sides use the same extra
         * key.
         */
        private const val EXTRA_LK_INVOICE_NUMBER = "invoiceNumber"

        /**
         * Adds the invoice number and then calls setStartedWithCreateIntent. onCreate rejects any
         * intent that lacks the started_from_createIntent extra.
         */
        fun createIntent(
            context: Context,
            invoiceNumber: String
        ) = Intent(context, ReusableInvoiceHistoryActivity::class.java)
            .putExtra(EXTRA_LK_INVOICE_NUMBER, invoiceNumber)
            .setStartedWithCreateIntent()
    }
}
