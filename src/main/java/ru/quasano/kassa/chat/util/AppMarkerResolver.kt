/*
 * Returns an app marker based on the default locale's country. A country that lowercases to "ru"
 * gives the Russian marker; any other country, including an empty one, gives the English marker.
 */
package ru.quasano.kassa.chat.util

import java.util.Locale

class AppMarkerResolver : () -> String {
    override fun invoke(): String =
        Locale.getDefault().country.lowercase().let {
            if (it == "ru") RUS_APP_MARKER else ENG_APP_MARKER
        }

    private companion object {
        const val RUS_APP_MARKER = "ru.quasano.kassa.android"
        const val ENG_APP_MARKER = "eng.yoo.kassa.android"
    }
}
