/*
 * Declares the app update module's contract as three nested sealed hierarchies: screen states,
 * actions, and one-off effects. Because each hierarchy is sealed, a `when` over State, Action or
 * Effect can be exhaustive without an else branch. Adding a subtype forces every such `when` to
 * handle it.
 */
package ru.quasano.kassa.appUpdate.impl

import android.net.Uri

/**
 * Контракт модуля обновления приложения
 */
interface AppUpdateContract {

    sealed interface State {

        object Initial : State

        object Loading : State

        data class DownloadingApk(
            val currentVersion: String,
            val newVersion: String,
            val releaseNote: String
        ) : State

        /**
         * This is the only state that carries isSupportedMinSdkVersion and
         * lastMinSupportedVersion.
         */
        data class ReadyToDownload(
            val currentVersion: String,
            val newVersion: String,
            val releaseNote: String,
            val isSupportedMinSdkVersion: Boolean,
            val lastMinSupportedVersion: String,
        ) : State

        data class ReadyToInstall(
            val currentVersion: String,
            val newVersion: String,
            val releaseNote: String,
            val downloadId: Long,
        ) : State

        data class VersionIsUpToDate(val currentVersion: String) : State
    }

    sealed interface Action {
        object DownloadApk : Action

        object DownloadApkInProcess : Action

        data class DownloadApkFinished(val downloadId: Long) : Action

        object DownloadApkFailed : Action

        object InstallApk : Action

        data class CheckApkSuccess(val uri: Uri) : Action

        object CheckApkFailed : Action

        object LoadUpdateStatus : Action

        /**
         * Same fields as State.ReadyToDownload, but named lastAvailableVersion and relaseNote
         * instead of newVersion and releaseNote.
         */
        data class UpdateIsAvailable(
            val currentVersion: String,
            val lastAvailableVersion: String,
            val relaseNote: String,
            val isSupportedMinSdkVersion: Boolean,
            val lastMinSupportedVersion: String,
        ) : Action

        data class UpdateIsReadyToInstall(
            val currentVersion: String,
            val lastAvailableVersion: String,
            val relaseNote: String,
            val downloadId: Long,
        ) : Action

        /**
         * Shares its simple name with State.VersionIsUpToDate, so code importing both must qualify
         * them.
         */
        data class VersionIsUpToDate(val currentVersion: String) : Action

        data class DownloadingApk(
            val currentVersion: String,
            val newVersion: String,
            val releaseNote: String,
        ) : Action
    }

    sealed interface Effect {
        object StartLoading : Effect

        object CheckApkFailed : Effect

        /**
         * Because it is a data class, two InstallApk effects with equal uri are equal, unlike the
         * object effects, which are singletons.
         */
        data class InstallApk(val uri: Uri) : Effect
    }
}
