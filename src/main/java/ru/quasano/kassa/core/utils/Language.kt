/*
 * Yields "ru" when the default locale's language is Russian and "en" otherwise, so a German locale
 * gives "en".
 */
package ru.quasano.kassa.core.utils

import java.util.Locale

/**
 * The value is recomputed on every read, so a locale change takes effect at the next access.
 */
val language: String get() {
    var lang = Locale.getDefault().language
    val isRussian = lang == "ru"
    if (!isRussian) {
        lang = "en"
    }
    return lang
}
