/*
 * Shows two date pickers for the start and end of a period and sends every date change and the
 * save click to the injected presenter. The presenter answers through showViewModel, and only data
 * states refresh the pickers' text, current date and bounds. On a fresh start the fragment calls
 * load. After recreation it restores both dates from the bundle as epoch millis and replays them
 * through the same update calls the pickers use. finish reports RESULT_OK to the host activity and
 * closes it.
 */
package ru.quasano.kassa.analytics.period.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.model.period.PeriodDateViewModel
import ru.quasano.kassa.analytics.model.period.PeriodViewModel
import ru.quasano.kassa.analytics.period.PeriodContract
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.extensions.disableSelection
import ru.quasano.kassa.core.extensions.getTimeInMillis
import ru.quasano.kassa.core.extensions.initLocalDateFromMillis
import ru.quasano.kassa.core.view.EditTextDatePickerView
import ru.quasano.kassa.databinding.FragmentPeriodBinding

private const val DATE_FROM = "date_from"
private const val DATE_TILL = "date_till"

@AndroidEntryPoint
internal class PeriodFragment : Hilt_PeriodFragment(), PeriodContract.View {

    @Inject
    override lateinit var presenter: PeriodContract.Presenter
    private var _binding: FragmentPeriodBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. requireNotNull throws if it is
     * read outside that window.
     */
    private val binding: FragmentPeriodBinding get() = requireNotNull(_binding)
    private lateinit var dateFrom: EditTextDatePickerView
    private lateinit var dateTill: EditTextDatePickerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        binding.periodSaveButton.setOnClickListener { presenter.savePeriod() }
        // A null bundle means a first start, so the fragment asks the presenter to load instead of
        // replaying dates. On recreation, a date is replayed only when its saved value is nonzero.
        if (savedInstanceState == null) {
            presenter.load(null)
        } else {
            // 0 means no date was saved
            savedInstanceState.getLong(DATE_FROM).takeIf { it != 0L }
                ?.let { presenter.updateIntervalFrom(initLocalDateFromMillis(it)) }
            savedInstanceState.getLong(DATE_TILL).takeIf { it != 0L }
                ?.let { presenter.updateIntervalTill(initLocalDateFromMillis(it)) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as epoch millis; getLong returns 0 for a missing key, which restore treats as
        // "no date".
        outState.putLong(DATE_FROM, dateFrom.currentDate.getTimeInMillis())
        outState.putLong(DATE_TILL, dateTill.currentDate.getTimeInMillis())
    }

    override fun showViewModel(viewModel: ScreenViewModel<PeriodViewModel>) {
        // Any state other than ScreenDataViewModel is ignored. The isAdded check drops updates
        // that arrive while the fragment is not attached to an activity.
        if (viewModel is ScreenDataViewModel && isAdded) {
            showDatePickerView(dateFrom, viewModel.data.from)
            showDatePickerView(dateTill, viewModel.data.till)
        }
    }

    override fun finish() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun setUpViews() {
        // The pickers are built in code and added to their TextInputLayout containers. Each picker
        // forwards its changes straight to the matching presenter update.
        dateFrom = binding.dateFromContainer.setUpDateView { presenter.updateIntervalFrom(it) }
        dateTill = binding.dateTillContainer.setUpDateView { presenter.updateIntervalTill(it) }
    }

    private fun showDatePickerView(view: EditTextDatePickerView, viewModel: PeriodDateViewModel) {
        view.setText(viewModel.dateText)
        view.currentDate = viewModel.selectedDate
        view.minDate = viewModel.minDate
        view.maxDate = viewModel.maxDate
    }

    private fun TextInputLayout.setUpDateView(onDateChange: (OffsetDateTime) -> Unit): EditTextDatePickerView {
        val context = requireContext()
        val view = EditTextDatePickerView.create(context, childFragmentManager, null, null, false)
        // Only the top padding is set, using the ym_spaceXS dimension converted to whole pixels.
        view.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.ym_spaceXS), 0, 0)
        addView(view)
        view.disableSelection()
        view.dateChangeListener = onDateChange
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. dateFrom and dateTill still refer to
        // the old pickers until setUpViews runs for the next view.
        _binding = null
    }
}
