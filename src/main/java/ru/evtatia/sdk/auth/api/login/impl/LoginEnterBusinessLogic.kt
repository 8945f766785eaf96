package ru.evtatia.sdk.auth.api.login.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure

/**
 * Convert result of the enter identifier response to
 * [LoginEnter] actions.
 */
internal fun transformEnterIdentifier(
    result: Result<LoginEnterIdentifierResponse>
): LoginEnter.Action = when (result) {
    is Result.Fail -> LoginEnter.Action.LoginEnterFailure(result.value)
    is Result.Success -> when (val response = result.value) {
        is LoginEnterIdentifierSuccessResponse -> LoginEnter.Action.EnterIdentifierSuccess(response.process)
        is LoginEnterIdentifierErrorResponse -> LoginEnter.Action.LoginEnterFailure(
            response.error.toFailure()
        )
    }
}
