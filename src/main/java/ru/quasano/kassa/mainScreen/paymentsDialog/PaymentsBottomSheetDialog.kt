/*
 * Shows a bottom sheet that lists payments page by page. onViewCreated builds a pagination adapter
 * that binds each PaymentListItem into a row, then asks the injected presenter for a fresh load.
 * The presenter drives the screen through showList, which switches the container between the
 * progress, empty/error and data children. Scrolling near the end or tapping reload calls
 * presenter.autoLoad, and the refresh buttons call forceNewLoad. Tapping a row goes through
 * presenter.onPaymentSelected, which can call back showPayment to open the details activity. The
 * view binding exists only between onCreateView and onDestroyView, and the TAG lookup keeps one
 * instance per fragment manager.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.arch.view.PaginationListAdapter
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.databinding.BottomSheetPaymentsBinding
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getIconForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.payments.paymentList.view.format

@AndroidEntryPoint
class PaymentsBottomSheetDialog : PaymentsDialogContract.View, Hilt_PaymentsBottomSheetDialog() {

    companion object {

        private const val TAG = "PaymentsBottomSheetDialog"

        /**
         * Reuses the instance already registered under TAG so that a second copy is not created;
         * otherwise returns a new dialog that is not yet shown.
         */
        fun create(fragmentManager: FragmentManager): PaymentsBottomSheetDialog {
            return getFragment(fragmentManager) ?: PaymentsBottomSheetDialog()
        }

        /**
         * A type check, not a cast, so a fragment of another class under the same tag gives null
         * instead of throwing.
         */
        fun getFragment(fragmentManager: FragmentManager): PaymentsBottomSheetDialog? {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            return if (fragment is PaymentsBottomSheetDialog) {
                fragment
            } else {
                null
            }
        }

    }

    @Inject
    override lateinit var presenter: PaymentsDialogContract.Presenter

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from requireNotNull.
     */
    private var _binding: BottomSheetPaymentsBinding? = null
    private val binding: BottomSheetPaymentsBinding
        get() = requireNotNull(_binding)

    /**
     * Assigned in onViewCreated, so any showList branch that touches it must not run before that.
     */
    private lateinit var itemsAdapter: PaginationListAdapter<PaymentListItem>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemsAdapter = PaginationListAdapter(
                setData = { holder, item ->
                    with(holder.view) {
                        with(context) {
                            leftIcon = getIconForPaymentOptionType(context, item.type)
                            rightBadge = getIconForPaymentStatus(context, item.status)
                            time = item.createdAt.formatAsDateMonthTime(context)
                            // The receipt status text is added only when receiptStatus is
                            // non-null; otherwise format gets null as its second argument.
                            title = format(
                                    getTextForPaymentStatus(context, item.status),
                                    item.receiptStatus?.let { status -> getTextForPaymentReceiptStatus(context, status) }
                            )
                            // Shows the invoice number when present and falls back to the customer
                            // number.
                            subtitle = item.invoiceNumber ?: item.customerNumber
                            value = item.amount.formatBold()
                            // Only ApiV3PaymentProtocol carries a description; any other protocol
                            // leaves the comment null.
                            comment = (item.protocol as? ApiV3PaymentProtocol)?.description
                        }
                    }
                },
                setHeader = { _, _ -> },
                listDiffCallback = ListDiffCallback { vm1, vm2 -> vm1.id == vm2.id },
                onItemClick = {
                    if (isAdded) {
                        // The isAdded guard keeps clicks that arrive after the dialog is detached
                        // from reaching the presenter.
                        presenter.onPaymentSelected(it.id)
                    }
                },
                onReloadClick = {
                    presenter.autoLoad()
                }
        )

        binding.dataView.adapter = itemsAdapter

        // Runs on every view creation, so a recreated view reloads from scratch instead of keeping
        // earlier pages.
        presenter.forceNewLoad()
    }

    override fun showPayment(paymentId: String, shopId: String) {
        startActivity(PaymentInfoActivity.createIntent(requireContext(), paymentId, shopId, true))
    }

    override fun showList(data: ListViewModel<PaymentListItem>) {
        if (isAdded) {
            when (data) {
                is ListProgressViewModel -> {
                    // showChild switches the container to one child, so progress replaces whatever
                    // was visible.
                    binding.container.showChild(binding.progressViewContainer.root)
                }
                is ListEmptyViewModel -> {
                    binding.emptyStateViewContainer.apply {
                        icon.setImageDrawable(data.icon)
                        title.setText(data.title)
                        subtitle.setText(data.subtitle)
                        refreshButton.setText(data.refreshText)
                        refreshButton.setOnClickListener {
                            presenter.forceNewLoad()
                        }
                    }
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListErrorViewModel -> {
                    binding.emptyStateViewContainer.apply {
                        icon.setImageDrawable(data.icon)
                        title.setText(data.title)
                        subtitle.setText(data.description)
                        refreshButton.setText(data.refreshText)
                        refreshButton.setOnClickListener {
                            presenter.forceNewLoad()
                        }
                    }
                    // Clears old rows so that a later data state does not briefly show them.
                    itemsAdapter.submitList(emptyList())
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListDataViewModel -> {
                    // Listeners are cleared on every data update; without this, each page would
                    // stack another listener and trigger duplicate autoLoad calls. When
                    // hasMoreItems is false, none is re-added, so paging stops.
                    binding.dataView.clearOnScrollListeners()
                    if (data.hasMoreItems) {
                        // Calls autoLoad according to its threshold of 5 as the list scrolls
                        // toward its end.
                        binding.dataView.addOnScrollListener(
                                PagingOnScrollListener(
                                        threshold = 5,
                                        loadMore = {
                                            presenter.autoLoad()
                                        }
                                )
                        )
                    }
                    itemsAdapter.submitList(data.items)
                    binding.container.showChild(binding.dataContainer)
                }
            }
        }
    }

    override fun showFailureNotice(message: CharSequence) {
        // Anchored to binding.container, so this needs a live view, as binding does.
        SnackbarUtils.error(binding.container, message).show()
    }

    fun show(fragmentManager: FragmentManager) {
        // showNow commits synchronously, so a second show call right after finds the fragment
        // under TAG and does nothing.
        if (getFragment(fragmentManager) == null) {
            super.showNow(fragmentManager, TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed while the fragment itself may live
        // on.
        _binding = null
    }

}
