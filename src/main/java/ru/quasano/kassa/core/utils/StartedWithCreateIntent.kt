/*
 * Pairs a boolean marker extra, set on an Intent, with a check run inside an activity that its
 * launching intent carries that marker before the given code runs.
 */
package ru.quasano.kassa.core.utils

import android.app.Activity
import android.content.Intent

const val EXTRA_STARTED_FROM_CREATE_INTENT = "started_from_createIntent"

internal fun Intent.setStartedWithCreateIntent(): Intent =
    putExtra(EXTRA_STARTED_FROM_CREATE_INTENT, true)

/**
 * Only the extra's presence is checked, not its value. Without it, check throws
 * IllegalStateException naming the class, as in "X should be started with X.createIntent()", and
 * the block never runs.
 */
internal fun <T : Activity> T.checkStartedWithCreateIntent(block: (T) -> Unit) {
    check(intent.hasExtra(EXTRA_STARTED_FROM_CREATE_INTENT)) {
        "${this::class.java.simpleName} should be started with ${this::class.java.simpleName}.createIntent()"
    }
    block(this)
}
