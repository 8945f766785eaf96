// Stand-ins for the outside sign-in SDK's login request and responses
// (ru.evtatia.sdk.auth.api.login.method).
package ru.evtatia.sdk.auth.api.login.method

import ru.evtatia.sdk.auth.api.model.ProcessError

data class LoginEnterIdentifierRequest(val identifier: String)

sealed class LoginEnterIdentifierResponse

/** The identifier was taken; [process] is the id of the sign-in process's next step. */
data class LoginEnterIdentifierSuccessResponse(val process: String) : LoginEnterIdentifierResponse()

data class LoginEnterIdentifierErrorResponse(val error: ProcessError) : LoginEnterIdentifierResponse()
