/*
 * Wraps a private SharedPreferences file named after the class, which holds the chat device
 * address and a test-scheme flag. Instances come only from getChatPrefs, which uses the
 * application context.
 */
package ru.quasano.kassa.chat.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

private const val CHAT_DEVICE_ADDRESS = "chatDeviceAddress"

private const val CHAT_TEST_SCHEME_KEY = "chat_test_scheme"

class ChatPrefs private constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Keyed by the locale country: for "RU" the key is chatDeviceAddress_RU, so a locale change
     * reads a separate value that defaults to empty.
     */
    var chatDeviceAddress: String
        get() = sharedPreferences.getString("${CHAT_DEVICE_ADDRESS}_$locale", "")!!
        set(value) = sharedPreferences.edit().putString("${CHAT_DEVICE_ADDRESS}_$locale", value)
            .apply()

    var isChatTestScheme: Boolean
        get() = sharedPreferences.getBoolean(CHAT_TEST_SCHEME_KEY, false)
        set(value) = sharedPreferences.edit().putBoolean(CHAT_TEST_SCHEME_KEY, value)
            .apply()

    private val locale: String
        get() = Locale.getDefault().country

    companion object {
        @JvmStatic
        fun getChatPrefs(context: Context): ChatPrefs = ChatPrefs(
            context.applicationContext.getSharedPreferences(ChatPrefs::class.java.name, Context.MODE_PRIVATE)
        )
    }
}
