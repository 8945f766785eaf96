/*
 * Shows the payments, refunds and invoices lists as ViewPager tabs and reports page selections to
 * a runtime view model. On view creation it installs an adapter built from OperationPage.values(),
 * sends ChangeOperationPage on each selection, applies any page passed to create once, and links
 * the tab layout. When shop data arrives while the fragment is hidden, the adapter is rebuilt,
 * recreating the list fragments but keeping the selected tab.
 */
package ru.quasano.kassa.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.databinding.FragmentOperationsBinding
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment
import ru.quasano.kassa.payments.paymentList.view.PaymentListFragment
import ru.quasano.kassa.refunds.refundList.view.RefundListFragment
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
internal class OperationsFragment : Hilt_OperationsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var counterpartiesRepository: CounterpartiesRepository

    /**
     * The provider returns a raw RuntimeViewModel keyed by OPERATIONS_MODULE, so it is cast to the
     * contract types; it is created on first use, after injection has set the factory.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<OperationsContract.State, OperationsContract.Action, Unit> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get("OPERATIONS_MODULE", RuntimeViewModel::class.java)
            as RuntimeViewModel<OperationsContract.State, OperationsContract.Action, Unit>
    }

    private var _binding: FragmentOperationsBinding? = null
    /**
     * Throws when used outside the view lifecycle, where _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOperationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three handlers are empty, so nothing from the view model is rendered here.
        viewModel.observe(this, {}, {}, {})

        binding.pager.adapter = Adapter(OperationPage.values())
        binding.pager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Positions match enum ordinals because the adapter takes OperationPage.values()
                // in order.
                val operationPage = OperationPage.values()[position]
                viewModel.handleAction(
                    OperationsContract.Action.ChangeOperationPage(operationPage)
                )
            }
        })

        extractPage()

        // Linking after the adapter is set lets the tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager)
        refreshFragments()
        counterpartiesRepository.getShopData().observe(viewLifecycleOwner) {
            // Only a non-null shop value received while hidden triggers a rebuild, so a visible
            // list is not recreated under the user.
            if (isHidden && it != null) {
                refreshFragments()
            }
        }
    }

    /**
     * Replacing the adapter resets the pager, so the position is saved and restored; for example,
     * tab 2 stays on invoices.
     */
    private fun refreshFragments() {
        val currentItem = binding.pager.currentItem
        binding.pager.adapter = Adapter(OperationPage.values())
        binding.pager.currentItem = currentItem
    }

    private fun extractPage() {
        val page = arguments?.getSerializable(
            PAGE_KEY
        ) as? OperationPage ?: return
        // The ordinal is the pager position, so REFUNDS selects tab 1.
        binding.pager.currentItem = page.ordinal
        // The requested page is applied only once
        arguments?.putSerializable(PAGE_KEY, null)

        // Only a PAYMENTS argument sends ChangeOperationPage here; for other pages the when yields
        // null and also is skipped.
        when (page) {
            OperationPage.PAYMENTS ->
                page
            else ->
                null
        }?.also {
            viewModel.handleAction(
                OperationsContract.Action.ChangeOperationPage(page)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class Adapter(private val pages: Array<OperationPage>) :
        FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment {
            val fragment = when (pages[position]) {
                OperationPage.PAYMENTS -> PaymentListFragment()
                OperationPage.REFUNDS -> RefundListFragment()
                OperationPage.INVOICES -> InvoiceListFragment()
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            val title = when (pages[position]) {
                OperationPage.PAYMENTS -> getString(R.string.section_name_payments)
                OperationPage.REFUNDS -> getString(R.string.section_name_refunds)
                OperationPage.INVOICES -> getString(R.string.section_name_invoice)
            }
            return title
        }

        override fun getCount(): Int {
            return pages.count()
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as gone, so fragments are
         * recreated.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    companion object {
        private const val PAGE_KEY = "ru.quasano.kassa.operations.PAGE_KEY"

        /**
         * With the default null, no page is applied and the pager opens at its first tab.
         */
        fun create(page: OperationPage? = null) = OperationsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PAGE_KEY, page)
            }
        }
    }
}
