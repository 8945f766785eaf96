/*
 * Shows the product lines of one invoice in a list, switching one container between a loading
 * view, an error view and the list. The fragment is built through create, which stores the invoice
 * and shop ids as arguments. Every load reads those ids back and sends the same
 * LoadInvoiceProductModel action to a RuntimeViewModel. States that the view model emits come back
 * through showState, which picks the visible child and fills the adapter. Loads start when the
 * view is created, on pull-to-refresh, from the error retry button and when updateInvoiceDetails
 * is called.
 */
package ru.quasano.kassa.invoices.invoice.productList.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.databinding.FragmentInvoiceProductListBinding
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceCancelCallback
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class InvoiceProductListFragment : Hilt_InvoiceProductListFragment(), InvoiceCancelCallback {

    companion object {

        /**
         * The arguments are the only source of the ids, so a fragment built without create throws
         * IllegalStateException on its first load.
         */
        fun create(
            invoiceId: String,
            shopId: String
        ): InvoiceProductListFragment {
            return InvoiceProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_INVOICE_ID, invoiceId)

                    putString(KEY_SHOP_ID, shopId)
                }
            }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws through requireNotNull.
     */
    private var _binding: FragmentInvoiceProductListBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var listAdapter: InvoiceProductListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the lateinit factory is read only on first use in onViewCreated, after injection.
     * The fixed key selects this screen's RuntimeViewModel in the fragment's store, and the cast
     * fixes its state and action types.
     */
    private val viewModel by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            "INVOICE_PRODUCTS_LIST",
            RuntimeViewModel::class.java
        ) as RuntimeViewModel<InvoiceProductListContract.State, InvoiceProductListContract.Action, Unit>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty lambda is the adapter's callback, so item events have no effect here.
        listAdapter = InvoiceProductListAdapter{}


        binding.list.apply {
            adapter = listAdapter
            addItemDecoration(
                SeparatorItemDecoration(
                    requireContext(), resources
                        .getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            )
        }

        // Only the state callback is used and the other two handlers do nothing; observation ends
        // with the view lifecycle.
        viewModel.observe(viewLifecycleOwner, ::showState, {}, {})
        loadData()
        initRefreshListener()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        MockConfig.install(menu, inflater)
    }

    private fun showState(state: InvoiceProductListContract.State) {
        // Each State variant shows exactly one child of the container: the error view, the list or
        // the progress view.
        when (state) {
            is InvoiceProductListContract.State.ContentFailed -> {
                binding.container.showChild(binding.emptyStateViewContainer.root)
                showError(state.failure)
            }
            is InvoiceProductListContract.State.Content -> {
                binding.container.showChild(binding.list)
                listAdapter.submitList(state.list)
            }
            is InvoiceProductListContract.State.LoadingContent -> {
                binding.container.showChild(binding.progressViewContainer.root)
            }
        }
    }


    private fun showError(failure: Failure) {
        binding.emptyStateViewContainer.apply {
            icon.setImageDrawable(
                getIconForFailure(
                    requireContext(),
                    failure
                )
            )
            title.text = getTitleForFailure(
                requireContext(),
                failure
            )
            subtitle.text = getDescriptionForFailure(
                requireContext(),
                failure
            )
            refreshButton.text = requireContext().getText(R.string.error_retry)
            // Retries with the same invoice and shop ids as the first load.
            refreshButton.setOnClickListener {
                viewModel.handleAction(InvoiceProductListContract.Action.LoadInvoiceProductModel(loadId, shopId))
            }
        }
    }

    private fun loadData() {
        viewModel.handleAction(InvoiceProductListContract.Action.LoadInvoiceProductModel(loadId, shopId))
    }

    private fun initRefreshListener() {
        binding.refreshContainer.setOnRefreshListener {
            viewModel.handleAction(
                InvoiceProductListContract.Action.LoadInvoiceProductModel(
                    loadId,
                    shopId
                )
            )
            // The refresh spinner is cleared right after the action is sent, not when the result
            // arrives.
            binding.refreshContainer.isRefreshing = false
        }
    }

    /**
     * Read from the arguments on every access rather than cached.
     */
    private val loadId: String
        get() = arguments?.getString(KEY_INVOICE_ID)
            ?: throw IllegalStateException("You should start fragment using ${javaClass.simpleName}.create() function")

    private val shopId: String
        get() = arguments?.getString(KEY_SHOP_ID)
            ?: throw IllegalStateException("You should start fragment using ${javaClass.simpleName}.create() function")


    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is set to null, because binding throws after that.
        binding.refreshContainer.setOnRefreshListener(null)
        _binding = null
    }

    /**
     * Called through InvoiceCancelCallback; reloads the product list with the current ids.
     */
    override fun updateInvoiceDetails() {
        viewModel.handleAction(
            InvoiceProductListContract.Action.LoadInvoiceProductModel(
                loadId,
                shopId
            )
        )
    }
}
