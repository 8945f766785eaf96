/*
 * Hashes the platform Android ID with SHA-256 to build a device identifier. On Android P and later
 * an empty ID falls back to the supplied value, and older versions hash the Android ID and the
 * build serial joined with a colon.
 */
package ru.quasano.kassa.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

internal class AndroidDeviceIdFactory(
    private val context: Context,
    private val cipheredFallbackDeviceId: String
) : DeviceIdFactory {

    override fun createDeviceId(): String {
        val androidId = context.androidId
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (androidId.isEmpty()) {
                // The fallback is returned as given, not hashed.
                cipheredFallbackDeviceId
            } else {
                Ciphers.sha256(androidId)
            }
        } else {
            val serial = Build.SERIAL
            Ciphers.sha256("$androidId:$serial")
        }
    }

    val Context.androidId: String
        @SuppressLint("HardwareIds")
        get() {
            return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
}
