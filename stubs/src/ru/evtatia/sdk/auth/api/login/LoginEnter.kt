// Stand-ins for the outside sign-in SDK's login step (ru.evtatia.sdk.auth.api.login): its actions,
// its command processor and the repository it calls.
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.march.Command

object LoginEnter {
    sealed class Action {
        data class EnterIdentifierSuccess(val processId: String) : Action()
        data class LoginEnterFailure(val failure: Failure) : Action()
    }

    /** Runs a command of the login step and gives the action its result turns into. */
    interface CommandProcessor {
        suspend operator fun invoke(command: Command<*, Action>): Action
    }
}

interface LoginRepository {
    /** Sends the identifier (login, e-mail or phone) the user typed for the process [processId]. */
    suspend fun enterIdentifier(
        processId: String,
        request: LoginEnterIdentifierRequest
    ): Result<LoginEnterIdentifierResponse>
}
