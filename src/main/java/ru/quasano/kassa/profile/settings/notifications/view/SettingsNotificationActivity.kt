/*
 * Hosts the notification settings screen. The activity inflates its layout and sets the toolbar as
 * the action bar, with an up arrow that runs back handling. It refuses to start unless it was
 * launched through createIntent.
 */
package ru.quasano.kassa.profile.settings.notifications.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityNotificationSettingsBinding

@AndroidEntryPoint
class SettingsNotificationActivity : Hilt_SettingsNotificationActivity() {
    private lateinit var binding: ActivityNotificationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createIntent marks the intent through setStartedWithCreateIntent. An intent without this
        // extra throws IllegalStateException here, before any view is inflated.
        check(intent.hasExtra("started_from_createIntent")) {
            "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
        }

        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setNavigationOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }
        setTitle(R.string.fragment_notification_settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /**
         * This is the supported way to build a launch intent for this screen, and it is the one
         * the check in onCreate accepts.
         */
        fun createIntent(context: Context) = Intent(context, SettingsNotificationActivity::class.java)
            .setStartedWithCreateIntent()
    }
}
