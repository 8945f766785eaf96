/*
 * Implements the access-settings operations on top of AuthHandler and reports analytics through
 * Reporter. Loading builds an AccessSettingsModel from three values: biometry availability,
 * whether a biometry-encrypted key is stored, and whether the lock mode is IMMEDIATE. Lock changes
 * switch appLockMode between IMMEDIATE and DEFERRED. Biometry changes either remove the stored key
 * or register the decrypted client token with biometry, and each path returns an Action that
 * reports its outcome. No state is held here, and every read goes to AuthHandler.
 */
package ru.quasano.kassa.profile.accessSettings

import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AppLockMode
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.SettingsAction
import ru.quasano.kassa.core.metrica.events.SettingsAuthAction
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.profile.accessSettings.model.AccessSettingsModel

internal class AccessSettingsInteractorImpl(
    private val authHandler: AuthHandler,
    private val reporter: Reporter
) : AccessSettingsInteractor {

    /**
     * All three flags are read fresh from AuthHandler on each call, so the model reflects any
     * change made by the other methods.
     */
    override fun loadData(): AccessSettingsContract.Action =
        AccessSettingsContract.Action.LoadAccessSettingsSuccess(
            AccessSettingsModel(
                authHandler.isBiometryAvailable(),
                authHandler.hasBiometryEncryptedKey(),
                isImmediateLockingRequired()
            )
        )

    /**
     * Waits for AuthHandler to finish logging out all devices before returning the success action;
     * if that call throws, the exception propagates to the caller.
     */
    override suspend fun logoutAllDevices(): AccessSettingsContract.Action {
        authHandler.logoutAllDevices()
        return AccessSettingsContract.Action.LogoutAllDevicesSuccess
    }

    /**
     * The analytics event is reported before appLockMode is written. The ON event goes with
     * IMMEDIATE and the OFF event with DEFERRED, and the method always returns
     * ChangeLockSettingsSuccess.
     */
    override fun changeLockSettings(requireImmediateLocking: Boolean): AccessSettingsContract.Action {
        val lockMode = if (requireImmediateLocking) {
            reporter.report(
                SettingsEvent(
                    SettingsParam.Action(
                        SettingsAction.SettingsAuthorization(
                            SettingsAuthAction.ActionMainSettingsRequiredPassCodeON()
                        )
                    )
                )
            )
            AppLockMode.IMMEDIATE
        } else {
            reporter.report(
                SettingsEvent(
                    SettingsParam.Action(
                        SettingsAction.SettingsAuthorization(
                            SettingsAuthAction.ActionMainSettingsRequiredPassCodeOFF()
                        )
                    )
                )
            )
            AppLockMode.DEFERRED
        }

        authHandler.appLockMode = lockMode
        return AccessSettingsContract.Action.ChangeLockSettingsSuccess
    }

    override suspend fun changeBiometricSettings(
        activity: FragmentActivity,
        turnOnBiometry: Boolean
    ): AccessSettingsContract.Action {
        // Parsed as (turn on and no key stored) or turn off. For example, turnOnBiometry = true
        // with a key already stored gives false || false, so nothing runs and Success is returned.
        // turnOnBiometry = false always enters the block and removes the key.
        if (turnOnBiometry && !authHandler.hasBiometryEncryptedKey() || !turnOnBiometry) {
            if (turnOnBiometry) {
                return turnOnBiometry(activity)
            } else {
                // Turning off removes the stored key first and then reports the BiometryOFF event.
                authHandler.removeBiometryEncryptedKey()
                reporter.report(
                    SettingsEvent(
                        SettingsParam.Action(
                            SettingsAction.SettingsAuthorization(
                                SettingsAuthAction.ActionMainSettingsBiometryOFF()
                            )
                        )
                    )
                )
            }
        }
        return AccessSettingsContract.Action.ChangeBiometricSettingsSuccess
    }

    private fun turnOnBiometry(activity: FragmentActivity): AccessSettingsContract.Action {
        val token = authHandler.getDecryptedToken()
        if (token is Response.Result) {
            val setBiometryResult = authHandler.setBiometryForClientToken(activity, token.value)
            // On failure the BiometryOFF event is reported. The returned model sets
            // hasBiometryEncryptedKey to false instead of asking AuthHandler, while availability
            // and lock mode are read fresh.
            if (setBiometryResult is Response.Fail) {
                reporter.report(
                    SettingsEvent(
                        SettingsParam.Action(
                            SettingsAction.SettingsAuthorization(
                                SettingsAuthAction.ActionMainSettingsBiometryOFF()
                            )
                        )
                    )
                )
                return AccessSettingsContract.Action.ChangeBiometricSettingsFail(
                    AccessSettingsModel(
                        authHandler.isBiometryAvailable(),
                        false,
                        isImmediateLockingRequired()
                    )
                )
            } else {
                reporter.report(
                    SettingsEvent(
                        SettingsParam.Action(
                            SettingsAction.SettingsAuthorization(
                                SettingsAuthAction.ActionMainSettingsBiometryON()
                            )
                        )
                    )
                )
            }
        }
        return AccessSettingsContract.Action.ChangeBiometricSettingsSuccess
    }

    /**
     * IMMEDIATE maps to true; DEFERRED and any other mode map to false.
     */
    private fun isImmediateLockingRequired(): Boolean =
        authHandler.appLockMode == AppLockMode.IMMEDIATE
}
