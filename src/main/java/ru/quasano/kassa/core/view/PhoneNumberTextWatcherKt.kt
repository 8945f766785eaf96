@file:JvmName("PhoneNumberTextWatcherKt")

package ru.quasano.kassa.core.view

/**
 * Phone length bounds, in characters.
 */
private const val MIN_PHONE_LENGTH = 2
private const val MAX_PHONE_LENGTH = 14
