/*
 * Declares one operation that wipes the data a repository stores.
 */
package ru.quasano.kassa.core.repositories.base

interface UserDataRepository {
    fun clearData()
}
