/*
 * Runs each command by posting it to handler, not on the calling thread.
 */
package ru.quasano.kassa.core.arch

import java.util.concurrent.Executor

class UiExecutor : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
