// Stand-ins for the outside sign-in SDK's process errors (ru.evtatia.sdk.auth.api.model).
package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProcessError : Parcelable

/** The server is still processing; ask again after [retryAfter] ms. */
@Parcelize
data class ErrorProcessingRequest(val retryAfter: Int? = null) : ProcessError()

@Parcelize
data class RuleViolation(val type: RuleViolationType) : ProcessError()

enum class RuleViolationType { PROCESS_EXPIRED, INVALID_STEP }

/** The calling code of a phone number, "7" for Russia. */
data class CountryCallingCode(val value: String)
