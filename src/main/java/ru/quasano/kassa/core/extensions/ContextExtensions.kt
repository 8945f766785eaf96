/*
 * Restarts the app from its launcher activity in a new task and then ends the process. It does
 * nothing when there is no launch intent.
 */
package ru.quasano.kassa.core.extensions

import android.content.Context
import android.content.Intent

fun Context.rebootApp() {
    packageManager.getLaunchIntentForPackage(packageName)?.component?.let {
        Intent.makeRestartActivityTask(it)
    }?.let {
        startActivity(it)
        System.exit(0)
    }
}
