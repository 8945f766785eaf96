/*
 * Describes profile analytics parameters as a closed set of Param variants, each pairing a fixed
 * name with a nested value, plus ready-made app-update parameters. The app-update parameters nest
 * SimpleParam inside SimpleParam, so a path such as appUpdate, then clickUpdate, then a permission
 * choice is expressed by depth rather than by separate fields.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleParam
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class ProfileParam : Param() {

    class ScreenProfile(override val param: SourceType) : ProfileParam() {
        override val name = "screenProfile"
    }

    data class Action(val profileAction: ProfileAction) : ProfileParam() {
        override val name = "action"
        override val param = profileAction
    }

    companion object {
        // for App Update
        val clickDownloadParam get() = SimpleParam("appUpdate", SimpleParam("clickDownload"))
        /**
         * Like its neighbours this is a getter, so each access builds a new SimpleParam chain
         * instead of reusing a stored one.
         */
        val clickUpdateParam get() = SimpleParam("appUpdate", SimpleParam("clickUpdate"))
        val minVersionSdkNeededParam get() = SimpleParam("appUpdate", SimpleParam("showMinAndroidVersionBanner"))
        val agreedUnknownSourcesParam
            get() = SimpleParam("appUpdate", SimpleParam("clickUpdate", SimpleParam("agreedUnknownSoursesPermission")))
        val cancelUnknownSourcesParam
            get() = SimpleParam("appUpdate", SimpleParam("clickUpdate", SimpleParam("cancelUnknownSourcesPermission")))
        /**
         * The version name becomes the innermost node's name, e.g. "1.2.0" yields appUpdate, then
         * successInstallation, then 1.2.0.
         */
        fun getSuccessInstallationParam(buildVersionName: String) =
            SimpleParam("appUpdate", SimpleParam("successInstallation", SimpleParam(buildVersionName)))
    }
}
