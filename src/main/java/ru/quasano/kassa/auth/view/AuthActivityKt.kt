/*
 * Holds the intent extra keys and the access-code request code used by AuthActivity.
 */
@file:JvmName("AuthActivityKt")

package ru.quasano.kassa.auth.view

internal const val KEY_AUTH_FAILURE_MESSAGE = "ru.quasano.kassa.auth.AUTH_FAILURE_MESSAGE"

internal const val KEY_REQUIRE_AUTH_CENTER = "ru.quasano.kassa.auth.KEY_REQUIRE_AUTH_CENTER"

internal const val REQUEST_CODE_ACCESS_CODE = 11
