/*
 * Turns the current app-update state and an incoming action into an Out, which holds the next
 * state plus suspend blocks that supply further actions (input) or show one-off effects (output).
 * invoke picks a whenAction overload by state class. A branch that keeps the state registers the
 * shared source alongside an interactor call or an effect. A branch that changes the state builds
 * the new state from the action's fields and registers showState instead. Interactor calls such as
 * loadUpdateStatus, downloadApk, getReadyToInstallInfo and installApk feed their results back in
 * as input, which drives the flow from status check to download to install.
 */
package ru.quasano.kassa.appUpdate.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * showState renders a state and returns the next action taken from it. source is the shared
 * supplier of later actions. Every branch below that keeps its state registers source, and every
 * branch that replaces the state registers showState instead.
 */
class AppUpdateBusinessLogic(
    private val showState: suspend (AppUpdateContract.State) -> AppUpdateContract.Action,
    private val showEffect: suspend (AppUpdateContract.Effect) -> Unit,
    private val source: suspend () -> AppUpdateContract.Action,
    private val interactor: AppUpdateInteractor
) : Function2<AppUpdateContract.State, AppUpdateContract.Action, Out<AppUpdateContract.State, AppUpdateContract.Action>> {

    /**
     * Any state not listed here, such as VersionIsUpToDate, reaches else and ignores every action
     * it receives.
     */
    override fun invoke(
        state: AppUpdateContract.State,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (state) {
        is AppUpdateContract.State.Initial -> whenAction(state, action)
        is AppUpdateContract.State.ReadyToDownload -> whenAction(state, action)
        is AppUpdateContract.State.Loading -> whenAction(state, action)
        is AppUpdateContract.State.ReadyToInstall -> whenAction(state, action)
        is AppUpdateContract.State.DownloadingApk -> whenAction(state, action)
        else -> Out.skip(state, source)
    }

    /**
     * Initial accepts the widest set of actions. Work-triggering actions keep Initial, while the
     * four status actions at the end replace it with a state built from the action's fields.
     */
    private fun whenAction(
        state: AppUpdateContract.State.Initial,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (action) {
        is AppUpdateContract.Action.DownloadApk -> Out(state) {
            input(source)
            // A download started from Initial stays in Initial instead of moving to Loading as
            // ReadyToDownload does. Progress is signalled only through the StartLoading effect
            // that DownloadApkInProcess emits.
            input { interactor.downloadApk() }
        }
        is AppUpdateContract.Action.DownloadApkFailed,
        is AppUpdateContract.Action.CheckApkFailed -> Out(state) {
            input(source)
            // Both failure actions produce the same CheckApkFailed effect and leave the state
            // unchanged.
            output { showEffect(AppUpdateContract.Effect.CheckApkFailed) }
        }
        is AppUpdateContract.Action.DownloadApkInProcess -> Out(state) {
            input(source)
            output { showEffect(AppUpdateContract.Effect.StartLoading) }
        }
        is AppUpdateContract.Action.InstallApk -> Out(state) {
            input(source)
            input { interactor.installApk() }
        }
        is AppUpdateContract.Action.CheckApkSuccess -> Out(state) {
            input(source)
            // The action's uri is carried unchanged into the InstallApk effect.
            output { showEffect(AppUpdateContract.Effect.InstallApk(action.uri)) }
        }
        is AppUpdateContract.Action.LoadUpdateStatus -> Out(state) {
            input(source)
            input { interactor.loadUpdateStatus() }
        }
        is AppUpdateContract.Action.UpdateIsAvailable -> Out(
            AppUpdateContract.State.ReadyToDownload(
                action.currentVersion,
                action.lastAvailableVersion,
                action.relaseNote,
                action.isSupportedMinSdkVersion,
                action.lastMinSupportedVersion
            )
        ) {
            // this.state is the state passed to Out, the freshly built ReadyToDownload, not the
            // state parameter of whenAction.
            input { showState(this.state) }
        }
        is AppUpdateContract.Action.UpdateIsReadyToInstall -> Out(
            AppUpdateContract.State.ReadyToInstall(
                action.currentVersion,
                action.lastAvailableVersion,
                action.relaseNote,
                action.downloadId
            )
        ) {
            input { showState(this.state) }
        }
        is AppUpdateContract.Action.VersionIsUpToDate -> Out(
            AppUpdateContract.State.VersionIsUpToDate(action.currentVersion)
        ) {
            input { showState(this.state) }
        }
        is AppUpdateContract.Action.DownloadingApk -> Out(
            AppUpdateContract.State.DownloadingApk(
                action.currentVersion,
                action.newVersion,
                action.releaseNote
            )
        ) {
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * ReadyToDownload reacts only to DownloadApk; it registers showState for Loading before the
     * download call.
     */
    private fun whenAction(
        state: AppUpdateContract.State.ReadyToDownload,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (action) {
        is AppUpdateContract.Action.DownloadApk -> Out(AppUpdateContract.State.Loading) {
            input { showState(this.state) }
            input { interactor.downloadApk() }
        }
        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: AppUpdateContract.State.Loading,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (action) {
        is AppUpdateContract.Action.DownloadApkFailed -> Out(AppUpdateContract.State.Initial) {
            // A failed download returns to Initial, shows it, and reloads the update status, so
            // the screen is rebuilt from a fresh check while the failure effect is shown.
            input { showState(this.state) }
            input { interactor.loadUpdateStatus() }
            output { showEffect(AppUpdateContract.Effect.CheckApkFailed) }
        }
        is AppUpdateContract.Action.DownloadApkFinished -> Out(state) {
            input(source)
            // The state stays Loading until getReadyToInstallInfo answers; an
            // UpdateIsReadyToInstall reply then moves it to ReadyToInstall below.
            input { interactor.getReadyToInstallInfo() }
        }
        is AppUpdateContract.Action.UpdateIsReadyToInstall -> Out(
            AppUpdateContract.State.ReadyToInstall(
                action.currentVersion,
                action.lastAvailableVersion,
                action.relaseNote,
                action.downloadId
            )
        ) {
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Follows the same finish path as Loading but has no failure branch, so DownloadApkFailed is
     * skipped in this state.
     */
    private fun whenAction(
        state: AppUpdateContract.State.DownloadingApk,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (action) {
        is AppUpdateContract.Action.DownloadApkFinished -> Out(state) {
            input(source)
            input { interactor.getReadyToInstallInfo() }
        }
        is AppUpdateContract.Action.UpdateIsReadyToInstall -> Out(
            AppUpdateContract.State.ReadyToInstall(
                action.currentVersion,
                action.lastAvailableVersion,
                action.relaseNote,
                action.downloadId
            )
        ) {
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * InstallApk asks the interactor to install and CheckApkSuccess emits the install effect, both
     * keeping ReadyToInstall. CheckApkFailed falls back to Initial and reloads the status, as a
     * failed download does in Loading.
     */
    private fun whenAction(
        state: AppUpdateContract.State.ReadyToInstall,
        action: AppUpdateContract.Action
    ): Out<AppUpdateContract.State, AppUpdateContract.Action> = when (action) {
        is AppUpdateContract.Action.InstallApk -> Out(state) {
            input(source)
            input { interactor.installApk() }
        }
        is AppUpdateContract.Action.CheckApkSuccess -> Out(state) {
            input(source)
            output { showEffect(AppUpdateContract.Effect.InstallApk(action.uri)) }
        }
        is AppUpdateContract.Action.CheckApkFailed -> Out(AppUpdateContract.State.Initial) {
            input { showState(this.state) }
            input { interactor.loadUpdateStatus() }
            output { showEffect(AppUpdateContract.Effect.CheckApkFailed) }
        }
        else -> Out.skip(state, source)
    }
}
