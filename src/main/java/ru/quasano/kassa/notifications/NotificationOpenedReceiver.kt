/*
 * Reports an analytics event when a broadcast arrives whose extras mark it as coming from the
 * app's notification channel. Other broadcasts are ignored, and the reporter is used only after
 * the superclass call has run.
 */
package ru.quasano.kassa.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.notifications.model.NotificationType
import ru.quasano.kassa.notifications.model.toNotificationTypeParam

@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationOpenedReceiver : Hilt_NotificationOpenedReceiver() {

    @Inject
    lateinit var reporter: Reporter

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt performs the injection in the generated superclass
        super.onReceive(context, intent)
        // The intent must carry the same channel marker that the notification helpers put into
        // their broadcast intents. A null intent or any other marker reports nothing.
        if (intent != null && intent.getStringExtra("channel_extra") == "notification_channel_id") {
            // The notification type extra must be present and be a NotificationType, because this
            // non-null cast throws otherwise.
            val notificationType = intent.getSerializableExtra("notification_type") as NotificationType
            reporter.report(
                PushNotificationEvent(
                    notificationAction = NotificationsAction.OpenPushNotification(notificationType.toNotificationTypeParam())
                )
            )
        }
    }
}
