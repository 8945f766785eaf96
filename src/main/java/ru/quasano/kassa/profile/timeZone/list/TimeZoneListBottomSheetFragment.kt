/*
 * Shows a searchable bottom sheet of time zones and lets the user pick one. The zone passed to
 * create() travels in the arguments and marks the checked row. Taps, search text and retry presses
 * become actions on a RuntimeViewModel. Its states switch the sheet between progress, list and
 * error views, and its effects close the sheet or show an internet error bar. A Content state is
 * mapped to row models on the Default dispatcher before it is submitted to the adapter.
 */
package ru.quasano.kassa.profile.timeZone.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.ZoneId

import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.view.DelayedTextWatcher
import ru.quasano.kassa.core.view.SearchTextInputView
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.databinding.FragmentTimeZoneListBinding
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.Action
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.Action.ReloadTimeZones
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.Effect
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.State
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.State.LoadingChangeTimeZone
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.State.LoadingTimeZones
import ru.quasano.kassa.profile.timeZone.list.model.TimeZoneViewModel
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
internal class TimeZoneListBottomSheetFragment : KassaBottomSheetDialogFragment() {

    /**
     * Hilt fills this before onViewCreated. The lazy viewModel below reads it, so viewModel must
     * not be touched earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var itemsAdapter: TimeZoneListAdapter
    /**
     * Set through create(). After the system recreates the fragment, these lambdas stay empty
     * until the host sets them again, so a change effect only dismisses the sheet.
     */
    internal var onChangeSuccess: () -> Unit = {}
    internal var onChangeFailed: () -> Unit = {}

    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window, binding
     * throws through requireNotNull.
     */
    private var _binding: FragmentTimeZoneListBinding? = null
    private val binding: FragmentTimeZoneListBinding
        get() = requireNotNull(_binding)

    override fun getAbstractBinding(): ViewBinding? = binding

    private var fullScreen: Boolean = true

    override fun isFullScreen(): Boolean = fullScreen

    override fun setFullScreen(isFullScreen: Boolean) {
        fullScreen = isFullScreen
    }

    /**
     * Built on first use because viewModelFactory is not injected yet when the fragment is
     * constructed. The fixed key makes every lookup in this fragment's viewModelStore return the
     * same instance.
     */
    private val viewModel: RuntimeViewModel<TimeZoneListContract.State, TimeZoneListContract.Action, TimeZoneListContract.Effect> by lazy {
        YooKassaViewModelProvider(this.viewModelStore, viewModelFactory)[
            "TIME_ZONE_LIST_SCREEN",
            RuntimeViewModel::class.java
        ] as RuntimeViewModel<TimeZoneListContract.State, TimeZoneListContract.Action, TimeZoneListContract.Effect>
    }

    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_EvtaTia_BottomSheetDialog_B2B)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the dialog or its window does not exist yet, the resize mode is not set; otherwise
        // the window resizes when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The binding is inflated before super.onCreateView, so getAbstractBinding already has a
        // value if the base class asks for it there.
        _binding = FragmentTimeZoneListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view. A tap sends ChangeTimeZone with the row's zone id
        // and title.
        itemsAdapter = TimeZoneListAdapter { timeZonesId, timeZoneName ->
            viewModel.handleAction(Action.ChangeTimeZone(timeZonesId, timeZoneName))
        }
        view.findViewById<View>(R.id.arrowClose).hide()
        // The sheet content starts right at the top edge
        view.findViewById<View>(R.id.container).let { container ->
            (container.layoutParams as MarginLayoutParams).also {
                it.topMargin = 0
            }.also {
                // The params are assigned back so the changed margin takes effect through a new
                // layout pass.
                container.layoutParams = it
            }
        }

        setUpSearchView(binding.search)
        setupRecyclerView()

        observe(viewModel, this, this::showState, this::showEffect) {}
    }

    private fun setupRecyclerView() {
        binding.recycler.adapter = itemsAdapter
        val spaceM = binding.recycler.resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        binding.recycler.addItemDecoration(SeparatorItemDecoration(requireContext(), spaceM))
    }

    private fun setUpSearchView(searchView: SearchTextInputView): AppCompatEditText {
        searchView.setHint(searchView.context.getString(R.string.ym_timezone_list_search_hint))
        return searchView.editText.apply {
            // Each text change reported by the watcher becomes a FilterTimeZones action. A null
            // query is passed on as null, not as an empty string.
            addTextChangedListener(object : DelayedTextWatcher() {
                override fun onTextChanged(query: CharSequence?) {
                    viewModel.handleAction(Action.FilterTimeZones(query?.toString()))
                }
            })
        }
    }

    private fun showState(state: State) {
        when (state) {
            // Both loading states show the same progress view, so the list is hidden while either
            // request runs.
            LoadingTimeZones -> binding.sheetContainer.showChild(binding.progressViewContainer.root)
            LoadingChangeTimeZone -> binding.sheetContainer.showChild(binding.progressViewContainer.root)
            is State.Content -> {
                // The recycler becomes visible before the new rows are mapped, so until submitList
                // runs it still shows the adapter's previous list. submitList is called on Main
                // once mapping on Default has finished.
                binding.sheetContainer.showChild(binding.recycler)
                lifecycleScope.launch(context = Main) {
                    itemsAdapter.submitList(
                        mapListTimeZonesItemModel(
                            listTimeZones = state.listTimeZones
                        )
                    )
                }
            }
            is State.ContentFailed -> showLoadingTimeZonesError()
        }
    }

    private fun showEffect(effect: Effect) {
        when (effect) {
            // The sheet is dismissed before the host callback runs. Both change outcomes close the
            // sheet, and only the no-internet effect keeps it open.
            Effect.ChangeTimeZoneSuccess -> {
                dismiss()
                onChangeSuccess.invoke()
            }
            Effect.ChangeTimeZoneFailed -> {
                dismiss()
                onChangeFailed.invoke()
            }
            Effect.NoInternetConnectionError -> showInternetErrorSnackBar()
        }
    }

    private suspend fun mapListTimeZonesItemModel(
        listTimeZones: List<TimeZoneInfo>
    ): List<TimeZoneViewModel> {
        // The selected zone is read from the arguments before switching to Default. For example,
        // with zones Europe/Moscow, Europe/Samara and Asia/Omsk and Europe/Samara selected, only
        // the second row gets isChecked = true.
        val currentTimeZoneId = getCurrentTimeZoneId()

        val itemListModels: List<TimeZoneViewModel> = withContext(Default) {
            listTimeZones.map { timeZoneInfo ->
                getTimeZoneItemModel(currentId = currentTimeZoneId, timeZoneInfo = timeZoneInfo)
            }
        }
        return itemListModels
    }

    private fun getTimeZoneItemModel(
        currentId: ZoneId,
        timeZoneInfo: TimeZoneInfo
    ): TimeZoneViewModel {
        // isChecked compares ZoneId values with equals, so the name in TimeZoneInfo plays no part
        // in the match.
        return TimeZoneViewModel(
            id = timeZoneInfo.id,
            title = timeZoneInfo.name,
            isChecked = currentId == timeZoneInfo.id
        )
    }

    private fun showInternetErrorSnackBar() {
        // The bar is shown without calling showChild on sheetContainer, so whatever the sheet
        // currently displays stays as it is.
        binding.errorContainer.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorDestructive))
            show()

            (findViewById<TextView>(R.id.snackbar_text)).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_type_inverse))
                setText(R.string.ym_timezone_list_internet_error)
            }

            (findViewById<Button>(R.id.snackbar_action)).run {
                setTextColor(ContextCompat.getColor(context, R.color.color_type_inverse))
                setText(R.string.ym_timezone_list_internet_error_action)
                setOnClickListener { reloadTimeZones() }
                show()
            }
        }
    }

    private fun showLoadingTimeZonesError() {
        // Switches the sheet to the error state view and fills in its text, icon and retry button.
        // checkNotNull throws if the drawable cannot be loaded.
        binding.sheetContainer.showChild(binding.errorStateViewContainer.root)
        binding.errorStateViewContainer.apply {
            errorSubtitle.text = getString(R.string.ym_timezone_list_load_error)
            errorIcon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_state_error
                    )
                )
            )
            errorButton.run {
                text = getString(R.string.ym_timezone_list_load_error_action)
                setOnClickListener { reloadTimeZones() }
            }
        }
    }

    private fun reloadTimeZones() {
        // The internet error bar is hidden first so it does not stay visible during the reload.
        // The bar's action and the error state button both use this path.
        binding.errorContainer.hide()
        viewModel.handleAction(ReloadTimeZones)
    }

    private fun getCurrentTimeZoneId(): ZoneId {
        // Requires the arguments set by create(); without them, or with another type under this
        // key, the cast throws.
        return arguments?.getSerializable(SELECTED_TIME_ZONE_ID) as ZoneId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point any access through binding throws.
        _binding = null
    }

    companion object {

        private const val SELECTED_TIME_ZONE_ID = "SELECTED_TIME_ZONE_ID"

        fun create(
            selectedTimeZoneId: ZoneId,
            onChangeSuccess: () -> Unit,
            onChangeFailed: () -> Unit
        ): TimeZoneListBottomSheetFragment {
            return TimeZoneListBottomSheetFragment().apply {
                // Only the zone id is stored in the arguments, as a Serializable. The callbacks
                // are wrapped in new lambdas held on the instance.
                arguments = Bundle().apply { putSerializable(SELECTED_TIME_ZONE_ID, selectedTimeZoneId) }
                this.onChangeFailed = { onChangeFailed() }
                this.onChangeSuccess = { onChangeSuccess() }
            }
        }
    }
}
