/*
 * Contract for getting the installation UUID and a stored resubscribe flag, extending
 * UserDataRepository.
 */
package ru.quasano.kassa.auth

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface UUIDRepository : UserDataRepository {
    fun loadUuid(): Response<String>

    var shouldResubscribe: Boolean
}
