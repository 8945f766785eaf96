/*
 * Holds either a success value or a Failure, with inline helpers that chain, map, unwrap or branch
 * on the outcome. Fail is typed as Response<Nothing>, so one Fail fits any Response<O>; that is
 * why map can return it unchanged.
 */
package ru.quasano.kassa.core.arch.model

sealed class Response<out T> {

    data class Result<out T : Any>(val value: T) : Response<T>()

    data class Fail(val value: Failure) : Response<Nothing>()

    /**
     * Chains another step that returns a Response; on a Fail, block is skipped and a new Fail with
     * the same failure is returned.
     */
    inline fun <O> ifSuccessful(block: (T) -> Response<O>): Response<O> {
        return when (this) {
            is Result -> block(value)
            is Fail -> Fail(value)
        }
    }

    /**
     * Maps a result with [transform]; a failure passes through.
     */
    inline fun <O : Any> map(transform: (T) -> O): Response<O> {
        return when (this) {
            is Result -> Result(transform(value))
            is Fail -> this
        }
    }

    /**
     * The value of a result; a failure goes to [onFail], which returns from the caller or throws.
     */
    inline fun getOrElse(onFail: (Fail) -> @UnsafeVariance T): T {
        return when (this) {
            is Result -> value
            is Fail -> onFail(this)
        }
    }

    inline fun fold(
        onSuccess: (T) -> Unit,
        onFailure: (Failure) -> Unit
    ) {
        when (this) {
            is Result -> onSuccess(value)
            is Fail -> onFailure(value)
        }
    }

    /**
     * Runs block on the failure only as a side effect, then returns this unchanged so calls can
     * keep chaining.
     */
    inline fun doOnError(block: (Failure) -> Unit): Response<T> {
        if (this is Result) return this

        if (this is Fail) {
            block(value)
        }

        return this
    }

    fun getResultOrNull(): T? {
        return when (this) {
            is Result -> value
            is Fail -> null
        }
    }
}
