/*
 * One method gives the files base address.
 */
package ru.quasano.kassa.chat.provider

/**
 * Base URL of the chat's files (operator photos, attachments).
 */
interface UrlProvider {
    fun provideFilesUrl(): String
}
