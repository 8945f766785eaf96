/*
 * Screen that shows the time zone settings layout; callers get its launch intent from the
 * companion factory.
 */
package ru.quasano.kassa.profile.timeZone.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R

@AndroidEntryPoint
class TimeZoneSettingsActivity : SetBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_time_zone_settings)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TimeZoneSettingsActivity::class.java)
        }
    }
}
