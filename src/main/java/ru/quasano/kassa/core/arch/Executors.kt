/*
 * Bundles background, UI and Future-returning executors behind one interface.
 */
package ru.quasano.kassa.core.arch

import java.util.concurrent.Future

interface Executors {
    val asyncExecutor: Executor
    val uiExecutor: Executor
    val futureExecutor: (command: () -> Unit) -> Future<*>
}
