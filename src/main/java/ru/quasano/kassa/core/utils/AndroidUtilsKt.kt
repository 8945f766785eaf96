/*
 * Small standalone Android helpers for process and device info, connectivity, sharing text, hiding
 * the keyboard and reading permission results, each reading system services or build constants at
 * call time.
 */
package ru.quasano.kassa.core.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.api.base.UserAgent

/**
 * True only when the current pid maps to the app's main process name; if no running process
 * matches, the lookup gives null and the result is false.
 */
fun isInMainApplicationProcess(context: Context): Boolean {
    val processName = getProcessNameByPid(context, Process.myPid())
    return context.applicationInfo.processName == processName
}

@Suppress("Deprecation")
private fun getProcessNameByPid(context: Context, pid: Int): String? {
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { am ->
        for (rap in am.runningAppProcesses) {
            if (rap.pid == pid) {
                return rap.processName
            }
        }
    }

    return null
}

/**
 * A null release string becomes an empty string.
 */
fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

fun getUserDevice(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

fun getDeviceType(context: Context): UserAgent.DeviceType {
    return if (isTablet(context)) UserAgent.DeviceType.TABLET else UserAgent.DeviceType.SMARTPHONE
}

/**
 * Decided by the is_tablet boolean resource, so the answer follows the resources resolved for the
 * current configuration.
 */
fun isTablet(context: Context) = context.resources.getBoolean(R.bool.is_tablet)

fun hasInternetConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // No active network yields null here, which the elvis turns into false.
    val isConnected = activeNetwork?.isConnectedOrConnecting
    return isConnected ?: false
}

fun Activity.shareLink(link: CharSequence?) {
    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setText(link)
        .startChooser()
}

fun Fragment.shareLink(link: CharSequence?) {
    requireActivity().shareLink(link)
}

/**
 * Does nothing when the fragment has no activity; a fragment without a view passes a null window
 * token.
 */
fun <T : Fragment> T.hideKeyboard() {
    (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun IntArray.handle(onGranted: () -> Unit, onDenied: () -> Unit) {
    // Only the first result is checked, and an empty array counts as denied.
    if (isEmpty() || this[0] != PackageManager.PERMISSION_GRANTED) {
        onDenied.invoke()
    } else {
        onGranted.invoke()
    }
}

/**
 * Can be used to disable/enable some actions during development or debugging
 */
fun isDebug() = false
