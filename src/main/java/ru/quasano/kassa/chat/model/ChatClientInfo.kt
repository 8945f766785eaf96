/*
 * Holds the app, device and account details that describe the chat client; the account fields may
 * be null.
 */
package ru.quasano.kassa.chat.model

data class ChatClientInfo(
    val packageName: String,
    val os: String,
    val usersLocal: String,
    val device: String,
    val appVersion: String,
    val accountName: String?,
    val avatarUrl: String?,
    val accountId: String?,
    val accountStatus: String?,
)
