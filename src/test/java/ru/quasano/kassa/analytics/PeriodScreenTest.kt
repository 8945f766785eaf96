package ru.quasano.kassa.analytics

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.autofill.AutofillValue
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.view.PeriodActivity
import ru.quasano.kassa.analytics.view.AnalyticsFragment
import ru.quasano.kassa.analytics.view.AnalyticsFragment_GeneratedInjector
import ru.quasano.kassa.core.extensions.formatDatePicker
import ru.quasano.kassa.core.view.EditTextDatePickerView

/**
 * The custom period job: the analytics tab starts the period screen for a result, the user picks both dates
 * and saves; the tab reloads on RESULT_OK from the interval and type stored in its state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PeriodScreenTest {

    @Test
    fun `custom dates chosen on the period screen reach the analytics tab`() {
        val activity = Robolectric.buildActivity(PeriodActivity::class.java, PeriodActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tab = tabState(activity)
        val from = picker(activity, R.id.dateFromContainer)
        val till = picker(activity, R.id.dateTillContainer)
        // The screen opens on the tab's current interval, which its presenter loads off the main thread.
        awaitMain("the period screen") { from.text.toString() == tab.interval.from.formatDatePicker() }

        // The date picker hands over the chosen day at UTC midnight.
        val day = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        from.dateChangeListener(day.minusDays(20))
        settle()
        till.dateChangeListener(day.minusDays(10))
        settle()
        assertEquals(day.minusDays(20), till.minDate)
        assertEquals(day.minusDays(10), from.maxDate)
        assertEquals(day.minusDays(10).formatDatePicker(), till.text.toString())

        activity.findViewById<View>(R.id.periodSaveButton).performClick()
        awaitMain("the saved period") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(IntervalModel(day.minusDays(20), day.minusDays(10)), tab.interval)
        assertEquals(PeriodType.CUSTOM, tab.type)
    }

    @Test
    fun `a date filled in by autofill shows as that date`() {
        val activity = Robolectric.buildActivity(PeriodActivity::class.java, PeriodActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val from = picker(activity, R.id.dateFromContainer)
        awaitMain("the period screen") { from.text.toString().isNotEmpty() }

        val day = OffsetDateTime.now().minusDays(3)
        from.autofill(AutofillValue.forDate(day.toInstant().toEpochMilli()))
        assertEquals(day.formatDatePicker(), from.text.toString())
    }

    /** The analytics tab's state, as the app's component injects it into the tab. */
    private fun tabState(activity: PeriodActivity): AnalyticsStateRepository {
        val tab = AnalyticsFragment()
        val builder = (activity.generatedComponent() as FragmentComponentManager.FragmentComponentBuilderEntryPoint).fragmentComponentBuilder()
        (builder.fragment(tab).build() as AnalyticsFragment_GeneratedInjector).injectAnalyticsFragment(tab)
        return tab.analyticsStateRepository
    }

    private fun picker(activity: Activity, container: Int) =
        activity.findViewById<TextInputLayout>(container).editText as EditTextDatePickerView

    /** Lets the presenter's background work and its view updates run. */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
