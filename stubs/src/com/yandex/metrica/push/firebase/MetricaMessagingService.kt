// Stand-in for the metrica push library's MetricaMessagingService (not served here): once push
// handling is on, a push that carries a title or a text is shown as a plain notification; silent
// pushes (no notification part) are left alone.
package com.yandex.metrica.push.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.yandex.metrica.push.YandexMetricaPush

class MetricaMessagingService {

    fun processPush(context: Context, message: RemoteMessage) {
        if (!YandexMetricaPush.isInitialized) return
        val notification = message.notification ?: return
        if (notification.title == null && notification.body == null) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val built = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .build()
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify((message.messageId ?: notification.body ?: "").hashCode(), built)
        }
    }

    private companion object {
        const val CHANNEL_ID = "metrica_push"
    }
}
