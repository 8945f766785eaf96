// Stand-ins for the outside sign-in SDK's failures (ru.evtatia.sdk.auth.api.model).
package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

abstract class Failure : Parcelable

@Parcelize
data class TechnicalFailure(val message: String? = null) : Failure()

/** A failure the server reported for a step of a sign-in process. */
@Parcelize
data class FeatureFailure(val error: ProcessError) : Failure()
