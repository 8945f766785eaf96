/*
 * Preference keys and fallback values for the SharedPreferences storage; the default name
 * describes the default zone ID.
 */
package ru.quasano.kassa.timezone.storage

internal const val TIMEZONE_FIELD = "timezone"
internal const val TIMEZONE_DIFF_ALERT_FIELD = "timezoneDiffAlert"
internal const val TIMEZONE_NAME = "timezoneName"
internal const val DEFAULT_TIMEZONE = "Europe/Moscow"
internal const val DEFAULT_TIMEZONE_NAME = "(UTC+03:00) Moscow, Saint Petersburg, Nizhny Novgorod"
