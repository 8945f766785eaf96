/*
 * Update-flow steps; each suspend call does one step and returns its outcome as an Action.
 */
package ru.quasano.kassa.appUpdate.impl

interface AppUpdateInteractor {
    suspend fun loadUpdateStatus(): AppUpdateContract.Action
    suspend fun downloadApk(): AppUpdateContract.Action
    suspend fun installApk(): AppUpdateContract.Action
    suspend fun getReadyToInstallInfo(): AppUpdateContract.Action
}
