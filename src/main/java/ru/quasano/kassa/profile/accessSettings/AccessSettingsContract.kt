/*
 * Defines the state, action and effect types for the access-settings screen. State moves from
 * Initial to Loading to Content, which holds an AccessSettingsModel. Actions cover both the
 * requests and their outcomes, and Effect carries one-off navigation to the access-code change
 * screen.
 */
package ru.quasano.kassa.profile.accessSettings

import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.profile.accessSettings.model.AccessSettingsModel

interface AccessSettingsContract {

    sealed class State {
        object Initial : State()
        object Loading : State()
        data class Content(val accessSettingsModel: AccessSettingsModel) : State()
    }

    sealed class Action {
        object LoadAccessSettings : Action()
        data class LoadAccessSettingsSuccess(val accessSettingsModel: AccessSettingsModel) : Action()

        object StartAccessCodeChange : Action()

        /**
         * Carries the FragmentActivity because enabling biometry passes it to
         * setBiometryForClientToken.
         */
        data class ChangeBiometricSettings(
            val activity: FragmentActivity,
            val turnOnBiometry: Boolean
        ) : Action()

        data class ChangeLockSettings(
            val turnOnBiometry: Boolean
        ) : Action()

        object ChangeLockSettingsSuccess : Action()
        object ChangeBiometricSettingsSuccess : Action()

        data class ChangeBiometricSettingsFail(val accessSettingsModel: AccessSettingsModel) :
            Action()

        object LogoutAllDevices : Action()
        object LogoutAllDevicesSuccess : Action()
    }

    sealed class Effect {
        object ShowAccessCodeChangingScreen : Effect()
    }
}
