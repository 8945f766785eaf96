// Stand-in for the outside sign-in SDK's Result (ru.evtatia.sdk.auth.api): a value or a failure.
package ru.evtatia.sdk.auth.api

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Fail(val value: Failure) : Result<Nothing>()

    /** The success value, or null for a failure. */
    fun value(): T? = (this as? Success)?.value

    /** True for a success. */
    val isSuccessful: Boolean get() = this is Success
}

/** Runs [block]; an exception it throws comes back as a technical failure. */
suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> = try {
    block()
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    Result.Fail(TechnicalFailure(e.message))
}
