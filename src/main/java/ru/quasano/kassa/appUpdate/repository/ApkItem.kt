/*
 * Pairs an APK's download URL with its sha1 value as plain strings.
 */
package ru.quasano.kassa.appUpdate.repository

data class ApkItem(
    val url: String,
    val sha1: String
)
