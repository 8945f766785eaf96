/*
 * Logs the string stored under the ".extra.payload" extra of every broadcast it receives, or null
 * when absent, and does nothing else.
 */
package ru.quasano.kassa.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AppMetricaSilentPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(TAG, "silent push received, payload=${intent?.getStringExtra(".extra.payload")}")
    }

    companion object {
        private const val TAG = "AppMetricaSilentPushReceiver"
    }
}
