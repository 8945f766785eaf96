/*
 * Converts a banners network response into domain banners. Each server banner kind is paired with
 * the remote-config entry of the matching type, and that entry supplies the title, text and link.
 * toBannersDomain passes each item to toBannerDomain, which picks mapToBaseBannerDomain or
 * mapToDomainMerchantDebt by subtype. A kind with no config entry yields null and is dropped. An
 * unrecognised subtype becomes BannerDomainItem.Unknown and stays in the list.
 */
package ru.quasano.kassa.counterparty_notifications.model

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfig
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigLink
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.ADD_NEW_BENEFICIARIES
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.ADD_NEW_EXECUTIVE
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.AMEND_BENEFICIARIES_PERSONAL_DATA
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.AMEND_EXECUTIVES_PERSONAL_DATA
import ru.quasano.kassa.core.repositories.config.storage.model.BannerRemoteConfigType.MERCHANT_DEBT
import ru.quasano.kassa.counterparty_notifications.network.model.BannersUnitResponse
import ru.quasano.kassa.counterparty_notifications.network.model.GetBannersResponse

/**
 * A null items list yields an empty list. mapNotNull removes banners that have no config entry.
 */
internal fun GetBannersResponse.toBannersDomain(
    bannersRemoteConfig: List<BannerRemoteConfig>
) = items.orEmpty().mapNotNull { it.toBannerDomain(bannersRemoteConfig) }

internal fun BannersUnitResponse.toBannerDomain(
    bannersRemoteConfig: List<BannerRemoteConfig>
): BannerDomainItem? {
    // Only the merchant-debt subtype takes data from the response itself, its debtAmount. Every
    // other kind gets all its content from config.
    return when (this) {
        is BannersUnitResponse.MerchantDebtBanner -> mapToDomainMerchantDebt(bannersRemoteConfig, debtAmount)
        is BannersUnitResponse.AmendExecutivesAndBeneficiariesPersonalData ->
            mapToBaseBannerDomain(AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA, bannersRemoteConfig)

        is BannersUnitResponse.AmendExecutivesPersonalData ->
            mapToBaseBannerDomain(AMEND_EXECUTIVES_PERSONAL_DATA, bannersRemoteConfig)

        is BannersUnitResponse.AmendBeneficiariesPersonalData ->
            mapToBaseBannerDomain(AMEND_BENEFICIARIES_PERSONAL_DATA, bannersRemoteConfig)

        is BannersUnitResponse.AddNewExecutive -> mapToBaseBannerDomain(ADD_NEW_EXECUTIVE, bannersRemoteConfig)
        is BannersUnitResponse.AddNewBeneficiaries -> mapToBaseBannerDomain(ADD_NEW_BENEFICIARIES, bannersRemoteConfig)
        else -> BannerDomainItem.Unknown
    }
}

internal fun mapToBaseBannerDomain(
    type: BannerRemoteConfigType,
    bannersRemoteConfig: List<BannerRemoteConfig>,
): BannerDomainItem? {
    // Types are compared by their value fields. The first matching config entry wins and later
    // duplicates are ignored. With no match, the result is null.
    return bannersRemoteConfig.firstOrNull { it.type.value == type.value }?.let {
        BannerDomainItem.BaseBanner(
            title = it.title,
            text = it.text,
            link = it.link?.toBannerLinkDomain()
        )
    }
}

internal fun mapToDomainMerchantDebt(
    bannersRemoteConfig: List<BannerRemoteConfig>,
    debtAmount: Amount
): BannerDomainItem? {
    // Matching uses the same rule as mapToBaseBannerDomain, fixed to the MERCHANT_DEBT type.
    return bannersRemoteConfig.firstOrNull { it.type.value == MERCHANT_DEBT.value }?.let {
        // For example, a config title "Debt: %s" with a debt value of 1500 becomes "Debt: 1500 ₽".
        // The amount is inserted through its value, so it is printed in that value's own string
        // form.
        BannerDomainItem.MerchantDebtBanner(
            // The title is a format string; a broken template falls back to an empty title
            title = runCatching { String.format(it.title, "${debtAmount.value} ₽") }.getOrNull().orEmpty(),
            text = it.text,
            link = it.link?.toBannerLinkDomain(),
            debtAmount = debtAmount,
        )
    }
}

/**
 * needAuthorization is true only when authorizationRequired is exactly true. Both null and false
 * give false.
 */
internal fun BannerRemoteConfigLink.toBannerLinkDomain() = BannerLinkDomain(
    text = text,
    link = link,
    needAuthorization = authorizationRequired == true
)
