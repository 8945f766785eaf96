/*
 * Declares a single parcelable Failure value with no fields of its own.
 */
package ru.evtatia.sdk.auth.api.model

import kotlinx.parcelize.Parcelize

@Parcelize
object SberIdFailure : Failure()
