/*
 * Reports a dismiss analytics event when it receives an intent whose CHANNEL_EXTRA equals
 * CHANNEL_ID. The NotificationType it reports is read from EXTRA_NOTIFICATION_TYPE.
 */
package ru.quasano.kassa.notifications

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.notifications.model.NotificationType
import ru.quasano.kassa.notifications.model.toNotificationTypeParam

@AndroidEntryPoint
class NotificationDismissedReceiver : Hilt_NotificationDismissedReceiver() {

    @Inject
    lateinit var reporter: Reporter

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base class injects reporter inside onReceive, so super must run
        // before reporter is used.
        super.onReceive(context, intent)

        // Intents without the matching channel extra, including a null intent, are ignored.
        if (intent?.getStringExtra(CHANNEL_EXTRA) == CHANNEL_ID) {
            // This branch expects a NotificationType serialized under EXTRA_NOTIFICATION_TYPE
            // whenever the channel extra matches.
            val type = intent.getSerializableExtra(EXTRA_NOTIFICATION_TYPE) as NotificationType
            reporter.report(PushNotificationEvent(NotificationsAction.DismissPushNotification(type.toNotificationTypeParam())))
        }
    }
}
