/*
 * Shows a paged list of refunds whose content is pushed in by an injected presenter through
 * showList. onViewCreated builds the adapter, attaches it and asks the presenter for a fresh load.
 * The adapter gets a binder for data rows, a binder for header rows, an identity check, a click
 * handler that opens one refund, and a callback that calls presenter.autoLoad. Pull-to-refresh and
 * the retry button on the empty or error screen also ask for a fresh load. showList swaps the
 * visible child between progress, empty or error, and the list, and adds a paging scroll listener
 * while more items exist. The binding exists only between onCreateView and onDestroyView, so
 * showList checks it before touching views.
 */
package ru.quasano.kassa.refunds.refundList.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.arch.view.PaginationListAdapter
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.databinding.FragmentRefundListBinding
import ru.quasano.kassa.refunds.refund.view.RefundActivity
import ru.quasano.kassa.refunds.refundList.RefundListContract
import ru.quasano.kassa.refunds.refundList.model.DataRefundListItemViewModel
import ru.quasano.kassa.refunds.refundList.model.HeaderRefundListItemViewModel
import ru.quasano.kassa.refunds.refundList.model.RefundListItemViewModel

@AndroidEntryPoint
internal class RefundListFragment : Hilt_RefundListFragment(), RefundListContract.View {

    @Inject
    override lateinit var presenter: RefundListContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    private var _binding: FragmentRefundListBinding? = null
    /**
     * Throws when read outside the view lifecycle, so a callback that may arrive after
     * onDestroyView must check _binding first, as showList does.
     */
    private val binding: FragmentRefundListBinding get() = requireNotNull(_binding)

    private var isVisibleToUser = false

    private lateinit var itemsAdapter: PaginationListAdapter<RefundListItemViewModel>

    private var need2sendAnalytics = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            need2sendAnalytics = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefundListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.setLiftOnScroll(true)

        itemsAdapter = PaginationListAdapter(
            { vh, vm ->
                when (vm) {
                    is DataRefundListItemViewModel -> {
                        with(vh.view) {
                            leftIcon = vm.refundIcon
                            rightBadge = vm.refundStateIcon
                            time = vm.date
                            title = vm.state
                            time = vm.date
                            subtitle = vm.login
                            value = vm.amount
                            comment = vm.cause
                        }
                    }
                    else -> Unit
                }
            },
            { vh, vm ->
                when (vm) {
                    is HeaderRefundListItemViewModel -> {
                        with(vh.view) {
                            setText(vm.text)
                        }
                    }
                    else -> Unit
                }
            },
            ListDiffCallback { vm1: RefundListItemViewModel, vm2: RefundListItemViewModel ->
                when {
                    // Data rows count as the same item when their ids match and headers when their
                    // texts match. A data row and a header are never treated as the same item.
                    vm1 is DataRefundListItemViewModel && vm2 is DataRefundListItemViewModel -> vm1.id == vm2.id
                    vm1 is HeaderRefundListItemViewModel && vm2 is HeaderRefundListItemViewModel -> vm1.text == vm2.text
                    else -> false
                }
            },
            {
                // A click can arrive after the fragment is detached, and requireContext would then
                // throw, so the click is dropped instead.
                if (isAdded) {
                    if (it is DataRefundListItemViewModel) {
                        startActivity(
                            RefundActivity.createIntent(requireContext(), it.id,  it.shopId)
                        )
                    }
                }
            },
            { presenter.autoLoad() }
        )

        binding.refundListDataView.adapter = itemsAdapter
        // Runs on every view creation, including a rebuilt view after returning from the back
        // stack, so each new view starts with a forced load.
        presenter.forceNewLoad()
        binding.refreshContainer.setOnRefreshListener {
            presenter.forceNewLoad()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        this.isVisibleToUser = isVisibleToUser
    }

    override fun onDestroyView() {
        // Removed before the binding is released so the discarded view keeps no callback into the
        // presenter.
        binding.refreshContainer.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun showList(data: ListViewModel<RefundListItemViewModel>) {
        // The presenter may deliver a state after the view is destroyed, and reading binding then
        // would throw, so such updates are ignored.
        if (isAdded && _binding != null) {
            when (data) {
                is ListProgressViewModel -> {
                    binding.container.showChild(binding.progressViewContainer.root)
                }
                is ListEmptyViewModel -> {
                    // The empty and error states reuse one container. They differ only in that the
                    // error subtitle comes from description instead of subtitle.
                    with(binding.emptyStateViewContainer) {
                        icon.setImageDrawable(data.icon)
                        title.setText(data.title)
                        subtitle.setText(data.subtitle)
                        refreshButton.setText(data.refreshText)
                        refreshButton.setOnClickListener { presenter.forceNewLoad() }
                    }
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListErrorViewModel -> {
                    with(binding.emptyStateViewContainer) {
                        icon.setImageDrawable(data.icon)
                        title.setText(data.title)
                        subtitle.setText(data.description)
                        refreshButton.setText(data.refreshText)
                        refreshButton.setOnClickListener { presenter.forceNewLoad() }
                    }
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListDataViewModel -> {
                    // Every data update clears the scroll listeners first, so this code keeps at
                    // most one paging listener. When hasMoreItems is false, none is added and
                    // scrolling stops asking for more.
                    binding.refundListDataView.clearOnScrollListeners()
                    if (data.hasMoreItems) {
                        binding.refundListDataView.addOnScrollListener(
                            PagingOnScrollListener(
                                THRESHOLD_DOWNLOAD,
                                { presenter.autoLoad() }
                            )
                        )
                    }
                    // Rows are matched against the current list with the identity check passed to
                    // the adapter above.
                    itemsAdapter.submitList(data.items)
                    binding.container.showChild(binding.refundListDataView)
                }
            }
            // Runs for every state, including progress, so the swipe spinner stops as soon as any
            // state is shown.
            binding.refreshContainer.isRefreshing = false
        }
    }

    private companion object {
        /**
         * Threshold handed to each PagingOnScrollListener that showList creates.
         */
        private const val THRESHOLD_DOWNLOAD = 5
    }
}
