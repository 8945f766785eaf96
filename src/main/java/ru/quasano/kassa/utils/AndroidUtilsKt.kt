/*
 * Reports the app version, adding a "-debug" suffix in debug builds.
 */
@file:JvmName("AndroidUtilsKt")

package ru.quasano.kassa.utils

import ru.quasano.kassa.core.utils.isDebug

fun getAppVersionCode() = "2.15.2"

fun getAppVersion() = getAppVersionCode() + (if (isDebug()) "-debug" else "")
