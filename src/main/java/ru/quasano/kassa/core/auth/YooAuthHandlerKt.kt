/*
 * Supplies the log tag for the auth handler's debug messages.
 */
package ru.quasano.kassa.core.auth

internal const val HANDLER_TAG = "YooAuthHandler"
