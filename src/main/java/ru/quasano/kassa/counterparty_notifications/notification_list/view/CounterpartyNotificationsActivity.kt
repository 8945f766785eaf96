/*
 * Hosts the counterparty notifications screen. onCreate inflates the view binding, makes its root
 * the content view, then turns the binding's toolbar into the support action bar with a title and
 * a custom up icon. Callers build the launch intent through createIntent, which carries the banner
 * availability flag.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.counterparty_notifications.R
import ru.quasano.kassa.counterparty_notifications.databinding.ActivityCounterpartyNotificationsBinding

@AndroidEntryPoint
internal class CounterpartyNotificationsActivity : Hilt_CounterpartyNotificationsActivity() {

    companion object {
        const val NOTIFICATION_BANNERS_AVAILABLE = "NOTIFICATION_BANNERS_AVAILABLE"

        /**
         * The flag travels as a Boolean extra under NOTIFICATION_BANNERS_AVAILABLE, so any reader
         * must use that same key.
         */
        fun createIntent(context: Context, notificationBannersAvailable: Boolean): Intent {
            return Intent(context, CounterpartyNotificationsActivity::class.java).apply {
                putExtra(NOTIFICATION_BANNERS_AVAILABLE, notificationBannersAvailable)
            }
        }
    }

    private lateinit var binding: ActivityCounterpartyNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCounterpartyNotificationsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Must run after the binding is assigned, since setupToolbar reads the lateinit binding
        // and would throw otherwise.
        setupToolbar()
    }

    private fun setupToolbar(): Unit = with(binding.appBar.toolbar) {
        // supportActionBar stays null until this call, so the up-indicator settings below depend
        // on it running first.
        setSupportActionBar(this)
        setNavigationOnClickListener { onBackPressed() }
        this@CounterpartyNotificationsActivity.title = getString(R.string.ym_counterparty_notifications_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_m)
    }
}
