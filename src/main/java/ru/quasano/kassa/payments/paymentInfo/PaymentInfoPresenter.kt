/*
 * Loads one payment's details and turns them into screen data, joining the payment with its shop's
 * fiscalization status. loadData reads the payment from a caching repository keyed by payment id
 * and shopId, then fetches the shop, and combines both into PaymentInfoDetails. A failure at
 * either step is returned unchanged. toViewModel maps the result and also stores it in
 * PaymentInfoRepository, which preparedPaymentInfo reads back. shopId must be assigned before
 * loadData runs.
 */
package ru.quasano.kassa.payments.paymentInfo


import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams

class PaymentInfoPresenter(
    private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val paymentInfoRepository: PaymentInfoRepository,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<PaymentInfoDetails, PaymentInfoViewModel, PaymentInfoContract.View, PaymentInfoContract.Presenter>(formatFailure, executors, defaultErrorHandler), PaymentInfoContract.Presenter {

    /**
     * Uninitialized until set from outside; reading it earlier, as loadData does, throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var shopId: String

    override fun loadData(id: String?): Response<PaymentInfoDetails> {
        // A null id throws IllegalArgumentException instead of returning a Fail.
        require(id != null) { "id shouldn't be null" }

        val params = PaymentsParams(id, shopId)

        // When the payment lookup fails, the shop is never requested.
        return when (val result = repository.autoLoad(params)) {
            is Response.Result -> {
                val details = result.value
                val shop = counterpartiesRepository.getShop(shopId)

                // shopFiscalized is true only for ENABLED; every other fiscalization state yields
                // false.
                when (shop) {
                    is Response.Result -> Response.Result(
                        PaymentInfoDetails(
                            details = details,
                            shopFiscalized = shop.value.fiscalization.state == ShopFiscalizationState.ENABLED,
                            paymentId = id
                        )
                    )
                    is Response.Fail -> Response.Fail(shop.value)
                }
            }
            is Response.Fail -> {
                Response.Fail(result.value)
            }
        }
    }

    override fun toViewModel(item: PaymentInfoDetails): PaymentInfoViewModel {
        val viewModel = PaymentInfoViewModel(
            orderId = item.details.id,
            paymentId = item.paymentId,
            fiscalized = item.shopFiscalized,
        )
        // Storing here is what makes preparedPaymentInfo return the most recently mapped payment.
        paymentInfoRepository.preparedPaymentInfo = viewModel
        return viewModel
    }

    override val preparedPaymentInfo: PaymentInfoViewModel?
        get() = paymentInfoRepository.preparedPaymentInfo
}
