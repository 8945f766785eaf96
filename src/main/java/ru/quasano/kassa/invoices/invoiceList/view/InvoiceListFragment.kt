/*
 * Hosts the paged invoice list as the view side of InvoiceListContract. Pull-to-refresh, search
 * text, the filter screen, paging scrolls, FAB taps and row clicks go to the injected presenter,
 * which answers through showList and showInvoiceCreationDialog. The view binding exists only
 * between onCreateView and onDestroyView, so those callbacks check isAdded and _binding before
 * touching views. onViewCreated builds and attaches the adapter before starting the first load.
 * The search field is collapsed on resume, pause, becoming visible, refresh and every list scroll.
 */
package ru.quasano.kassa.invoices.invoiceList.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.quasano.kassa.R
import ru.quasano.kassa.appRate.AppRate
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.arch.view.ListViewHolder
import ru.quasano.kassa.core.arch.view.PaginationListAdapter
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.SearchAction
import ru.quasano.kassa.core.metrica.events.SearchEvent
import ru.quasano.kassa.core.metrica.events.SearchParam
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.core.view.DelayedTextWatcher
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.databinding.FragmentInvoiceListBinding
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoActivity
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersActivity
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract
import ru.quasano.kassa.invoices.invoiceList.model.DataInvoiceListItemViewModel
import ru.quasano.kassa.invoices.invoiceList.model.HeaderInvoiceListItemViewModel
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListItemViewModel
import ru.quasano.kassa.invoices.model.InvoiceCreationDialogViewModel

private const val REQUEST_CODE_INVOICE_FILTER = 22

/**
 * Same string as the companion's INVOICE_LIST_REQUEST_KEY that the fragment listens on, so a
 * result sent under this public key reaches the FAB re-enabling listener.
 */
const val REQUEST_KEY = "INVOICE_LIST_REQUEST_KEY"

@AndroidEntryPoint
class InvoiceListFragment : Hilt_InvoiceListFragment(), InvoiceListContract.View {

    companion object {

        /**
         * Passed to PagingOnScrollListener only while the current list reports more items. That
         * listener then triggers presenter.autoLoad for the next page.
         */
        private const val COUNT_ITEMS_BEFORE_LOAD
            = 5

        /**
         * Request code for the filters screen; onActivityResult reacts only to this code.
         */
        private const val REQUEST_FILTER
            = 22

        private const val INVOICE_LIST_REQUEST_KEY
            = "INVOICE_LIST_REQUEST_KEY"
    }

    @Inject
    override lateinit var presenter: InvoiceListContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    private var _binding: FragmentInvoiceListBinding? = null

    /**
     * requireNotNull makes any access outside the view lifecycle throw IllegalArgumentException
     * instead of failing later on a stale view.
     */
    private val binding: FragmentInvoiceListBinding
        get() = requireNotNull(_binding)

    /**
     * Assigned in inflateAdapter on every onViewCreated, so each new view gets a fresh adapter.
     */
    private lateinit var itemsAdapter: PaginationListAdapter<InvoiceListItemViewModel>
    /**
     * Set to true only on a fresh creation, not when the fragment is restored from saved state.
     */
    private var need2sendAnalytics = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            need2sendAnalytics = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentInvoiceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next line, because reading the lateinit itemsAdapter first would
        // throw UninitializedPropertyAccessException.
        inflateAdapter()

        binding.dataInvoiceView.adapter = itemsAdapter
        binding.fab.setOnClickListener {
            // Disabled so repeated taps cannot start several creation dialogs; it is re-enabled
            // by the fragment result under INVOICE_LIST_REQUEST_KEY or when creation is refused.
            binding.fab.isEnabled = false
            // The presenter call runs on the IO dispatcher; its outcome comes back through
            // showInvoiceCreationDialog.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.startInvoiceCreationDialog()
            }
        }

        // Runs on every view creation, including a return from the back stack, so the list is
        // reloaded rather than taken from the old view.
        presenter.forceNewLoad()

        binding.refreshContainer.setOnRefreshListener {
            // The search is collapsed before reloading; the spinner this gesture starts is stopped
            // in showList whatever state arrives.
            binding.search.closeSearch()
            presenter.forceNewLoad()
        }
        inflateSearchText()
        inflateFilter()
        // Fires when the creation dialog posts a result under this key, undoing the disable done
        // in the FAB click handler.
        setFragmentResultListener(INVOICE_LIST_REQUEST_KEY) { _, _ ->
            binding.fab.isEnabled = true
        }
        connectAppRateModule()
    }

    private fun inflateFilter() {
        // Icon and description reflect the presenter's current filter state and are read again
        // after a successful filter result.
        binding.filter.setImageDrawable(presenter.getFilterIcon())
        binding.filter.contentDescription = presenter.getFilterContentDescription()
        binding.filter.setOnClickListener {
            startActivityForResult(InvoiceFiltersActivity.createIntent(requireContext()), REQUEST_FILTER)
        }
    }

    private fun inflateSearchText() {
        binding.search.editText.run {
            // The text is restored before the watcher is attached, so refilling the field does not
            // resubmit the query.
            setText(presenter.getQuery())
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Reports the analytics event on gaining focus only, not on losing it.
                    reporter.report(SearchEvent(SearchParam.Action(SearchAction.ActionInvoicesSearch())))
                }
            }

            addTextChangedListener(object : DelayedTextWatcher() {
                override fun onTextChanged(query: CharSequence?) {
                    // Empty text becomes null, so clearing the field tells the presenter there is
                    // no query at all.
                    presenter.sumbitQuery(query?.takeIf { it.isNotEmpty() }?.toString())
                }
            })
        }
    }

    /**
     * Builds the adapter that binds invoice rows and headers, decides row identity for diffing,
     * opens an invoice on click and retries loading from its reload row.
     */
    private fun inflateAdapter() {
        itemsAdapter = PaginationListAdapter(
            setData = { vh, item -> setItemInvoiceData(vh, item) },
            setHeader = { vh, item ->
                if (item is HeaderInvoiceListItemViewModel) {
                    // Header rows show only their text; other item types passed here are ignored.
                    vh.view.text = item.text
                }
            },
            listDiffCallback = ListDiffCallback { old, new ->
                when {
                    old is DataInvoiceListItemViewModel && new is DataInvoiceListItemViewModel -> {
                        // Invoice rows count as the same item when their order numbers match,
                        // whatever their other fields are; a header never matches an invoice row.
                        old.orderNumber == new.orderNumber
                    }

                    old is HeaderInvoiceListItemViewModel && new is HeaderInvoiceListItemViewModel -> {
                        old.text == new.text
                    }

                    else -> false
                }
            },
            onItemClick = ::onItemInvoiceCLick,
            onReloadClick = { presenter.autoLoad() }
        )
    }

    private fun setItemInvoiceData(
        holder: ListViewHolder.Data,
        data: InvoiceListItemViewModel
    ) {
        if (data is DataInvoiceListItemViewModel) {
            with(holder.view) {
                leftIcon = data.typeIcon
                rightBadge = data.statusIcon
                time = data.createdAt
                // The order number is shown with a "№ " prefix, e.g. "№ 1024".
                title = "№ ${data.orderNumber}"
                subtitle = data.userInfo
                value = data.amount
                // Only reusable invoices get the link badge; null clears a badge left over from a
                // recycled row.
                leftBadge = if (data.reusable) {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_reusable_link
                    )
                } else {
                    null
                }
            }
        }
    }

    private fun onItemInvoiceCLick(item: InvoiceListItemViewModel) {
        // The invoice id goes over as a string together with its shop id; clicks on header rows do
        // nothing.
        if (isAdded && item is DataInvoiceListItemViewModel) {
            startActivity(
                InvoiceInfoActivity.createIntent(
                    requireContext(),
                    item.id.toString(),
                    item.shopId
                )
            )
        }
    }

    private var isVisibleToUser = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // The search is collapsed only when the fragment is also resumed, because only then is the
        // binding sure to exist.
        if (isVisibleToUser && isResumed) {
            binding.search.closeSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.search.closeSearch()
    }

    override fun onPause() {
        super.onPause()
        binding.search.closeSearch()
    }

    override fun showInvoiceCreationDialog(invoiceCreationDialogViewModel: InvoiceCreationDialogViewModel) {
        // The presenter may answer after the view is gone, so the call does nothing without an
        // attached fragment and a live binding.
        if (isAdded && _binding != null) {
            with(binding.fab) {
                when (invoiceCreationDialogViewModel) {
                    is InvoiceCreationDialogViewModel.Success -> {
                        val createFragment = StartInvoiceCreationDialogFragment.createFragment()
                        // The dialog is shown under the tag "InvoiceDialogFragment"; the FAB stays
                        // disabled until that dialog sends its fragment result.
                        createFragment.show(requireFragmentManager(), "InvoiceDialogFragment")
                    }
                    is InvoiceCreationDialogViewModel.Fail -> {
                        Toast.makeText(requireContext(), invoiceCreationDialogViewModel.toastMessage, Toast.LENGTH_SHORT).show()
                        // Inside `with(binding.fab)`, so this re-enables the FAB after a refused
                        // creation.
                        isEnabled = true
                    }
                }
            }
        }
    }

    override fun showList(data: ListViewModel<InvoiceListItemViewModel>) {
        if (isAdded && _binding != null) {
            when (data) {
                is ListProgressViewModel -> binding.container.showChild(binding.progressViewContainer.root)
                is ListEmptyViewModel -> showEmptyView(data)
                is ListErrorViewModel -> showErrorView(data)
                is ListDataViewModel -> {
                    // Removes every scroll listener from earlier states, both the paging one and
                    // the search-closing one that is added again below, so a list whose last page
                    // is loaded stops requesting more.
                    binding.dataInvoiceView.clearOnScrollListeners()
                    // A paging listener is attached only while the list reports more items.
                    if (data.hasMoreItems) {
                        binding.dataInvoiceView.addOnScrollListener(
                            PagingOnScrollListener(
                                COUNT_ITEMS_BEFORE_LOAD
                            ) {
                                presenter.autoLoad()
                            }
                        )
                    }
                    itemsAdapter.submitList(data.items)

                    binding.container.showChild(binding.dataInvoiceView)
                }
            }
            // Stops the pull-to-refresh spinner for every state, including progress, empty and
            // error.
            binding.refreshContainer.isRefreshing = false
            // Adds a listener that collapses the search as soon as the list scrolls.
            binding.dataInvoiceView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    binding.search.closeSearch()
                }
            })
        }
    }

    private fun showEmptyView(data: ListEmptyViewModel<InvoiceListItemViewModel>) {
        // The empty and error views share one container; here the subtitle comes from the empty
        // model's subtitle, while showErrorView uses the error's description.
        binding.container.showChild(binding.emptyStateViewContainer.root)

        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(data.icon)
            title.text = data.title
            subtitle.text = data.subtitle
            refreshButton.text = data.refreshText
            // The button starts a full reload, not a page continuation.
            refreshButton.setOnClickListener { presenter.forceNewLoad() }
        }
    }

    private fun showErrorView(data: ListErrorViewModel<InvoiceListItemViewModel>) {
        binding.container.showChild(binding.emptyStateViewContainer.root)

        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(data.icon)
            title.text = data.title
            subtitle.text = data.description
            refreshButton.text = data.refreshText
            refreshButton.setOnClickListener { presenter.forceNewLoad() }
        }
    }

    override fun onDestroyView() {
        // The refresh listener is cleared before the binding is nulled, so the container is
        // released while still reachable.
        binding.refreshContainer.setOnRefreshListener(null)
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed filter change reloads the list and refreshes the filter button; a
        // cancelled filter screen changes nothing.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            presenter.forceNewLoad()
            binding.filter.setImageDrawable(presenter.getFilterIcon())
            binding.filter.contentDescription = presenter.getFilterContentDescription()
        }
    }

    private fun connectAppRateModule() {
        // App rating is attached to the child fragment manager and tied to two conditions: created
        // invoices and a received checkout notification.
        AppRate.initAndConnect(
            fragmentManager = childFragmentManager,
            conditions = hashSetOf(
                AppRateCondition.CREATED_INVOICES,
                AppRateCondition.RECEIVED_CHECKOUT_NOTIFICATION
            )
        )
    }
}
