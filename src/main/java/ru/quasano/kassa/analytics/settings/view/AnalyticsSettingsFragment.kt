/*
 * Shows a multi-select list of analytics metrics and lets the user save or clear the selection.
 * AnalyticsSettingsFragment sends actions to a RuntimeViewModel and draws each state it gets back:
 * progress while in Initial, an error panel with a retry button on ContentFailed, and the list on
 * Content. Saving sends the chosen metric types to the view model. The FinishProcess effect closes
 * the host activity with RESULT_OK.
 */
package ru.quasano.kassa.analytics.settings.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsContract
import ru.quasano.kassa.analytics.settings.model.AnalyticsSettingsViewModel
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.view.selectionScreen.SelectionAdapter
import ru.quasano.kassa.core.view.selectionScreen.SelectionItemViewModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionMode
import ru.quasano.kassa.databinding.FragmentAnalyticsSettingsBinding
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * [AnalyticsSettingsFragment] is presentation layer component of Analytics Settings module.
 * It receives from view model a state and render a view according to the state.
 * User interaction is forwarded to view model in order to update logic of contract.
 */
@AndroidEntryPoint
internal class AnalyticsSettingsFragment : Hilt_AnalyticsSettingsFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding
        get() = requireNotNull(_binding)

    private var _binding: FragmentAnalyticsSettingsBinding? = null

    /**
     * Assigned in showDataModel from the latest Content state; the save click reads the selected
     * flags from it.
     */
    private lateinit var itemsList: List<SelectionItemViewModel>

    private lateinit var listAdapter: SelectionAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is already injected when it is first read. The key
     * "ANALYTICS_SETTINGS_SCREEN" in this fragment's viewModelStore returns the same instance when
     * the view is recreated. The result is cast without a check to the contract's generic types.
     */
    private val viewModel: RuntimeViewModel<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action, AnalyticsSettingsContract.Effect> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            "ANALYTICS_SETTINGS_SCREEN",
            RuntimeViewModel::class.java
        ) as RuntimeViewModel<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action, AnalyticsSettingsContract.Effect>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAnalyticsSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Registers showState and showEffect as handlers, with this fragment as the owner; the
        // trailing lambda is empty.
        observe(viewModel, this, ::showState, ::showEffect) {}
        // The adapter's Boolean callback turns the save button on or off as the user changes the
        // selection.
        listAdapter = SelectionAdapter(
            SelectionMode.MULTISELECT,
            AnalyticsSettingsFormatter.getCheckedIcon(requireContext())
        ) {
            binding.analyticSettingsButton.isEnabled = it
        }
        binding.analyticSettingsRecycler.adapter = listAdapter

        // Sent after the adapter is attached, because a Content state makes showDataModel submit
        // its list to listAdapter.
        viewModel.handleAction(AnalyticsSettingsContract.Action.LoadData)

        // Each selected item's id is used as an index into MetricType.values(), so id 0 maps to
        // the first declared constant.
        binding.analyticSettingsButton.setOnClickListener {
            viewModel.handleAction(
                AnalyticsSettingsContract.Action.SaveAnalyticSettings(
                    itemsList
                        .filter { it.selected }
                        .map { MetricType.values()[it.id] }
                )
            )
        }

        binding.clearFilters.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNegative))
            setOnClickListener {
                // Only sends ClearSelection; the updated list reaches the screen through a new
                // state in showState.
                viewModel.handleAction(AnalyticsSettingsContract.Action.ClearSelection)
            }
        }
    }

    @VisibleForTesting
    internal fun showState(state: AnalyticsSettingsContract.State) {
        when (state) {
            is AnalyticsSettingsContract.State.Initial -> showProgressModel()
            is AnalyticsSettingsContract.State.ContentFailed -> showErrorModel(state.throwable.toFailure())
            is AnalyticsSettingsContract.State.Content -> showDataModel(state.viewModel)
        }
    }

    @VisibleForTesting
    internal fun showEffect(effect: AnalyticsSettingsContract.Effect) {
        when (effect) {
            is AnalyticsSettingsContract.Effect.FinishProcess -> finish()
        }
    }

    /**
     * Does nothing when the fragment is detached and activity is null; otherwise the result is set
     * before finish so the caller receives RESULT_OK.
     */
    private fun finish() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun showDataModel(model: AnalyticsSettingsViewModel) {
        itemsList = model.settings
        listAdapter.submitList(itemsList)
        binding.viewAnimator.showChild(binding.dataView)
        // Sets the button from the model's own flag, since the adapter callback fires only when
        // the user changes the selection.
        binding.analyticSettingsButton.isEnabled = model.isAnySelected
    }

    private fun showErrorModel(failure: Failure) {
        binding.viewAnimator.showChild(binding.errorStateViewContainer.root)
        binding.errorStateViewContainer.errorIcon.setImageDrawable(getIconForFailure(requireContext(), failure))
        binding.errorStateViewContainer.errorTitle.text = getTitleForFailure(requireContext(), failure)
        binding.errorStateViewContainer.errorSubtitle.text = getDescriptionForFailure(requireContext(), failure)
        binding.errorStateViewContainer.errorButton.apply {
            text = getString(R.string.error_retry)
            // The listener is set again on every error state; retry sends the same LoadData as the
            // first load.
            setOnClickListener {
                viewModel.handleAction(AnalyticsSettingsContract.Action.LoadData)
            }
        }
    }

    private fun showProgressModel() {
        binding.viewAnimator.showChild(binding.progressViewContainer.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive by the fragment,
        // which can live longer than its view.
        _binding = null
    }
}
