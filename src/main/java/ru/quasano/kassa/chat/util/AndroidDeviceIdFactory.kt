/*
 * Builds a device ID by passing the platform Android ID through Ciphers.sha256. On Android P and
 * later, an empty ID returns the ciphered fallback given at construction instead.
 */
package ru.quasano.kassa.chat.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

import ru.quasano.kassa.core.utils.Ciphers
import ru.quasano.kassa.core.utils.DeviceIdFactory

class AndroidDeviceIdFactory(
    private val context: Context,
    private val cipheredFallbackDeviceId: String,
) : DeviceIdFactory {
    override fun createDeviceId(): String {
        val androidId = context.getAndroidId()
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                if (androidId.isEmpty()) cipheredFallbackDeviceId else Ciphers.sha256(androidId)
            }
            else -> Ciphers.sha256(androidId + ":" + Build.SERIAL)
        }
    }

    @SuppressLint("HardwareIds")
    fun Context.getAndroidId(): String =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
