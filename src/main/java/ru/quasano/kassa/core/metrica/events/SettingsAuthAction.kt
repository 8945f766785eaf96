/*
 * Defines a closed set of authentication-settings actions as Param subtypes, each carrying only a
 * fixed name string and no param value.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class SettingsAuthAction : Param() {

    class ActionMainSettingsChangePassCode: SettingsAuthAction() {
        override val name = "actionMainSettingsChangePassCode"
    }
    class ActionMainSettingsBiometryON: SettingsAuthAction() {
        override val name = "actionMainSettingsBiometryON"
    }
    class ActionMainSettingsBiometryOFF: SettingsAuthAction() {
        override val name = "actionMainSettingsBiometryOFF"
    }
    /**
     * Unlike its siblings, this is a data class whose name is a constructor argument, so a caller
     * may pass another name, and equality compares names.
     */
    data class ActionMainSettingsRequiredPassCodeON(override val name: String = "actionMainSettingsRequiredPassCodeON") : SettingsAuthAction()
    class ActionMainSettingsRequiredPassCodeOFF: SettingsAuthAction() {
        override val name = "actionMainSettingsRequiredPassCodeOFF"
    }
}
