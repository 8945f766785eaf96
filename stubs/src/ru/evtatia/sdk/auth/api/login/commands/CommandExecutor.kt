// Stand-in for the outside sign-in SDK's CommandExecutor: runs one kind of command.
package ru.evtatia.sdk.auth.api.login.commands

import ru.evtatia.sdk.march.Command

interface CommandExecutor<ACTION, COMMAND : Command<*, ACTION>> {
    suspend fun execute(command: COMMAND): ACTION
}
