/*
 * File-private constants: a log tag, a message count cap of 20, and support contact details.
 */
package ru.quasano.kassa.chat.service

private const val TAG = "ChtMsgSrv"

private const val MESSAGES_MAX_COUNT = 20

private const val SUPPORT_EMAIL = "support@chat-service.example"

private const val SUPPORT_PHONE = "+7-800-000-00-00"
