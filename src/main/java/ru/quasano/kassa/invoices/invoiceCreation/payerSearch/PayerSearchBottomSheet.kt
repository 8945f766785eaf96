/*
 * Shows a full-screen bottom sheet with two tabbed pages for choosing an invoice payer: a catalog
 * search and a contacts list. Callers go through start, which builds the sheet with its search
 * arguments in a Bundle and attaches the callbacks. When the view is created, a pager adapter
 * builds each page's child fragment from those arguments and hands it the sheet's callbacks. A tab
 * mediator titles the tabs from the same PayerPage order, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ru.quasano.kassa.R
import ru.quasano.kassa.core.view.bottomSheet.CheckoutBottomSheetDialog
import ru.quasano.kassa.core.view.bottomSheet.CloseArrowStrategy
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.databinding.FragmentPayerSearchBinding
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchFragment
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.model.ContactViewModel
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerListener
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view.ContactsPayerSearchFragment

class PayerSearchBottomSheet : CheckoutBottomSheetDialog() {

    companion object {

        private const val FRAGMENT_TAG = "PayerSearchBottomSheet"
        private const val SHOP_ID_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.SHOP_ID"
        private const val SEARCH_TYPE_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.SEARCH_TYPE"
        private const val SEARCH_PARAMETERS_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.SEARCH_PARAMETERS"

        fun create(
            searchType: CatalogPayerSearchType,
            searchParameters: SearchParameters,
            shopId: String?
        ): PayerSearchBottomSheet {
            return PayerSearchBottomSheet().apply {
                // The search type is stored by enum name so createFragment can restore it with
                // valueOf. The shop id may be null and is passed on unchanged.
                arguments = Bundle().apply {
                    putString(SHOP_ID_KEY, shopId)
                    putString(SEARCH_TYPE_KEY, searchType.name)
                    putSerializable(SEARCH_PARAMETERS_KEY, searchParameters)
                }
            }
        }

        /**
         * Returns null when nothing is registered under FRAGMENT_TAG or the fragment found is of
         * another type.
         */
        fun findFragment(fragmentManager: FragmentManager): PayerSearchBottomSheet? {
            return fragmentManager.findFragmentByTag(
                FRAGMENT_TAG
            ) as? PayerSearchBottomSheet
        }

        fun start(
            fragmentManager: FragmentManager,
            searchType: CatalogPayerSearchType,
            searchParameters: SearchParameters,
            shopId: String?,
            payerListener: ContactsPayerListener,
            onItemSelected: (data: SearchResult<CatalogPayer>) -> Unit
        ) {
            // The callbacks are kept in instance fields rather than in the arguments, so only this
            // instance carries them.
            create(searchType, searchParameters, shopId).apply {
                // The caller's callback runs first and the sheet dismisses afterwards, for both
                // the catalog and the contact paths.
                this.onItemSelected = { data ->
                    onItemSelected(data)
                    dismiss()
                }
                this.payerListener = object : ContactsPayerListener {
                    override fun onContactsPayerSelected(contact: ContactViewModel) {
                        payerListener.onContactsPayerSelected(contact)
                        dismiss()
                    }
                }
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }

    override var isFullScreen: Boolean = true

    override var closeArrowStrategy: CloseArrowStrategy = CloseArrowStrategy.DISMISS

    private var _binding: FragmentPayerSearchBinding? = null
    /**
     * Throws outside the view lifetime, that is, before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding: FragmentPayerSearchBinding
        get() = requireNotNull(_binding)

    init {
        // Set in init so the style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Theme_EvtaTia_BottomSheetDialog_B2B)
    }

    override val abstractBinding: ViewBinding
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView so abstractBinding, which throws while _binding is
        // null, is already usable.
        _binding = FragmentPayerSearchBinding.inflate(inflater, container, false)
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, keeping the search
        // content visible.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before attach, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter.
        setUpListAdapter()
        TabLayoutMediator(binding.tabLayout, binding.pager, false) { tab, position ->
            tab.text = when(PayerPage.values()[position]) {
                PayerPage.CATALOG -> getString(R.string.payer_search_catalog_page_title)
                PayerPage.CONTACT -> getString(R.string.payer_search_contacts_page_title)
            }
        }.attach()
    }

    /**
     * Copied into the catalog page when that page is created, so it must be set before then. Later
     * changes do not reach a page that already exists.
     */
    var onItemSelected: ((data: SearchResult<CatalogPayer>) -> Unit)? = null

    private fun setUpListAdapter() {
        // The adapter uses childFragmentManager and the sheet's lifecycle, so the pages are owned
        // by this sheet and go away with it.
        val pagesAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return PayerPage.values().size
            }

            override fun createFragment(position: Int): Fragment {
                val page = PayerPage.values()[position]
                return when(page) {
                    PayerPage.CATALOG -> {
                        // The !! and valueOf throw if the arguments lack a search type or hold an
                        // unknown name. Only create fills these arguments.
                        val type = CatalogPayerSearchType.valueOf(
                            arguments?.getString(SEARCH_TYPE_KEY)!!)
                        // The cast throws if the parameters entry is missing.
                        val parameters = arguments?.getSerializable(SEARCH_PARAMETERS_KEY)
                            as SearchParameters
                        val shopId = arguments?.getString(SHOP_ID_KEY)
                        CatalogPayerSearchFragment.create(type, parameters, shopId).apply {
                            onItemSelected = this@PayerSearchBottomSheet.onItemSelected
                        }
                    }
                    PayerPage.CONTACT -> {
                        ContactsPayerSearchFragment().apply {
                            payerListener = this@PayerSearchBottomSheet.payerListener
                        }
                    }
                }
            }
        }
        binding.pager.adapter = pagesAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the destroyed view be released; binding then throws until the
        // next onCreateView.
        _binding = null
    }

    /**
     * Read once by the contacts page when it is created, with the same timing rule as
     * onItemSelected.
     */
    var payerListener: ContactsPayerListener? = null

}
