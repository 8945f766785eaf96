/*
 * Runs an EnterIdentifierCommand by sending its value for the command's processId through the
 * login repository. While the server answers with ErrorProcessingRequest, it retries. The final
 * Result is turned into the caller's ACTION by the command's transform.
 */
package ru.evtatia.sdk.auth.api.login.commands

import kotlinx.coroutines.delay

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class EnterIdentifierCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository
) : CommandExecutor<ACTION, EnterIdentifierCommand<ACTION>> {

    override suspend fun execute(command: EnterIdentifierCommand<ACTION>): ACTION {
        // Repeats the request while the server reports it is still processing, up to the last attempt
        for (attempt in 1..5) {
            val result = loginRepository.enterIdentifier(
                command.processId,
                LoginEnterIdentifierRequest(command.value)
            )
            // The as? cast yields null for any value that is not an error response, so that result
            // falls through to the return.
            val response = result.value() as? LoginEnterIdentifierErrorResponse
            val error = response?.error
            if (error is ErrorProcessingRequest && attempt < 5) {
                // retryAfter is passed to delay as milliseconds, and a null value retries with no
                // wait.
                delay(error.retryAfter?.toLong() ?: 0)
            } else {
                return command.transform(result)
            }
        }
        return command.transform(Result.Fail(TechnicalFailure()))
    }
}
