/*
 * Supplies a coroutine exception handler that only logs uncaught exceptions at error level.
 */
package ru.quasano.kassa.core.arch.errorHandling

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The custom getter builds a new handler object on every read rather than sharing one instance.
 */
internal val defaultCoroutineExceptionHandler: CoroutineExceptionHandler
    get() = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("DefaultCoroutineErrorHandler", "error: $exception")
        }
    }
