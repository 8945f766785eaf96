/*
 * Contract for the developer options screen: each operation reads or changes a debug setting and
 * answers with a DeveloperOptionsContract Action; loading settings and refreshing the token are
 * suspend calls.
 */
package ru.quasano.kassa.developerOptions.impl

import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.developerOptions.DeveloperOptionsContract

private const val TAG = "FCM"

interface DeveloperOptionsInteractor {

    suspend fun loadDebugSettings(): DeveloperOptionsContract.Action

    fun changeHost(host: CheckoutHost): DeveloperOptionsContract.Action

    fun saveCachingSettings(useCaching: Boolean): DeveloperOptionsContract.Action

    fun useMocks(active: Boolean): DeveloperOptionsContract.Action

    suspend fun refreshFcmToken(): DeveloperOptionsContract.Action
}
