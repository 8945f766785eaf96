/*
 * Runs background work on one shared fixed thread pool whose threads drop to a lower priority, and
 * runs main-thread work through a Handler. For example, with 4 processors the pool holds 3 + 4 * 2
 * = 11 threads.
 */
package ru.quasano.kassa.core.arch

import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import ru.quasano.kassa.core.arch.model.AppExecutors

private val cpuCount = Runtime.getRuntime().availableProcessors()
private const val BACKGROUND_THREAD_PRIORITY = 12
private val asyncThreadNumber = AtomicInteger(1)
private val group = ThreadGroup("group")

internal val handler = Handler(Looper.getMainLooper())

// Дополнительные потоки пула сверх cpuCount * 2
private const val SAVE_COUNT = 3

/**
 * Each new thread wraps its task, so the priority is set from inside that thread before the task
 * runs.
 */
private val fixedThreadPool: ExecutorService =
    java.util.concurrent.Executors.newFixedThreadPool(SAVE_COUNT + cpuCount * 2) { r ->
        val fullR = r?.let {
            Runnable {
                // уменьшаем приоритет потоков, чтобы не забивать поток UI
                Process.setThreadPriority(BACKGROUND_THREAD_PRIORITY)
                it.run()
            }
        }
        // The counter is shared by every pool thread, so names stay unique and rise from 1.
        val threadName = "ya-checkout-" + asyncThreadNumber.getAndIncrement()
        Log.d("ThreadPoolExecutor", "Starting new thread: $threadName")
        Thread(group, fullR, threadName)
    }

/**
 * submit returns a Future, so callers can wait on the task or cancel it.
 */
val backgroundFutureExecutor: (() -> Unit) -> Future<*> = { fixedThreadPool.submit(it) }

@get:JvmName("backgroundExecutor")
val backgroundExecutor: Executor = object : Executor {
    override fun invoke(command: () -> Unit) {
        fixedThreadPool.execute(command)
    }
}

val mainThreadExecutor: Executor = object : Executor {
    override fun invoke(command: () -> Unit) {
        // Posting defers the command to a later main-looper turn, even when the caller is already
        // on the main thread.
        handler.post(command)
    }
}

@get:JvmName("appExecutors")
val appExecutors: Executors = AppExecutors()

/** The same executors, for callers that use the accessor form. */
fun getBackgroundExecutor(): Executor = backgroundExecutor

fun getAppExecutors(): Executors = appExecutors
