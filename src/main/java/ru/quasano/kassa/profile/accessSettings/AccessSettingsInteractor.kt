/*
 * Declares the access-settings operations. Each returns the AccessSettingsContract.Action that
 * describes its outcome, and the biometry and logout calls suspend.
 */
package ru.quasano.kassa.profile.accessSettings

import androidx.fragment.app.FragmentActivity

interface AccessSettingsInteractor {
    fun loadData(): AccessSettingsContract.Action
    suspend fun changeBiometricSettings(
        activity: FragmentActivity,
        turnOnBiometry: Boolean
    ): AccessSettingsContract.Action

    fun changeLockSettings(requireImmediateLocking: Boolean): AccessSettingsContract.Action
    suspend fun logoutAllDevices(): AccessSettingsContract.Action
}
