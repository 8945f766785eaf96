package ru.evtatia.sdk.auth.api.login.impl

import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.commands.CommandExecutor
import ru.evtatia.sdk.auth.api.login.commands.EnterIdentifierCommand
import ru.evtatia.sdk.march.Command

/**
 * [LoginEnter] commands processor.
 * Convert commands to progress actions using delegate method executors based on [enterIdentifierCommandExecutor].
 *
 * @see [CommandExecutor]
 */
internal class LoginEnterCommandProcessor(
    private val enterIdentifierCommandExecutor: CommandExecutor<LoginEnter.Action, EnterIdentifierCommand<LoginEnter.Action>>
) : LoginEnter.CommandProcessor {

    /**
     * Only EnterIdentifierCommand is handled; any other command type throws IllegalStateException,
     * so each new command added to LoginEnter needs its own branch here.
     */
    override suspend fun invoke(command: Command<*, LoginEnter.Action>): LoginEnter.Action {
        // The executor's result action is returned unchanged to the caller.
        return when (command) {
            is EnterIdentifierCommand -> enterIdentifierCommandExecutor.execute(command)
            else -> error("can't execute command $command")
        }
    }
}
