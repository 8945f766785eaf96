/*
 * Implements the notifications contract by first resolving the selected counterparty's lifecycleId
 * and returning Failure.LifecycleIdNotFound when it is absent, before any network call. The news
 * calls then run on ioDispatcher and map API results to domain models. Banners are filtered
 * against banner ids taken from remote config. Debt parameters also need the selected shop's id
 * and are built locally rather than fetched. Failures from the APIs pass through unchanged.
 */
package ru.quasano.kassa.counterparty_notifications.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsCount
import ru.quasano.kassa.counterparty_notifications.model.NewsModel
import ru.quasano.kassa.counterparty_notifications.model.toBannersDomain
import ru.quasano.kassa.counterparty_notifications.model.toNewsCount
import ru.quasano.kassa.counterparty_notifications.model.toNewsModel
import ru.quasano.kassa.counterparty_notifications.network.model.ReadNewsRequest
import ru.quasano.kassa.refunds.api.model.RefillType
import ru.quasano.kassa.refunds.api.model.getRefillUrlParams

class NotificationsRepositoryImpl(
    private val counterpartyNotificationsApi: CounterpartyNotificationsApi,
    private val bannersNotificationsApi: BannersNotificationsApi,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigRepository: RemoteConfigRepository
) : NotificationsRepository {

    override suspend fun getNewsCount(): Result<NewsCount> {
        // A failed lookup and a counterparty with no lifecycleId both end in LifecycleIdNotFound,
        // and the original lookup error is dropped.
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId
            ?: return Result.failure(Failure.LifecycleIdNotFound)

        // Only the API call and its mapping move to ioDispatcher; the counterparty lookup stays on
        // the caller's context.
        return withContext(ioDispatcher) {
            // On success the DTO is mapped to NewsCount; on failure the throwable is re-wrapped as
            // it is.
            counterpartyNotificationsApi.getNewsCount(lifecycleId = lifecycleId).fold(
                onSuccess = { Result.success(it.toNewsCount()) },
                onFailure = { Result.failure(it) }
            )
        }
    }

    override suspend fun getNews(limit: Int, after: String?): Result<NewsModel> {
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId
            ?: return Result.failure(Failure.LifecycleIdNotFound)

        return withContext(ioDispatcher) {
            // limit and after are forwarded unchanged, so any paging limits are enforced by the
            // API.
            counterpartyNotificationsApi.getNews(
                lifecycleId = lifecycleId,
                limit = limit,
                after = after
            ).fold(
                onSuccess = { Result.success(it.toNewsModel()) },
                onFailure = { Result.failure(it) }
            )
        }
    }

    override suspend fun readNews(newsIds: List<String>): Result<Unit> {
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId
            ?: return Result.failure(Failure.LifecycleIdNotFound)

        return withContext(ioDispatcher) {
            // The API's Result is returned as it is, with no mapping step.
            counterpartyNotificationsApi.readNews(
                ReadNewsRequest(
                    lifecycleId = lifecycleId,
                    newsIds = newsIds
                )
            )
        }
    }

    override suspend fun getBanners(): Result<List<BannerDomainItem>> {
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId
            ?: return Result.failure(Failure.LifecycleIdNotFound)
        // If the config, its banners section or its items list is missing, this becomes an empty
        // list rather than null.
        val availableBannersIds =
            remoteConfigRepository.getRemoteApplicationConfig()?.applicationConfig?.banners?.items.orEmpty()
        // Unlike the news calls, this request runs on the caller's dispatcher, not on
        // ioDispatcher.
        return bannersNotificationsApi.getBanners(lifecycleId = lifecycleId).fold(
            onSuccess = { Result.success(it.toBannersDomain(availableBannersIds)) },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun getMerchantDebtGetParameters(debtAmount: Amount): Result<Map<String, String>> {
        val lifecycleId = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()?.lifecycleId
            ?: return Result.failure(Failure.LifecycleIdNotFound)
        // This is checked only after lifecycleId, so a missing counterparty is reported ahead of a
        // missing shop.
        val shopId = counterpartiesRepository.getSelectedShop().getResultOrNull()?.id
            ?: return Result.failure(Failure.PermissionRuleFailure.ShopNotFound())

        // runCatching turns any exception thrown while building the parameters into a failed
        // Result instead of letting it escape.
        return runCatching {
            getRefillUrlParams(
                lifecycleId = lifecycleId,
                shopId = shopId,
                amount = debtAmount.value,
                refillType = RefillType.DEBT_REPLENISHMENT
            )
        }
    }
}
