/*
 * Defines the profile feature's contract: a suspending repository that loads profile info as a
 * Response, a Content hierarchy holding a ProfileInfoViewModel, Effect events with or without
 * data, and a ViewModel wrapping one Content.
 */
package ru.quasano.kassa.profile

import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.profile.model.ProfileInfoViewModel

interface ProfileContract {

    interface Repository {
        /**
         * Being suspend, it can only be called from a coroutine or another suspend function.
         */
        suspend fun getProfileInfo(): Response<ProfileInfo>
    }

    /**
     * RootContent is the only subclass, so a when over Content needs just one branch.
     */
    sealed class Content(open val profileInfoViewModel: ProfileInfoViewModel) {
        data class RootContent(override val profileInfoViewModel: ProfileInfoViewModel) :
            Content(profileInfoViewModel)
    }

    sealed class Effect {
        object ShowChat : Effect()
        object ShowAbout : Effect()
        object ShowAccessSettings : Effect()
        object ShowPushSettingsScreen : Effect()
        object ShowTimeZoneSettingsScreen : Effect()
        object OpenUpdatesScreen : Effect()
        object ShowWebPage : Effect()
        data class ShowEmailForm(
            val form: EmailForm,
            val shopId: String,
            val name: String,
            val role: UserRole,
            val lifecycleId: String
        ) : Effect()

        data class ShowCounterpartyFailScreen(val failure: Failure) : Effect()

        /**
         * These two effects hold the same Failure payload, so only their class tells them apart.
         */
        data class ShowErrorToast(val failure: Failure) : Effect()
        data class ShowSnackBarError(val failure: Failure) : Effect()

        object Logout : Effect()
    }

    data class ViewModel(val content: Content)
}
