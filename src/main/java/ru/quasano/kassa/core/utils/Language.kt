package ru.quasano.kassa.core.utils

import java.util.Locale

/**
 * Only Russian is kept; every other device language maps to "en".
 */
fun getLanguage(): String {
    var lang = Locale.getDefault().language
    val isRussian = lang == "ru"
    if (!isRussian) {
        lang = "en"
    }
    return lang
}
