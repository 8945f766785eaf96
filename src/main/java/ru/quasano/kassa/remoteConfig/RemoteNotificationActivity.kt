/*
 * Shows a text message from the launch intent and lets the user open a linked web page or leave
 * the screen. createIntent stores the message and the link under the two extra keys. onCreate
 * inflates the binding and shows the message at once, but reads the link only when the action
 * button is tapped. That tap first reports a details-opened notification event through the
 * injected reporter, then starts the web view activity; the close and the other button both go
 * back.
 */
package ru.quasano.kassa.remoteConfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationParam
import ru.quasano.kassa.core.metrica.events.NotificationsEvent
import ru.quasano.kassa.core.metrica.events.RemoteConfigNotificationAction
import ru.quasano.kassa.core.view.WebViewActivity
import ru.quasano.kassa.databinding.ActivityRemoteNotificationBinding

@AndroidEntryPoint
class RemoteNotificationActivity : Hilt_RemoteNotificationActivity() {

    @Inject
    lateinit var reporter: Reporter

    private lateinit var binding: ActivityRemoteNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRemoteNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the message extra is missing, requireNotNull throws IllegalArgumentException and the
        // screen never shows, so starting it needs an intent with both extras.
        binding.message.text = requireNotNull(intent.getStringExtra(EXTRA_MESSAGE))

        // The metrica event goes out before the link is checked, so a missing extra or a string
        // URL cannot parse throws after the event is already reported.
        binding.action.setOnClickListener {
            sendOpenDetailsRemoteConfigMetrica()
            startActivity(
                WebViewActivity.createIntent(
                    this,
                    URL(requireNotNull(intent.getStringExtra(EXTRA_WEB_VIEW_LINK)))
                )
            )
        }

        binding.close.setOnClickListener {
            onBackPressed()
        }

        binding.button.setOnClickListener {
            onBackPressed()
        }
    }

    private fun sendOpenDetailsRemoteConfigMetrica() {
        reporter.report(
            NotificationsEvent(
                NotificationParam.RemoteConfigAction(RemoteConfigNotificationAction.ShowDetailsNotification())
            )
        )
    }

    companion object {

        /**
         * The values are not checked here; onCreate and the action click enforce them later.
         */
        fun createIntent(context: Context, message: String, webViewLink: String): Intent {
            val intent = Intent(context, RemoteNotificationActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE, message)
            intent.putExtra(EXTRA_WEB_VIEW_LINK, webViewLink)
            return intent
        }

        const val EXTRA_MESSAGE =
            "ru.quasano.kassa.remoteConfig.RemoteNotificationActivity.message"
        const val EXTRA_WEB_VIEW_LINK =
            "ru.quasano.kassa.remoteConfig.RemoteNotificationActivity.webviewlink"
    }
}
