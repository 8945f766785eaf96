package ru.quasano.kassa.timezone.storage

/**
 * These strings are persisted keys; renaming one makes existing saved values unreadable.
 */
private const val TIMEZONE_FIELD = "timezone"
private const val TIMEZONE_DIFF_ALERT_FIELD = "timezoneDiffAlert"
private const val TIMEZONE_NAME = "timezoneName"
private const val DEFAULT_TIMEZONE = "Europe/Moscow"
private const val DEFAULT_TIMEZONE_NAME = "(UTC+03:00) Moscow, Saint Petersburg, Nizhny Novgorod"
