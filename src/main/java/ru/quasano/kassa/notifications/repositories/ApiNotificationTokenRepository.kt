/*
 * Fetches the Firebase messaging token by blocking on its task and wraps the outcome in a
 * Response. A success is both passed to onSuccess and returned; refreshNotificationToken deletes
 * the current token first, ignoring any failure there, then loads again.
 */
package ru.quasano.kassa.notifications.repositories

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

private const val TAG = "NotificationToken"

internal class ApiNotificationTokenRepository : NotificationTokenRepository {

    override fun loadNotificationToken(
        onSuccess: (Response.Result<String>) -> Unit
    ): Response<String> {
        val firebaseTask = FirebaseMessaging.getInstance().token
        // Tasks.await throws on the main thread or when the task fails; runCatching turns either
        // case into Fail.
        return runCatching { Tasks.await(firebaseTask) }
            .onSuccess {
                Log.d(TAG, "Notification token successfully received")
                onSuccess(Response.Result(it))
            }
            .map<Response<String>, String> { Response.Result(it) }
            .getOrElse {
                // firebaseTask.exception is null when await threw before the task finished.
                Log.d(TAG, "Notification token failed", firebaseTask.exception)
                Response.Fail(Failure.TechnicalFailure.Unknown())
            }
    }

    override fun refreshNotificationToken(
        onSuccess: (Response.Result<String>) -> Unit
    ): Response<String> {
        val firebase = FirebaseMessaging.getInstance()
        runCatching { Tasks.await(firebase.deleteToken()) }
        return loadNotificationToken(onSuccess)
    }
}
