/*
 * Plain text triple for an email: recipient address, subject line and message body.
 */
package ru.quasano.kassa.profile.model

data class EmailFormTexts(
    val address: String,
    val subject: String,
    val message: String
)
