/*
 * Domain banner variants built by the banner mappers. Unknown stands for unmapped server kinds,
 * and MerchantDebtBanner adds the debt amount to the base fields.
 */
package ru.quasano.kassa.counterparty_notifications.model

import ru.quasano.kassa.core.api.model.Amount

sealed class BannerDomainItem {

    object Unknown : BannerDomainItem()

    data class BaseBanner(
        val title: String,
        val text: String,
        val link: BannerLinkDomain?,
    ) : BannerDomainItem()

    /**
     * Not a data class, so two instances compare by identity.
     */
    class MerchantDebtBanner(
        val title: String,
        val text: String,
        val link: BannerLinkDomain?,
        val debtAmount: Amount,
    ) : BannerDomainItem()
}
