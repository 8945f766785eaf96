/*
 * Creates the low-importance notification channel for the chat service and builds its
 * notification, which always carries one action that sends ChatService its cancel-all intent.
 * createNotificationChannel must run before any notification built here is posted, because the
 * builder names the CHAT_SERVICE_CHANNEL channel.
 */
package ru.quasano.kassa.chat.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ru.quasano.kassa.chat.R

internal const val CHAT_SERVICE_CHANNEL = "chat_service_channel"

internal const val CHAT_SERVICE_NOTIFICATION_ID = 555

/**
 * If no NotificationManager is returned, the safe call is skipped and no channel is created, with
 * no error raised.
 */
internal fun createNotificationChannel(context: Context, name: CharSequence) {
    val channel = NotificationChannel(
        CHAT_SERVICE_CHANNEL,
        name,
        NotificationManager.IMPORTANCE_LOW
    )

    notificationManager(context)?.createNotificationChannel(channel)
}

/**
 * Content text is set only when text is non-null, and a cancel PendingIntent is obtained on every
 * call.
 */
internal fun createNotification(
    context: Context,
    title: CharSequence,
    text: CharSequence? = null,
    progress: Int = 0
): Notification {
    val cancelSendingPi = createCancelPendingIntent(context)

    return NotificationCompat.Builder(context, CHAT_SERVICE_CHANNEL)
        .setContentTitle(title)
        .apply { text?.also { setContentText(it) } }
        .addAction(
            NotificationCompat.Action(
                R.drawable.ic_logo_iokassa,
                context.getString(R.string.chat_message_cancel_send),
                cancelSendingPi
            )
        )
        .setProgress(100, progress, true)
        .setSmallIcon(R.drawable.ic_logo_iokassa)
        .setChannelId(CHAT_SERVICE_CHANNEL)
        .build()
}

internal fun notificationManager(context: Context): NotificationManager? {
    return ContextCompat.getSystemService(context, NotificationManager::class.java)
}

/**
 * With the fixed request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent that already
 * exists is reused and its extras are replaced, so no new one is made.
 */
private fun createCancelPendingIntent(context: Context): PendingIntent {
    val intent = ChatService.cancelAllServiceIntent(context)
    val requestCode = 0

    // Android 12+ requires an explicit mutability flag
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    return PendingIntent.getService(context, requestCode, intent, flags)
}
