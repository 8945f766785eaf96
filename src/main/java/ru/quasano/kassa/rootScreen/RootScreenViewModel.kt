/*
 * Lists the states the root screen can show: a user failure with its error content, or success
 * with notice and update flags.
 */
package ru.quasano.kassa.rootScreen

import ru.quasano.kassa.appUpdate.repository.AppUpdate
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.model.MultiActionsErrorContent

sealed class RootScreenViewModel {
    data class UserFailureViewModel(
        val errorContent: MultiActionsErrorContent,
        val error: Failure.UserFailure
    ) : RootScreenViewModel()

    data class Success(
        val withTimeZoneNotice: Boolean,
        val appUpdateInfo: AppUpdate?,
        val isNewVersionAvailable: Boolean,
        val isUpdateBannerAvailable: Boolean
    ) : RootScreenViewModel()
}
