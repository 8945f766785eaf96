/*
 * Implements Executors by returning the arch package's top-level mainThread, background and
 * background future executors for the UI, async and future properties.
 */
package ru.quasano.kassa.core.arch.model

import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.backgroundExecutor
import ru.quasano.kassa.core.arch.backgroundFutureExecutor
import ru.quasano.kassa.core.arch.mainThreadExecutor

internal class AppExecutors : Executors {
    override val uiExecutor = mainThreadExecutor
    override val asyncExecutor = backgroundExecutor
    override val futureExecutor = backgroundFutureExecutor
}
