/*
 * Builds and posts notifications on a single channel. getNotificationBuilder sets the shared
 * defaults. getNotificationBuilderWithDeleteIntent adds a broadcast to
 * NotificationDismissedReceiver that fires when the notification is dismissed. createActionIntent
 * builds the same kind of broadcast for any receiver type. Both broadcasts carry the channel
 * marker and notification type that the receivers check, and showNotification posts the finished
 * notification under its id.
 */
package ru.quasano.kassa.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.quasano.kassa.R
import ru.quasano.kassa.notifications.model.NotificationType

/**
 * Posting again with an id that is already shown replaces that notification instead of adding a
 * second one.
 */
internal fun showNotification(context: Context, notification: Notification, notificationId: Int) {
    NotificationManagerCompat.from(context).notify(notificationId, notification)
}

internal fun getNotificationBuilderWithDeleteIntent(
    context: Context,
    notificationId: Int,
    notificationType: NotificationType
): NotificationCompat.Builder =
    getNotificationBuilder(context)
        .setDeleteIntent(
            Intent(context, NotificationDismissedReceiver::class.java).run {
                putExtra("channel_extra", "notification_channel_id")
                putExtra("notification_type", notificationType)
                // FLAG_IMMUTABLE exists only from API 23, so older devices pass 0.
                val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
                // The notification id is the request code, so each notification gets its own
                // PendingIntent. If a PendingIntent with the same id and target already exists, it
                // is returned with its old extras, because no update flag is set.
                PendingIntent.getBroadcast(context.applicationContext, notificationId, this, flag)
            }
        )

/**
 * This channel id must match the one the receivers check. On API 26+ it must also name a
 * registered channel, or the notification is not shown.
 */
internal fun getNotificationBuilder(context: Context): NotificationCompat.Builder =
    NotificationCompat.Builder(context, "notification_channel_id")
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setDefaults(NotificationCompat.DEFAULT_SOUND)
        .setSmallIcon(R.drawable.ic_notification)

/**
 * The function is inline with a reified T so that T::class.java can name the target receiver at
 * runtime.
 */
internal inline fun <reified T : BroadcastReceiver> createActionIntent(
    context: Context,
    notificationId: Int,
    notificationType: NotificationType
): PendingIntent =
    Intent(context, T::class.java).run {
        putExtra("channel_extra", "notification_channel_id")
        putExtra("notification_type", notificationType)
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        PendingIntent.getBroadcast(context.applicationContext, notificationId, this, flag)
    }
