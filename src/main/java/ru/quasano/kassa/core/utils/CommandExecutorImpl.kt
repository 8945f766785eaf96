/*
 * Runs each command on the injected dispatcher and turns an IOException into a connection failure
 * response; any other exception still reaches the caller.
 */
package ru.quasano.kassa.core.utils

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

class CommandExecutorImpl(
    private val dispatcher: CoroutineDispatcher
) : CommandExecutor {

    override suspend fun <T> execute(body: suspend () -> Response<T>): Response<T> =
        withContext(dispatcher) {
            return@withContext try {
                // The body's own result, success or failure, passes through unchanged.
                body()
            } catch (ex: IOException) {
                Response.Fail(Failure.InternetConnectionFailure)
            }
        }

}
