/*
 * Eight string fields that hold device, app, shop and user details for an email message.
 */
package ru.quasano.kassa.profile.model

data class EmailMessageFormTexts(
    val technicalParams: String,
    val osVersion: String,
    val device: String,
    val appVersion: String,
    val lifecycleId: String,
    val shopId: String,
    val login: String,
    val userRole: String
)
