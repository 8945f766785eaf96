/*
 * Shows a paged, searchable list of payments driven by a presenter, which pushes ListViewModel
 * states into showList. showList switches a container between progress, empty, error and data
 * views. onViewCreated builds the adapter, starts the first load, and wires pull-to-refresh, the
 * search field and the filter button. The filter screen is opened for a result, and a successful
 * return reloads the list and refreshes the filter icon. The binding exists only between
 * onCreateView and onDestroyView, and showList ignores calls outside that window.
 */
package ru.quasano.kassa.payments.paymentList.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.appRate.AppRate
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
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
import ru.quasano.kassa.databinding.FragmentPaymentListBinding
import ru.quasano.kassa.payments.paymentFilters.view.PaymentFiltersActivity
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.HeaderPaymentListItemViewModel
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

/**
 * Request code that onActivityResult matches to recognise the return from the payment filters
 * screen.
 */
private const val REQUEST_CODE_PAYMENT_FILTER = 1

@AndroidEntryPoint
internal class PaymentListFragment : Hilt_PaymentListFragment(), PaymentListContract.View {

    @Inject
    override lateinit var presenter: PaymentListContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    private lateinit var itemsAdapter: PaginationListAdapter<PaymentListItemViewModel>

    private var _binding: FragmentPaymentListBinding? = null
    /**
     * Throws through requireNotNull if read before onCreateView or after onDestroyView, which is
     * why showList tests _binding instead of this property.
     */
    val binding: FragmentPaymentListBinding
        get() = requireNotNull(_binding)

    private var isVisibleToUser = false
    private var need2sendAnalytics = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        need2sendAnalytics = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inflateAdapter()

        // Pull-to-refresh closes the search field and forces a fresh load; showList stops the
        // spinner when the presenter answers with any state.
        binding.refreshContainer.setOnRefreshListener {
            binding.search.closeSearch()
            presenter.forceNewLoad()
        }

        inflateSearchEditText()

        with(binding.filter) {
            // Icon and description come from the presenter so they can reflect the active filters;
            // onActivityResult repeats these two assignments after the filters change.
            setImageDrawable(presenter.getFilterIcon())
            contentDescription = presenter.getFilterContentDescription()
            setOnClickListener {
                // Started from the fragment, not the activity, so the result comes back to this
                // fragment's onActivityResult under REQUEST_CODE_PAYMENT_FILTER.
                this@PaymentListFragment.startActivityForResult(
                    PaymentFiltersActivity.createIntent(
                        requireContext()
                    ),
                    REQUEST_CODE_PAYMENT_FILTER
                )
            }
        }
        connectAppRateModule()
    }

    private fun inflateSearchEditText() {
        with(binding.search.editText) {
            // Puts the presenter's current query back into the field, so a recreated view shows
            // the search that was already active.
            setText(presenter.getQuery())

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Reported each time the field gains focus, so focusing it repeatedly sends
                    // one event per focus.
                    reporter.report(
                        SearchEvent(
                            SearchParam.Action(SearchAction.ActionPaymentsSearch())
                        )
                    )
                }
            }
            addTextChangedListener(object : DelayedTextWatcher() {
                override fun onTextChanged(query: CharSequence?) {
                    // Text is forwarded once DelayedTextWatcher fires; a cleared field is
                    // submitted as null rather than as an empty string.
                    presenter.sumbitQuery(query?.toString()?.takeIf { it.isNotEmpty() })
                }
            })
        }
    }

    private fun inflateAdapter() {
        // Data rows, header rows, clicks and the reload row each route to a lambda below; the
        // reload row continues paging with autoLoad instead of restarting.
        itemsAdapter = PaginationListAdapter(
            setData = { item, data -> inflateItemPaymentData(item, data) },
            setHeader = { item, data ->
                if (data is HeaderPaymentListItemViewModel) {
                    item.view.text = data.text
                }
            },
            listDiffCallback = diffCallback,
            onItemClick = {
                if (isAdded) {
                    if (it is DataPaymentListItemViewModel) {
                        presenter.onPaymentSelected(it.id)
                    }
                }
            },
            onReloadClick = { presenter.autoLoad() }
        )

        with(binding.paymentListDataView) {
            adapter = itemsAdapter
        }
        // Called only after the adapter is assigned, because showList uses the lateinit
        // itemsAdapter and the presenter may answer during this call.
        presenter.forceNewLoad()
    }

    private fun inflateItemPaymentData(item: ListViewHolder.Data, data: PaymentListItemViewModel) {
        // Non-data items are skipped, leaving the holder unchanged.
        if (data is DataPaymentListItemViewModel) {
            val view = item.view
            with(view) {
                leftIcon = ContextCompat.getDrawable(context, data.paymentOptionIcon)
                rightBadge = ContextCompat.getDrawable(context, data.paymentStateIcon)
                time = data.date
                // paymentStateText is a format string that receives receiptStatusMessage as its
                // argument.
                title = data.paymentStateText.format(data.receiptStatusMessage)
                subtitle = data.customerNumber
                value = data.amount
                comment = data.comment
            }
        }
    }

    /**
     * Closes search only when the page becomes visible while already resumed; a hint that arrives
     * earlier just records the flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser && isResumed) {
            binding.search.closeSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both onResume and onPause collapse the search, so the page never resumes or pauses with
        // the field open.
        binding.search.closeSearch()
    }

    override fun onPause() {
        super.onPause()
        binding.search.closeSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or unrelated result leaves the list and the filter icon untouched.
        if (requestCode == REQUEST_CODE_PAYMENT_FILTER
            && resultCode == Activity.RESULT_OK
        ) {
            presenter.forceNewLoad()
            with(binding.filter) {
                setImageDrawable(presenter.getFilterIcon())
                contentDescription = presenter.getFilterContentDescription()
            }
        }

    }

    /**
     * Shown for a query the presenter judges too short; the refresh button is hidden, so this
     * state offers no retry.
     */
    override fun showNotEnoughCharactersForSeach() {
        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_state_search
                    )
                )
            )
            title.text = getText(R.string.payment_list_empty_state_not_enough_chars)
            subtitle.text = getText(R.string.payment_list_empty_state_not_enough_chars_description)
            binding.emptyStateViewContainer.refreshButton.hide()
            binding.container.showChild(root)
        }
    }

    override fun showList(data: ListViewModel<PaymentListItemViewModel>) {
        // Results that arrive after the fragment is detached or its view destroyed are dropped.
        if (isAdded && _binding != null) {
            // Each state picks which child the container shows; progress changes nothing else, so
            // earlier rows stay in the adapter behind it.
            when (data) {
                is ListProgressViewModel -> binding.container.showChild(binding.progressViewContainer.root)
                is ListEmptyViewModel -> {
                    setUpEmptyViewModel(data)
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListErrorViewModel -> {
                    setUpErrorViewModel(data)
                    // The adapter is emptied on error, so rows from an earlier result do not stay
                    // in the list.
                    itemsAdapter.submitList(emptyList())
                    binding.container.showChild(binding.emptyStateViewContainer.root)
                }
                is ListDataViewModel -> {
                    with(binding) {
                        // Listeners are rebuilt on every data result, and paging is attached only
                        // when hasMoreItems is true. After the last page, scrolling no longer
                        // calls autoLoad. The threshold passed here is 5.
                        paymentListDataView.clearOnScrollListeners()
                        if (data.hasMoreItems) {
                            paymentListDataView.addOnScrollListener(
                                PagingOnScrollListener(
                                    5
                                ) { presenter.autoLoad() })
                        }
                        itemsAdapter.submitList(data.items)
                        binding.container.showChild(binding.paymentListDataView)
                    }
                }
            }
            // Runs for every state, so any presenter answer ends a pull-to-refresh.
            binding.refreshContainer.isRefreshing = false
            // Scrolling the list hides the search field
            binding.paymentListDataView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    binding.search.closeSearch()
                }
            })
        }
    }

    private fun setUpEmptyViewModel(data: ListEmptyViewModel<PaymentListItemViewModel>) {
        with(binding.emptyStateViewContainer) {
            // Icon, texts and refresh label all come from the presenter's empty model; the button
            // restarts loading from scratch.
            icon.setImageDrawable(data.icon)
            title.text = data.title
            subtitle.text = data.subtitle
            refreshButton.show()
            refreshButton.text = data.refreshText
            refreshButton.setOnClickListener {
                presenter.forceNewLoad()
            }
        }
    }

    private fun setUpErrorViewModel(data: ListErrorViewModel<PaymentListItemViewModel>) {
        with(binding.emptyStateViewContainer) {
            // The error model's description fills the subtitle, and retrying forces a complete new
            // load rather than continuing paging.
            icon.setImageDrawable(data.icon)
            title.text = data.title
            subtitle.text = data.description
            refreshButton.text = data.refreshText
            refreshButton.show()
            refreshButton.text = data.refreshText
            refreshButton.setOnClickListener {
                presenter.forceNewLoad()
            }
        }
    }

    override fun showPayment(paymentId: String, shopId: String) {
        // Opens payment details for the ids the presenter resolved from the clicked row.
        startActivity(PaymentInfoActivity.createIntent(requireContext(), paymentId, shopId))
    }

    override fun onDestroyView() {
        // The refresh listener is detached and the binding cleared before super, so later showList
        // calls find a null binding and return.
        with(binding.refreshContainer) { setOnRefreshListener(null) }
        _binding = null
        super.onDestroyView()
    }

    private fun connectAppRateModule() {
        // The rating module is attached through the child fragment manager, so it is tied to this
        // fragment, and it is given only the payment details views condition.
        AppRate.initAndConnect(
            fragmentManager = childFragmentManager,
            conditions = hashSetOf(
                AppRateCondition.PAYMENT_DETAILS_VIEWS
            )
        )
    }

}
