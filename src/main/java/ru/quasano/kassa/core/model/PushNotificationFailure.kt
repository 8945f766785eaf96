/*
 * Push notification feature failures, with one singleton for when no notification settings are
 * found.
 */
package ru.quasano.kassa.core.model

import ru.quasano.kassa.core.arch.model.Failure

sealed class PushNotificationFailure : Failure.FeatureFailure() {

    object NoPushNotificationSettingsFoundFailure : PushNotificationFailure()
}
