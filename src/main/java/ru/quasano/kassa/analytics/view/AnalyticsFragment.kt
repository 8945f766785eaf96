package ru.quasano.kassa.analytics.view

/**
 * These two request codes must stay distinct so activity results can be routed to the right
 * handler.
 */
private const val PERIOD_ACTIVITY_REQUEST_CODE = 4
private const val SETTINGS_ACTIVITY_REQUEST_CODE = 5
private const val INFORMER_DETAILS_TAG = "informers_tag"
private val NO_HIGHLIGHT_VALUE = null
