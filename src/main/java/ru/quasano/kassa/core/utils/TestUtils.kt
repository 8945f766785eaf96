/*
 * Returns true only when both Build.DEVICE and Build.PRODUCT read "robolectric", as they do under
 * Robolectric tests.
 */
package ru.quasano.kassa.core.utils

import android.os.Build

fun isRunningInTestMode(): Boolean {
    return Build.DEVICE == "robolectric" && Build.PRODUCT == "robolectric"
}
