/*
 * Shows a search field and a result list for picking a payer by full name, phone or email, with
 * the field type chosen by the arguments written in create. Each edit clears the error and at once
 * redisplays the last saved list, while a delayed watcher asks the presenter for a fresh search.
 * Results arrive in showList, which puts a new-entry row built from the current text at the top.
 * Tapping an existing row, or confirming a new entry by tapping its row or pressing Done, reports
 * a SearchResult through onItemSelected; new entries must first pass the per-type input check.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.extensions.hideSoftKeyboard
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.view.DelayedTextWatcher
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.core.view.PhoneNumberTextWatcher
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.NewSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchFieldCorrectness
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.core.view.searchScreen.view.SearchScreenListAdapter
import ru.quasano.kassa.databinding.FragmentCatalogPayerSearchBinding
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher
import ru.evtatia.sdk.gui.widget.TextInputView

/**
 * Length caps for the search field: 256 for full name, 100 for email and 32 for phone, the same
 * values given to LengthFilter in onViewCreated.
 */
private const val FULL_NAME_MAX_CHARS = 256
private const val EMAIL_MAX_CHARS = 100
private const val PHONE_MAX_CHARS = 32

@AndroidEntryPoint
class CatalogPayerSearchFragment : Hilt_CatalogPayerSearchFragment(),
    CatalogPayerSearchContract.View {

    @Inject
    override lateinit var presenter: CatalogPayerSearchContract.Presenter

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * from requireNotNull.
     */
    private var _binding: FragmentCatalogPayerSearchBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var listAdapter: SearchScreenListAdapter<SearchItemViewModel<CatalogPayer>>
    /**
     * Chosen per search type in onViewCreated and used only before reporting a new entry, never
     * before running a search.
     */
    private lateinit var checkInputCorrectness: (CharSequence) -> SearchFieldCorrectness
    private lateinit var searchType: CatalogPayerSearchType

    /**
     * Set by the host; while it is null, selections are dropped.
     */
    var onItemSelected: ((SearchResult<CatalogPayer>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCatalogPayerSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter forwards shopId to the repository, so it must be set before the first page
        // request.
        presenter.shopId = arguments?.getString(SHOP_ID_KEY)
        val customizeEditText: (EditText) -> Unit
        // The search type is required: a missing argument throws here, and an unknown name makes
        // valueOf throw.
        arguments?.getString(SEARCH_TYPE_KEY)?.let {
            searchType = CatalogPayerSearchType.valueOf(it)
        } ?: throw Throwable("Field searchType is empty")
        when (searchType) {
            CatalogPayerSearchType.FULL_NAME -> {
                // Full-name input is always accepted; only its length is capped.
                customizeEditText = { it.filters = arrayOf(InputFilter.LengthFilter(256)) }
                checkInputCorrectness = { SearchFieldCorrectness.Correct }
            }
            CatalogPayerSearchType.PHONE -> {
                customizeEditText = ::phoneCustomizeEditText
                checkInputCorrectness = ::phoneCheckInputCorrectness
            }
            CatalogPayerSearchType.EMAIL -> {
                customizeEditText = { it.filters = arrayOf(InputFilter.LengthFilter(100)) }
                checkInputCorrectness = ::emailCheckInputCorrectness
            }
        }
        // Runs before setUpSearchInputView so the filters and the phone watcher already apply when
        // the default value is set.
        customizeEditText(binding.searchInputView.editText)
        setUpListAdapter()
        binding.dataView.apply {
            adapter = listAdapter
            val spaceMedium = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
            addItemDecoration(SeparatorItemDecoration(requireContext(), spaceMedium))
        }
        // A missing or wrongly typed value becomes null, which leaves the field with no label and
        // no default text.
        @Suppress("DEPRECATION")
        setUpSearchInputView(arguments?.getSerializable(SEARCH_PARAMETERS_KEY) as? SearchParameters)
    }

    /**
     * Only the presence of '@' is checked: "a@b" and "" pass, "ab" fails with the email error.
     */
    private fun emailCheckInputCorrectness(input: CharSequence): SearchFieldCorrectness =
        if (input.any { it == '@' } || input.isEmpty())
            SearchFieldCorrectness.Correct
        else
            SearchFieldCorrectness.Incorrect(getString(R.string.error_illegal_email))

    /**
     * Switches to the phone keyboard, formats the text as it is typed and caps its length at 32
     * characters.
     */
    private fun phoneCustomizeEditText(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.addTextChangedListener(PhoneNumberTextWatcher())
        editText.filters = arrayOf(InputFilter.LengthFilter(32))
    }

    /**
     * Passes when the text contains a '+' anywhere or is empty: "+12" passes, "12" fails.
     */
    private fun phoneCheckInputCorrectness(input: CharSequence): SearchFieldCorrectness =
        if (input.toString().any { it == '+' } || input.isEmpty())
            SearchFieldCorrectness.Correct
        else
            SearchFieldCorrectness.Incorrect(getString(R.string.error_illegal_phone_number))

    private fun setUpListAdapter() {

        // Rows are bound by their concrete type, and two rows count as the same item when their
        // ids match.
        listAdapter = SearchScreenListAdapter<SearchItemViewModel<CatalogPayer>>(
            onBindView = { viewHolder, data ->
                with(viewHolder.view) {
                    when (data) {
                        is ExistingSearchItemViewModel -> applyExistingSearchItemViewModel(
                            this,
                            data
                        )
                        is NewSearchItemViewModel -> applyNewSearchItemViewModel(this, data)
                    }
                }
            },
            diffUtil = ListDiffCallback { first, second -> first.id == second.id },
            onItemClick = {
                if (isAdded) {
                    // Clicks are ignored once the fragment is no longer added; an existing row is
                    // reported as it is.
                    when (it) {
                        is ExistingSearchItemViewModel -> {
                            onItemSelected?.invoke(SearchResult.EXISTING(it))
                        }
                        is NewSearchItemViewModel -> {
                            // A new entry is reported only when the current field text passes the
                            // check; otherwise the error is shown on the field and nothing is
                            // reported.
                            if (binding.searchInputView.checkAndShowErrorIfNeeded(
                                    checkInputCorrectness(
                                        binding.searchInputView.text ?: ""
                                    )
                                )
                            ) {
                                // Reports the title of the tapped row as the new value.
                                onItemSelected?.invoke(SearchResult.NEW(it.title.toString()))
                            }
                        }
                    }
                }
            },
            onAutoLoad = { presenter.autoLoad() }
        )
    }

    private fun applyExistingSearchItemViewModel(
        view: View,
        data: ExistingSearchItemViewModel<CatalogPayer>
    ) {
        // Each of the three text views is hidden when its value is null.
        with(view.findViewById<TextView>(R.id.itemTitle)) {
            text = data.title
            setVisible(data.title != null)
        }
        with(view.findViewById<TextView>(R.id.firstSubtitle)) {
            text = data.subtitle
            setVisible(data.subtitle != null)
            // The colour is set on every bind because firstSubtitle is primary-type here but
            // colorPrimary in new-entry rows, and row views are reused between the two kinds.
            setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
        }
        with(view.findViewById<TextView>(R.id.secondSubtitle)) {
            text = data.secondSubtitle
            setVisible(data.secondSubtitle != null)
        }
    }

    private fun applyNewSearchItemViewModel(
        view: View,
        data: NewSearchItemViewModel<CatalogPayer>
    ) {
        // A new-entry row shows only its title, placed in firstSubtitle, and hides the other two
        // views.
        with(view.findViewById<TextView>(R.id.firstSubtitle)) {
            text = data.title
            setVisible(true)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        with(view.findViewById<View>(R.id.itemTitle)) {
            setVisible(false)
        }
        with(view.findViewById<View>(R.id.secondSubtitle)) {
            setVisible(false)
        }
    }

    private fun setUpSearchInputView(searchParameters: SearchParameters?) {

        with(binding.searchInputView) {
            label = searchParameters?.searchInputViewHint
        }
        val editText = binding.searchInputView.editText

        // The autofill property exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        editText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // The first watcher runs on every change and clears the error. It then replays the
            // saved list, so showList rebuilds the new-entry row from the text just typed.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.searchInputView.error = ""
                    presenter.showLastViewModel()
                }
            })
            // Searches with the field's current text rather than the query argument, together with
            // the search type fixed in onViewCreated.
            addTextChangedListener(object : DelayedTextWatcher() {
                override fun onTextChanged(query: CharSequence?) {

                    presenter.startNewSearch(editText.text?.toString() ?: "", searchType)
                }
            })
            // Done reports the raw field text as a new entry when it passes the check; returning
            // true consumes the action, and false leaves it to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.searchInputView.checkAndShowErrorIfNeeded(
                        checkInputCorrectness(
                            binding.searchInputView.text ?: ""
                        )
                    )
                ) {
                    onItemSelected?.invoke(SearchResult.NEW(binding.searchInputView.text?.toString() ?: ""))
                    true
                } else {
                    false
                }
            }
            // Setting the default value goes through the watchers added above, so it starts a
            // search the same way typed text does.
            setText(searchParameters?.defaultSearchValue)
            requestFocus()
        }
    }

    override fun showList(data: ListViewModel<SearchItemViewModel<CatalogPayer>>) {
        // Results that arrive after the view is gone or the fragment is detached are dropped.
        if (!isAdded || _binding == null) return
        @Suppress("NAME_SHADOWING")
        val newSearchList: MutableList<ListItemViewModel<SearchItemViewModel<CatalogPayer>>> =
            with(presenter) {
                val text = binding.searchInputView.text?.toString() ?: ""
                val newSearchItem = this.getNewSearchItem(text)
                if (newSearchItem != null) {
                    mutableListOf(newSearchItem)
                } else {
                    mutableListOf()
                }
            }
        // While loading, the current rows stay on screen; empty and error states show only the
        // new-entry row.
        when (data) {
            is ListProgressViewModel -> {
            }
            is ListEmptyViewModel -> {
                listAdapter.submitList(newSearchList)
                // Saved so that showLastViewModel can replay this state on the next edit.
                presenter.saveLastDataViewModel(data)
            }
            is ListErrorViewModel -> {
                listAdapter.submitList(newSearchList)
                presenter.saveLastDataViewModel(data)
                // The error is also shown as a snackbar using the state's title.
                SnackbarUtils.error(binding.fragmentContainer, data.title).show()
            }

            is ListDataViewModel -> {
                showListDataViewModel(data, newSearchList)
            }
        }
    }

    private fun showListDataViewModel(
        data: ListDataViewModel<SearchItemViewModel<CatalogPayer>>,
        newSearchList: MutableList<ListItemViewModel<SearchItemViewModel<CatalogPayer>>>
    ) {
        // Listeners are cleared on each result so the paging and keyboard listeners never pile up.
        // The paging listener is added only while more pages exist.
        binding.dataView.clearOnScrollListeners()
        if (data.hasMoreItems)
            binding.dataView.addOnScrollListener(PagingOnScrollListener(5) {
                presenter.autoLoad()
            })
        binding.dataView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Starting to drag the list hides the soft keyboard.
                    binding.dataView.hideSoftKeyboard()
                }
            }
        })
        // The new-entry row comes first, then the loaded items: with text "ann" and 3 payers, 4
        // rows are shown.
        listAdapter.submitList(newSearchList + data.items)
        // An empty data list is not saved, so the last non-empty results stay available for
        // replay.
        if (data.items.isNotEmpty()) {
            presenter.saveLastDataViewModel(data)
        }
    }

    /**
     * Sets the field error to the Incorrect message, or clears it for Correct, and returns whether
     * the input passed.
     */
    private fun TextInputView.checkAndShowErrorIfNeeded(correctness: SearchFieldCorrectness): Boolean {
        val isCorrect = correctness is SearchFieldCorrectness.Correct
        error = if (isCorrect) null else (correctness as SearchFieldCorrectness.Incorrect).errorMessage
        return isCorrect
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets showList detect a destroyed view through its _binding check.
        _binding = null
    }

    companion object {

        /**
         * Argument keys are prefixed with the package path.
         */
        private const val SEARCH_TYPE_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.SEARCH_TYPE"
        private const val SHOP_ID_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.SHOP_ID"
        private const val SEARCH_PARAMETERS_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.SEARCH_PARAMETERS"

        /**
         * The search type is stored by its enum name and read back with valueOf; searchParameters
         * goes in as Serializable, and shopId may be null.
         */
        fun create(
            searchType: CatalogPayerSearchType,
            searchParameters: SearchParameters,
            shopId: String?

        ): CatalogPayerSearchFragment {

            val fragment = CatalogPayerSearchFragment()

            val arguments = Bundle()
            arguments.putString(SHOP_ID_KEY, shopId)
            arguments.putString(SEARCH_TYPE_KEY, searchType.name)
            arguments.putSerializable(SEARCH_PARAMETERS_KEY, searchParameters)

            fragment.arguments = arguments

            return fragment
        }

    }
}
