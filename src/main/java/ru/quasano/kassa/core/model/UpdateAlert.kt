package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Класс, описывающий объект предупреждения об обновлении.
 *
 * @property minMaintainedAppVersion minimum maintained application version.
 * @property forceAlertIfLessAppVersion minimum installed application version.
 * @property message alert message.
 * @property updateLink link for update.
 * @property skippable disabled or not show this alert.
 */
data class UpdateAlert(
    @JsonProperty("minMaintainedAppVersion") val minMaintainedAppVersion: String,
    @JsonProperty("forceAlertIfLessAppVersion") val forceAlertIfLessAppVersion: String,
    @JsonProperty("message") val message: String,
    @JsonProperty("updateLink") val updateLink: String,
    @JsonProperty("skippable") val skippable: Boolean
)
