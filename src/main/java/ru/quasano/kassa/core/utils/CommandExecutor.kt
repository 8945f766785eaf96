/*
 * Abstracts running a suspending call that yields a Response.
 */
package ru.quasano.kassa.core.utils

import ru.quasano.kassa.core.arch.model.Response

interface CommandExecutor {

    suspend fun <T> execute(body: suspend () -> Response<T>): Response<T>

}
