/*
 * Describes an alert keyed to two app version strings, with an update link and a skip flag.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class RemoteAlert(
    val minMaintainedAppVersion: String,
    val forceAlertIfLessAppVersion: String,
    val message: String,
    val updateLink: String,
    val skippable: Boolean,
)
