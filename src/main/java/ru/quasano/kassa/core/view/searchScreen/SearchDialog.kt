/*
 * A bottom-sheet search screen over a caller-supplied paged query: startSearch stores the query,
 * converter, validator and result callback, then shows the sheet. onViewCreated builds a presenter
 * around that query and wires the input field and list. Typed text starts a new search through the
 * presenter, which calls showList back with progress, empty, error or data states. The adapter
 * shows an optional "new value" row first, followed by the found items. Picking a found item,
 * picking the new row, or pressing Done with input that passes the validator sends one
 * SearchResult to the callback and dismisses the sheet.
 */
package ru.quasano.kassa.core.view.searchScreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.appExecutors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.AppExecutors
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.ListEmptyViewModel
import ru.quasano.kassa.core.arch.model.ListErrorViewModel
import ru.quasano.kassa.core.arch.model.ListItemViewModel
import ru.quasano.kassa.core.arch.model.ListProgressViewModel
import ru.quasano.kassa.core.arch.model.ListViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.view.ListDiffCallback
import ru.quasano.kassa.core.databinding.DialogSearchBinding
import ru.quasano.kassa.core.extensions.hideSoftKeyboard
import ru.quasano.kassa.core.extensions.visible
import ru.quasano.kassa.core.view.DelayedTextWatcher
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.core.view.searchScreen.di.SearchDialogPresenterCreator
import ru.quasano.kassa.core.view.searchScreen.model.ExistingSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.NewSearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchDialogRepository
import ru.quasano.kassa.core.view.searchScreen.model.SearchFieldCorrectness
import ru.quasano.kassa.core.view.searchScreen.model.SearchItemViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchParameters
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.core.view.searchScreen.view.SearchScreenListAdapter
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher
import ru.evtatia.sdk.gui.widget.TextInputView

/**
 * T is the item type returned by the caller's query and wrapped into ExistingSearchItemViewModel
 * rows.
 */
class SearchDialog<T : Any> : BottomSheetDialogFragment(), SearchDialogContract.View<T> {

    private var _binding: DialogSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)

    init {
        setStyle(
            STYLE_NO_FRAME,
            R.style.Theme_EvtaTia_BottomSheetDialog_B2B
        )
    }

    /**
     * Rebuilt on each onViewCreated and attached to this view, so it never outlives the view it
     * was made for.
     */
    override lateinit var presenter: SearchDialogContract.Presenter<T>

    private lateinit var listAdapter: SearchScreenListAdapter<SearchItemViewModel<T>>
    /**
     * These lateinit callbacks and values are assigned only in startSearch; reading any of them
     * before that throws UninitializedPropertyAccessException, which onViewCreated avoids by
     * checking getItems first.
     */
    private lateinit var getItems: suspend (request: CharSequence, processId: String?, pageSize: Int) -> Response<ItemsList<T>>
    private lateinit var getSearchItemModel: (T) -> ExistingSearchItemViewModel<T>
    private lateinit var onItemSelected: (SearchResult<T>) -> Unit
    private lateinit var customizeEditText: (EditText) -> Unit
    private lateinit var checkInputCorrectness: (CharSequence) -> SearchFieldCorrectness
    private lateinit var defaultSearchValue: CharSequence
    private lateinit var searchBarHint: CharSequence
    private lateinit var searchParameters: SearchParameters
    private lateinit var defaultErrorHandler: DefaultErrorHandler

    /**
     * @param getSearchItemModel convert the selected object to an [ExistingSearchItemViewModel].
     * @param searchParameters [SearchParameters]
     * @param customizeInputField lambda to customize EditText that is provided by [TextInputView].
     * @param checkInputCorrectness lambda to check when new search text (that is not in an existing list) should be created.
     * @param getItems Request to get a list of items by a search query.
     * @param onItemSelected Invoke when a list item is selected
     * */
    fun startSearch(
        fragmentManager: FragmentManager,
        defaultErrorHandler: DefaultErrorHandler,
        searchParameters: SearchParameters,
        getItems: suspend (request: CharSequence, processId: String?, pageSize: Int) -> Response<ItemsList<T>>,
        getSearchItemModel: (T) -> ExistingSearchItemViewModel<T>,
        customizeInputField: (EditText) -> Unit = { _: EditText -> },
        checkInputCorrectness: (CharSequence) -> SearchFieldCorrectness = { SearchFieldCorrectness.Correct },
        onItemSelected: (SearchResult<T>) -> Unit,
    ) {
        searchBarHint = searchParameters.searchInputViewHint
        defaultSearchValue = searchParameters.defaultSearchValue
        this.onItemSelected = onItemSelected
        this.customizeEditText = customizeInputField
        this.getItems = getItems
        this.getSearchItemModel = getSearchItemModel
        this.searchParameters = searchParameters
        this.defaultErrorHandler = defaultErrorHandler
        this.checkInputCorrectness = checkInputCorrectness
        // Calls the superclass show directly because this class overrides show to throw; this is
        // the only way the sheet gets displayed.
        super.show(fragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode lets the window shrink for the soft keyboard, so the result list stays above
        // it instead of being hidden.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        _binding = DialogSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system restores, after a rotation or a process restart, has lost the
        // callbacks that only startSearch sets, so it closes instead of reading them.
        if (!::getItems.isInitialized) {
            dismiss()
            return
        }
        // The presenter must exist before the adapter and input view are set up, because their
        // callbacks call into it.
        setUpPresenter()
        setUpListAdapter()
        binding.dataView.apply {
            adapter = listAdapter
            addItemDecoration(
                SeparatorItemDecoration(
                    requireContext(),
                    resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            )
        }
        setUpSearchInputView()
        // Runs after setUpSearchInputView, so caller customisation can override the hint, IME
        // action or autofill setting made there.
        customizeEditText(binding.searchInputView.getEditText())
    }

    private fun setUpPresenter() {
        // The caller's getItems is wrapped in a repository here, so every page request the
        // presenter makes goes through that suspend lambda.
        presenter = SearchDialogPresenterCreator(
            context = requireContext(),
            executors = appExecutors as AppExecutors,
            repository = SearchDialogRepository(getItems),
            getSearchItemViewModel = getSearchItemModel,
            defaultErrorHandler
        ).invoke()

        presenter.attachView(this)
    }

    private fun setUpListAdapter() {
        listAdapter = SearchScreenListAdapter(
            onBindView = { viewHolder, data ->
                val view = viewHolder.view
                if (data is ExistingSearchItemViewModel) {
                    setupExistingSearchItemViewModel(view, data)
                } else if (data is NewSearchItemViewModel) {
                    setupNewSearchItemViewModel(view, data)
                }
            },
            diffUtil = ListDiffCallback { vm1, vm2 -> vm1.id == vm2.id },
            onItemClick = { item ->
                if (isAdded) {
                    onItemClick(item)
                }
            },
            onAutoLoad = {
                presenter.autoLoad()
            }
        )
    }

    private fun onItemClick(viewModel: SearchItemViewModel<T>) {
        if (viewModel is ExistingSearchItemViewModel) {
            onItemSelected(SearchResult.EXISTING(viewModel))
            dismiss()
        } else if (viewModel is NewSearchItemViewModel) {
            val searchInputView = binding.searchInputView
            // The check uses the current input text rather than the row's title; if it returns
            // Incorrect, the error stays on the field and the sheet stays open.
            if (checkAndShowErrorIfNeeded(
                    searchInputView,
                    checkInputCorrectness(binding.searchInputView.getText() ?: "")
                )
            ) {
                onItemSelected(SearchResult.NEW(viewModel.title.toString()))
                dismiss()
            }
        }
    }

    /**
     * Hides each line whose value is null, so rows with fewer fields collapse instead of leaving
     * blank space.
     */
    private fun setupExistingSearchItemViewModel(
        view: View,
        data: ExistingSearchItemViewModel<T>
    ) {
        view.findViewById<TextView>(R.id.itemTitle).apply {
            text = data.title
            visible = data.title != null
        }
        view.findViewById<TextView>(R.id.firstSubtitle).apply {
            text = data.subtitle
            visible = data.subtitle != null
            setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
        }
        view.findViewById<TextView>(R.id.secondSubtitle).apply {
            text = data.secondSubtitle
            visible = data.secondSubtitle != null
        }
    }

    /**
     * The new-value row reuses the item layout, showing its title in the subtitle line with the
     * primary colour and hiding the other two lines.
     */
    private fun setupNewSearchItemViewModel(
        view: View,
        data: NewSearchItemViewModel<T>
    ) {
        view.findViewById<TextView>(R.id.firstSubtitle).apply {
            text = data.title
            visible = true
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        view.findViewById<TextView>(R.id.itemTitle).apply {
            visible = false
        }
        view.findViewById<TextView>(R.id.secondSubtitle).apply {
            visible = false
        }
    }

    private fun setUpSearchInputView() {
        val searchInputView = binding.searchInputView

        searchInputView.setHint(searchBarHint)

        val editText = binding.searchInputView.getEditText()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        // Prepare search New Search Item Line after editingDone on input
        editText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Observe search query edit text, clear the error and show the last results when changing query
        editText.addTextChangedListener(
            object : SimpleTextWatcher() {
                // Runs on every keystroke, before the delayed search starts, so the field drops
                // its error and the presenter can re-show its last saved result.
                override fun onTextChanged(
                    text: CharSequence,
                    start: Int,
                    lengthBefore: Int,
                    lengthAfter: Int
                ) {
                    binding.searchInputView.setError("")
                    presenter.showLastViewModel()
                }
            }
        )

        // Observe search query edit text and start searching with specified delay
        editText.addTextChangedListener(
            object : DelayedTextWatcher() {
                // Reads the field again instead of using query, and passes an empty string when
                // the text is null.
                override fun onTextChanged(query: CharSequence?) {
                    presenter.startNewSearch(editText.text?.toString() ?: "")
                }
            }
        )

        // Returns true only when the input is accepted; on Incorrect input or other actions it
        // returns false so default editor handling continues.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val searchInputView = binding.searchInputView
                if (checkAndShowErrorIfNeeded(
                        searchInputView,
                        checkInputCorrectness(binding.searchInputView.getText() ?: "")
                    )
                ) {
                    onItemSelected(SearchResult.NEW(binding.searchInputView.getText()?.toString() ?: ""))
                    dismiss()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // Set after both watchers are attached, so the default value triggers the first search
        // just like typed text.
        editText.setText(defaultSearchValue)
        editText.requestFocus()
    }

    /**
     * Every state except progress rebuilds the list with the optional new-value row first;
     * progress leaves the current list as it is. For query "abc" with a new-value row and three
     * data items, the adapter gets four rows: the new row, then the three items.
     */
    override fun showList(data: ListViewModel<SearchItemViewModel<T>>) {
        if (isAdded) {
            val query = binding.searchInputView.getText()?.toString() ?: ""
            val newSearchItem = presenter.getNewSearchItem(query)
            val newSearchList: MutableList<ListItemViewModel<SearchItemViewModel<T>>> =
                mutableListOf()
            if (newSearchItem != null) {
                newSearchList.add(newSearchItem)
            }
            when (data) {
                is ListProgressViewModel -> {
                    // Do Nothing
                }
                is ListEmptyViewModel -> {
                    // Empty and error results are saved unconditionally, while data results are
                    // saved only when they have items.
                    listAdapter.submitList(newSearchList)
                    presenter.saveLastDataViewModel(data)
                }
                is ListErrorViewModel -> {
                    listAdapter.submitList(newSearchList)
                    presenter.saveLastDataViewModel(data)
                }
                is ListDataViewModel -> {
                    // For each DataViewModel new paging listener is required. Otherwise duplication of calls occurs.
                    binding.dataView.clearOnScrollListeners()
                    inflateListDataViewModel(data, newSearchList)
                }
            }
        }
    }

    private fun inflateListDataViewModel(
        data: ListDataViewModel<SearchItemViewModel<T>>,
        newSearchList: List<ListItemViewModel<SearchItemViewModel<T>>>
    ) {
        // The last page installs no paging listener, so scrolling stops requesting more once
        // hasMoreItems is false.
        if (data.hasMoreItems) {
            // Add paging scrolling listener to support an infinite list
            binding.dataView.addOnScrollListener(
                PagingOnScrollListener(
                    threshold = 5,
                    loadMore = { presenter.autoLoad() }
                )
            )
        }
        // Hide keyboard when the list starts being dragged.
        binding.dataView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val view = binding.dataView
                    view.hideSoftKeyboard()
                }
            }
        })
        // The new-value row comes first so it stays on top above the search results.
        listAdapter.submitList(newSearchList + data.items)
        // ViewModel shouldn't be saved while items are empty
        if (data.items.isNotEmpty()) {
            presenter.saveLastDataViewModel(data)
        }
    }

    /**
     * Passes null to setError for Correct input, so an earlier message is replaced; returns true
     * only for Correct.
     */
    private fun checkAndShowErrorIfNeeded(
        searchInputView: TextInputView,
        correctness: SearchFieldCorrectness
    ): Boolean {
        val message =
            when (correctness) {
                is SearchFieldCorrectness.Correct -> null
                is SearchFieldCorrectness.Incorrect -> correctness.errorMessage
            }
        searchInputView.setError(message)
        return correctness is SearchFieldCorrectness.Correct
    }

    /**
     * All public show entry points throw, so the dialog cannot be shown without the callbacks that
     * startSearch assigns.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        throw IllegalAccessException("Use 'startSearch()' instead ")
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        throw IllegalAccessException("Use 'startSearch()' instead ")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        throw IllegalAccessException("Use 'startSearch()' instead ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding when the view is destroyed, so the fragment holds no views after
        // that; later binding access throws.
        _binding = null
    }
}
