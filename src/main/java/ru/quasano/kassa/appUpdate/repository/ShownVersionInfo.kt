/*
 * Holds the last version marked as shown and the timestamp string recorded with it.
 */
package ru.quasano.kassa.appUpdate.repository

data class ShownVersionInfo(
    val date: String,
    val version: String
)
