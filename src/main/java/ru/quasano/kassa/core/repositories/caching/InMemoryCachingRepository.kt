/*
 * Keeps at most one successful response in memory, together with its params and the time it was
 * stored, and reuses it for up to CACHE_TIMEOUT_SECONDS. autoLoad returns that entry when the
 * params, its age and the caching switch all allow it. Otherwise it calls forceNewLoad, which runs
 * the suspending loader while blocking the calling thread and then replaces or drops the entry.
 * Every method locks on the instance, and autoLoad can call forceNewLoad while holding that lock
 * because JVM monitors are reentrant.
 */
package ru.quasano.kassa.core.repositories.caching

import android.util.Log

import kotlinx.coroutines.runBlocking

import org.threeten.bp.LocalDateTime

import ru.quasano.kassa.core.arch.model.Response

private const val CACHE_TIMEOUT_SECONDS = 30L

internal const val TAG = "InMemoryCachingRepository"

class InMemoryCachingRepository<T : Response<*>, P>(
    private val loadData: suspend (P) -> T,
    private val cachingSettingsRepository: CachingSettingsRepository
) : CachingRepository<T, P> {

    private var cachedResult: CachedResult<T, P>? = null

    override fun forceNewLoad(params: P): T = synchronized(this) {
        Log.d(TAG, "Loading new data")
        val result = runBlocking { loadData(params) }
        // Only a Result is kept, and only while caching is on; a failure or disabled caching
        // clears the old entry, so the next autoLoad reloads.
        cachedResult = if (result is Response.Result<*> && cachingSettingsRepository.useCaching) {
            Log.d(TAG, "Saving new result into cache")
            CachedResult(
                timestamp = LocalDateTime.now(),
                data = result,
                params = params
            )
        } else {
            null
        }
        return result
    }

    override fun saveCache(params: P, cache: T): Unit = synchronized(this) {
        if (cachingSettingsRepository.useCaching) {
            Log.d(TAG, "Saving cache for params $params with value $cache")
            // Reusing the old timestamp means a save never extends freshness: an entry stored 20 s
            // ago still expires in 10 s.
            val timestamp = cachedResult?.timestamp ?: LocalDateTime.now()
            cachedResult = CachedResult(timestamp, cache, params)
        } else {
            Log.d(TAG, "Caching disabled in dev settings")
        }
    }

    override fun autoLoad(params: P): T = synchronized(this) {
        Log.d(TAG, "Auto load. Use caching: " + cachingSettingsRepository.useCaching)
        val cachedResult = cachedResult
        // Freshness is checked with >=, so an entry exactly 30 s old is still returned.
        return if (
            cachedResult != null &&
            params == cachedResult.params &&
            cachedResult.timestamp >= LocalDateTime.now().minusSeconds(CACHE_TIMEOUT_SECONDS) &&
            cachingSettingsRepository.useCaching
        ) {
            Log.d(TAG, "Auto load: returning cached result")
            cachedResult.data
        } else {
            Log.d(TAG, "Auto load: loading new data")
            forceNewLoad(params)
        }
    }

    override fun loadCache(): T? = synchronized(this) {
        if (cachingSettingsRepository.useCaching) {
            Log.d(TAG, "Load cache: returning cached result: $cachedResult")
            cachedResult?.data
        } else {
            Log.d(TAG, "Load cache: caching is disabled")
            null
        }
    }

    override fun clearData() = synchronized(this) {
        Log.d(TAG, "Clearing cached data")
        cachedResult = null
    }

    private data class CachedResult<T, P>(
        val timestamp: LocalDateTime,
        val data: T,
        var params: P
    )
}
