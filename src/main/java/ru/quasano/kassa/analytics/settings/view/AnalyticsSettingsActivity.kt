/*
 * Shows the analytics settings screen. onCreate reports a screen-view event, rejects launches that
 * did not go through createIntent, inflates the layout and sets the toolbar as the action bar with
 * an up arrow.
 */
package ru.quasano.kassa.analytics.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AnalyticsEvent
import ru.quasano.kassa.core.metrica.events.AnalyticsParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityAnalyticSettingsBinding

@AndroidEntryPoint
class AnalyticsSettingsActivity : Hilt_AnalyticsSettingsActivity() {
    /**
     * Hilt fills this during super.onCreate, so it can be used only after that call.
     */
    @Inject
    lateinit var reporter: Reporter

    private lateinit var binding: ActivityAnalyticSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the launch check, so the event is reported even when the activity then
        // throws.
        reporter.report(AnalyticsEvent(AnalyticsParam.ScreenAnalyticsSettings(SourceType.App())))

        // The activity must be opened through createIntent(), which sets this marker extra
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException("${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()")
        }
        binding = ActivityAnalyticSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.appBar.toolbar) {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
            // The label targets the activity's title, because a bare title inside this block would
            // resolve to the toolbar's.
            this@AnalyticsSettingsActivity.title = getString(R.string.analytics_settings_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object {
        /**
         * Callers must use this rather than a plain Intent, or onCreate throws.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, AnalyticsSettingsActivity::class.java).setStartedWithCreateIntent()
    }
}
