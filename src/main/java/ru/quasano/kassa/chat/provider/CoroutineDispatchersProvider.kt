/*
 * Names the dispatchers chat code uses, so that other ones can be supplied in their place.
 */
package ru.quasano.kassa.chat.provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers the chat presenter runs its work and its view updates on.
 */
interface CoroutineDispatchersProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
}

/**
 * Binds io to Dispatchers.IO and main to Dispatchers.Main.
 */
class CoroutineDispatcherProviderImpl : CoroutineDispatchersProvider {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val main: CoroutineDispatcher = Dispatchers.Main
}
