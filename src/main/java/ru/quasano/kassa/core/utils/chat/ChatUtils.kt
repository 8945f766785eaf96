/*
 * Holds process-wide chat state: two OkHttp clients, a device id provider and a lazily built
 * bitmap cache. initialize must run first, because it records the memory class and fills the
 * lateinit fields, which throw UninitializedPropertyAccessException if read before then. The image
 * client comes from the main client's builder, so it keeps that client's settings but has its own
 * connection pool. The bitmap cache is sized on first access, so touching it before initialize
 * fixes its size from the default memory class.
 */
package ru.quasano.kassa.core.utils.chat

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.newHttpClient
import ru.quasano.kassa.core.utils.AndroidDeviceIdFactory
import ru.quasano.kassa.core.utils.DeviceIdFactory
import ru.quasano.kassa.core.utils.DeviceIdProvider
import ru.quasano.kassa.core.utils.cache.BitmapLruCache
import ru.quasano.kassa.core.utils.cache.Cache

internal object ChatUtils {
    @JvmStatic
    lateinit var httpClient: OkHttpClient

    @JvmStatic
    lateinit var imageHttpClient: OkHttpClient

    @JvmStatic
    lateinit var deviceIdProvider: DeviceIdProvider
        private set

    /**
     * With the default of 4 MB, calculateBitmapCacheSize gives 4 * 1048576 / 7 = 599186 bytes
     * until initialize replaces the value.
     */
    private var memoryClass: Int = 4

    @JvmStatic
    val bitmapCache: Cache<String, Bitmap> by lazy {
        // The size is read only once, here; a 256 MB memory class gives 268435456 / 7 = 38347922
        // bytes.
        BitmapLruCache(calculateBitmapCacheSize())
    }

    @JvmStatic
    fun initialize(
        context: Context,
        fallBackDeviceId: String,
        userAgent: UserAgent
    ) {
        memoryClass = context.getMemoryClass()
        deviceIdProvider = DeviceIdProviderImpl(AndroidDeviceIdFactory(context, fallBackDeviceId))
        httpClient = context.newHttpClient(userAgent)
        // The pool keeps up to MAX_IDLE_CONNECTIONS (4) idle connections for KEEP_ALIVE_DURATION
        // (10) minutes.
        imageHttpClient = httpClient.newBuilder()
            .connectionPool(ConnectionPool(MAX_IDLE_CONNECTIONS, KEEP_ALIVE_DURATION, TimeUnit.MINUTES))
            .build()
    }

    /**
     * Cache size in bytes: about 1/7 (~15%) of the app's memory class.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun calculateBitmapCacheSize() = 1024 * 1024 * memoryClass / 7

    private class DeviceIdProviderImpl(deviceIdFactory: DeviceIdFactory) : DeviceIdProvider {
        /**
         * The device id is created once, on first use. getDeviceId appends the current default
         * locale's country, such as "RU", on every call, so the result follows locale changes.
         */
        private val _deviceId: String by lazy { deviceIdFactory.createDeviceId() }

        override fun getDeviceId(): String {
            val country = Locale.getDefault().country
            return _deviceId + country
        }
    }
}
