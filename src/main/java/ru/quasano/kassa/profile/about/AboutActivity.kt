/*
 * Shows the app's about screen: a toolbar with an up arrow, the version text built from a
 * string-resource template, a fixed build timestamp shown as a date, and a legal-info row that
 * opens the terms-of-use URL in an external viewer. It must be started through createIntent, and
 * it reports one screen-view analytics event per fresh creation.
 */
package ru.quasano.kassa.profile.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.formatDatePicker
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.utils.isDebug
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityAboutBinding
import javax.inject.Inject

@AndroidEntryPoint
public class AboutActivity : Hilt_AboutActivity() {

    @Inject
    lateinit var reporter: Reporter
    lateinit var binding: ActivityAboutBinding

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is checked before any view is inflated, so an intent built without
        // createIntent fails at once with IllegalStateException instead of showing the screen.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(
                "${AboutActivity::class.java.simpleName} should be started with ${AboutActivity::class.java.simpleName}.createIntent()"
            )
        }
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.appBar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        title = null
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // expandTemplate substitutes the version string as the template's first value (^1) and
        // keeps the template's styled text.
        binding.version.text = TextUtils.expandTemplate(
            getText(R.string.activity_about_version_template),
            "2.15.2"
        )
        // The epoch-millisecond timestamp is converted in UTC, so the shown date does not shift
        // with the device's time zone.
        binding.buildDate.text = OffsetDateTime.ofInstant(
            Instant.ofEpochMilli(1709134039125L),
            ZoneId.of("UTC")
        ).formatDatePicker()

        // In debug builds, a fixed ", (39)" suffix is appended after the expanded version text.
        if (isDebug()) {
            binding.version.append(", ")
            binding.version.append("(39)")
        }

        binding.legalInfo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(getString(R.string.url_terms_of_use))
            })
        }

        // savedInstanceState is null only on first creation, so rotation and other recreations do
        // not report the screen view again.
        if (savedInstanceState == null) {
            reporter.report(SettingsEvent(SettingsParam.ScreenMainSettingsAboutApp(SourceType.App())))
        }
    }

    companion object {
        /**
         * Callers should use this rather than a plain Intent, because onCreate rejects any intent
         * that lacks the "started_from_createIntent" extra.
         */
        public fun createIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java).setStartedWithCreateIntent()
        }
    }
}
