/*
 * Connects the analytics screen to a RuntimeViewModel. Period buttons, chart touches, informer
 * taps, the refresh button and OK results from the period and settings screens all become
 * AnalyticsContract actions. Observed states switch the top-level ViewAnimator between its
 * loading, data and empty-state children, and effects open the custom-period screen or update only
 * the selected-value labels and the chart. The binding, and anything that reaches it such as
 * periodButtons, is usable only between onCreateView and onDestroyView. The informer adapter and
 * selectedOrder are fragment fields, so they outlive each view.
 */
package ru.quasano.kassa.analytics.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.ANALYTICS_VIEW_MODEL_KEY
import ru.quasano.kassa.analytics.AnalyticsContract
import ru.quasano.kassa.analytics.AnalyticsStateRepository
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.model.AnalyticsViewEntity
import ru.quasano.kassa.analytics.model.ChartEntry
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.analytics.model.InformerViewModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.view.PeriodActivity
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsActivity
import ru.quasano.kassa.analytics.toSelectPeriodAction
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AnalyticsAction
import ru.quasano.kassa.core.metrica.events.AnalyticsEvent
import ru.quasano.kassa.core.metrica.events.AnalyticsGestureAction
import ru.quasano.kassa.core.metrica.events.AnalyticsParam
import ru.quasano.kassa.databinding.FragmentAnalyticsBinding
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

private const val PERIOD_ACTIVITY_REQUEST_CODE = 4
private const val SETTINGS_ACTIVITY_REQUEST_CODE = 5
private const val INFORMER_DETAILS_TAG = "informers_tag"
/**
 * Passed to Chart.highlightValue, where a null highlight removes the current one.
 */
private val NO_HIGHLIGHT_VALUE = null

/**
 * Analytics tab: period choice, metric informers and the chart of the selected metric. It renders
 * the states of [AnalyticsContract] and forwards the user's choices to the view model.
 */
@AndroidEntryPoint
internal class AnalyticsFragment : Hilt_AnalyticsFragment() {

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var timeZoneStorage: TimeZoneStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsStateRepository: AnalyticsStateRepository

    private var _binding: FragmentAnalyticsBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Index of the metric whose chart is shown, as a MetricType ordinal. It is set from each
     * Content state and on informer taps, and onInformerClick compares against it to choose
     * between switching charts and showing details.
     */
    private var selectedOrder: Int? = null

    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            ANALYTICS_VIEW_MODEL_KEY,
            RuntimeViewModel::class.java
        ) as RuntimeViewModel<AnalyticsContract.State, AnalyticsContract.Action, AnalyticsContract.Effect>
    }

    private val informersAdapter = AnalyticInformersAdapter(::onInformerClick, AnalyticsInformersDiffCallback())

    /**
     * A getter that rebuilds the map from the current binding on every access, so it never holds
     * views from a destroyed layout.
     */
    private val periodButtons get() = with(binding) {
        mapOf(
            periodDay to PeriodType.DAY,
            periodWeek to PeriodType.WEEK,
            periodMonth to PeriodType.MONTH,
            periodThreeMonth to PeriodType.THREE_MONTHS,
            periodYear to PeriodType.YEAR,
            periodCustom to PeriodType.CUSTOM
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAnalyticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        with(binding.analyticsInformers) {
            adapter = informersAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(AnalyticsInformerDecoration(resources.getDimensionPixelSize(R.dimen.ym_spaceM)))
        }
        // Each period button sends the select action for its PeriodType. showContent later checks
        // the button that matches the state.
        periodButtons.forEach { (button, type) ->
            button.setOnClickListener { viewModel.handleAction(type.toSelectPeriodAction()) }
        }
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Every selection is reported as a touch-and-hold gesture. The action is sent only
                // when the entry is a ChartEntry, so other Entry types are reported but otherwise
                // ignored.
                reporter.report(AnalyticsEvent(AnalyticsParam.Action(
                    AnalyticsAction.ActionAnalyticsGestures(AnalyticsGestureAction.ActionAnalyticsGesturesTouchHold())
                )))
                (e as? ChartEntry)?.let { viewModel.handleAction(AnalyticsContract.Action.SelectValue(it)) }
            }

            override fun onNothingSelected() {
                viewModel.handleAction(AnalyticsContract.Action.UnselectValue)
            }
        })
        // Rendering starts only after the binding, adapter and listeners are in place, because
        // showState and showEffect write straight into them.
        observe(viewModel, this, ::showState, ::showEffect) {}
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.analytics_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs again after every state, because showState invalidates the options menu. This lets
        // the repository's showSettings flag take effect without recreating the menu.
        menu.findItem(R.id.analytics_settings)?.isVisible = analyticsStateRepository.showSettings
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.analytics_settings) return super.onOptionsItemSelected(item)
        startActivityForResult(AnalyticsSettingsActivity.createIntent(requireContext()), SETTINGS_ACTIVITY_REQUEST_CODE)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new custom period or a new set of metrics both need the data loaded again.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == PERIOD_ACTIVITY_REQUEST_CODE || requestCode == SETTINGS_ACTIVITY_REQUEST_CODE)
        ) {
            viewModel.handleAction(AnalyticsContract.Action.ReloadWithShimmers)
        }
    }

    internal fun showState(state: AnalyticsContract.State) {
        // Forces onPrepareOptionsMenu to re-read showSettings for each new state.
        activity?.invalidateOptionsMenu()
        when (state) {
            is AnalyticsContract.State.Loading ->
                binding.viewAnimator.showChild(binding.progressViewContainer.root)
            is AnalyticsContract.State.Content -> showContent(state.analyticsViewEntity)
            is AnalyticsContract.State.LoadingFailed -> showError(state.errorModel)
        }
    }

    internal fun showEffect(effect: AnalyticsContract.Effect) {
        when (effect) {
            is AnalyticsContract.Effect.OpenCustomPeriodScreen ->
                startActivityForResult(PeriodActivity.createIntent(requireContext()), PERIOD_ACTIVITY_REQUEST_CODE)
            is AnalyticsContract.Effect.ShowSelectedValue -> {
                // While a chart point is selected, the period label is replaced by the selected
                // point's label. UnselectValue puts the period text back.
                binding.periodName.text = effect.selectedValue
                binding.selectedValue.text = effect.value
            }
            is AnalyticsContract.Effect.UnselectValue -> {
                binding.periodName.text = effect.periodText
                binding.chart.highlightValue(NO_HIGHLIGHT_VALUE)
            }
            is AnalyticsContract.Effect.ShowChartViewModel -> showChart(effect.chartViewModel)
        }
    }

    private fun showContent(entity: AnalyticsViewEntity) = with(binding) {
        viewAnimator.showChild(dataView)
        selectedOrder = entity.order
        // Metric informer taps are ignored unless the informers hold real data. The refunds
        // informer does not check this flag.
        informersAdapter.isClickable = entity.informerViewModel is InformerViewModel.DataViewModel
        informersAdapter.submitList(entity.informerViewModel.analyticsInformerListViewModel)
        periodName.text = entity.selectedPeriod
        selectedValue.text = entity.value
        // Checks the first button mapped to the selected period. If no button matches, the checked
        // state is left as it was.
        periodButtons.entries.firstOrNull { it.value == entity.periodSelection }?.key?.isChecked = true
        showChart(entity.chartViewModel)
    }

    private fun showChart(chartViewModel: ChartViewModel) = with(binding) {
        when (chartViewModel) {
            is ChartViewModel.DataViewModel -> {
                chartContainer.showChild(chart)
                // Colors are applied before the data so the new line is drawn with them from the
                // start.
                chart.updateChartColor(chartViewModel.color, chartViewModel.gradient)
                chart.lineWidth = chartViewModel.lineWidth
                chart.setAnalyticViewModel(chartViewModel)
            }
            is ChartViewModel.ProgressViewModel -> {
                chartContainer.showChild(chart)
                // While loading, only the colors change. The previous data and line width stay on
                // the chart.
                chart.updateChartColor(chartViewModel.color, chartViewModel.gradient)
            }
            is ChartViewModel.ErrorViewModel -> showError(chartViewModel)
        }
    }

    private fun showError(errorModel: ChartViewModel.ErrorViewModel) = with(binding) {
        viewAnimator.showChild(emptyStateViewContainer.root)
        emptyStateViewContainer.icon.setImageDrawable(errorModel.icon)
        emptyStateViewContainer.title.text = errorModel.title
        emptyStateViewContainer.subtitle.text = errorModel.description
        emptyStateViewContainer.refreshButton.text = errorModel.actionText
        // The listener is set again on each error, and every tap asks the view model to refresh.
        emptyStateViewContainer.refreshButton.setOnClickListener {
            viewModel.handleAction(AnalyticsContract.Action.Refresh)
        }
    }

    /**
     * A tap on another informer shows its chart; a tap on the informer already shown explains
     * the metric.
     */
    private fun onInformerClick(id: Int) {
        // Ids are MetricType ordinals, so anything outside 0 until values().size, including the
        // negative refunds id, returns without any action.
        if (id !in MetricType.values().indices) return
        if (id == selectedOrder) {
            MetricTypeInfoFragment.create(id).show(childFragmentManager, INFORMER_DETAILS_TAG)
        } else {
            selectedOrder = id
            viewModel.handleAction(AnalyticsContract.Action.SelectInformer(MetricType.values()[id]))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is released here. The adapter survives and is attached again in the
        // next onViewCreated.
        _binding = null
    }
}
