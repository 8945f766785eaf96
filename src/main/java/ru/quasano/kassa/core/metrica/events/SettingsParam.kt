/*
 * Defines the settings parameters as Param subtypes: three screen variants, each carrying a
 * SourceType, and a generic action carrying a SettingsAction. No constructor argument is stored as
 * its own property, so each is reachable only through the overridden param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class SettingsParam : Param() {

    class ScreenMainSettings(sourceType: SourceType) : SettingsParam() {
        override val name = "screenMainSettings"
        override val param = sourceType
    }

    class ScreenMainSettingsAccess(sourceType: SourceType) : SettingsParam() {
        override val name = "screenMainSettingsAccess"
        override val param = sourceType
    }

    class ScreenMainSettingsAboutApp(sourceType: SourceType) : SettingsParam() {
        override val name = "screenMainSettingsAboutApp"
        override val param = sourceType
    }

    class Action(settingsAction: SettingsAction) : SettingsParam() {
        override val name = "action"
        override val param = settingsAction
    }
}
