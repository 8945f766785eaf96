/*
 * Assembles the device description sent to the chat socket from the app package, the app version
 * and build and locale data.
 */
package ru.quasano.kassa.chat.provider

import android.os.Build
import java.util.Locale
import java.util.TimeZone
import ru.quasano.kassa.chat.model.event.request.DeviceInfoRequest
import ru.quasano.kassa.core.utils.AppVersion
import ru.quasano.kassa.core.utils.chat.ChatUtils

/**
 * Builds the device registration the chat socket expects (register and logout use the same data).
 */
internal object RegisterDeviceHelper {

    /**
     * deviceAddress is passed through as given, including null.
     */
    fun getRegisterDeviceRequestData(
        appPackage: String,
        appVersion: AppVersion,
        deviceAddress: String?
    ): DeviceInfoRequest.Data {
        // A missing device id becomes an empty string. The same value fills providerUid and
        // deviceUid, and the push address is always empty.
        val deviceId = ChatUtils.deviceIdProvider.getDeviceId().orEmpty()
        return DeviceInfoRequest.Data(
            appPackage = appPackage,
            appVersion = appVersion.versionCode,
            providerUid = deviceId,
            pnsPushAddress = "",
            deviceUid = deviceId,
            osName = "Android",
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            locale = Locale.getDefault().toString(),
            timeZone = TimeZone.getDefault().id,
            deviceName = Build.MANUFACTURER.orEmpty(),
            deviceModel = Build.MODEL.orEmpty(),
            deviceAddress = deviceAddress
        )
    }
}
