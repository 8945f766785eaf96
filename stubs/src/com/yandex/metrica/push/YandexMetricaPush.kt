// Stand-in for the metrica push library's YandexMetricaPush (com.yandex.metrica.push, not served
// here): it only records that push handling was switched on.
package com.yandex.metrica.push

import android.content.Context

object YandexMetricaPush {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun init(context: Context) {
        // The context is ignored and only the flag is set, while the library's init uses the
        // context to set up push handling.
        isInitialized = true
    }
}
