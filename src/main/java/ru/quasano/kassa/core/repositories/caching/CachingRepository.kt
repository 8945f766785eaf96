/*
 * Contract for a repository whose responses, loaded with params P, can be served from a cache,
 * reloaded, saved or cleared.
 */
package ru.quasano.kassa.core.repositories.caching

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface CachingRepository<T : Response<*>, P> : UserDataRepository {
    fun autoLoad(params: P): T
    fun forceNewLoad(params: P): T
    fun loadCache(): T?
    fun saveCache(params: P, cache: T)
}
