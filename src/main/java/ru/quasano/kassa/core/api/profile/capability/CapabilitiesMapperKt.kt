/*
 * Turns the capabilities reply's mixed item list into the Capabilities model: the User item gives
 * the user flag, and Shop items are grouped by shop id into a fixed set of flags.
 */
@file:JvmName("CapabilitiesMapperKt")

package ru.quasano.kassa.core.api.profile.capability

/**
 * first() throws NoSuchElementException if no User item is present, and only the first User item
 * counts; unknown items pass neither filter.
 */
internal fun CapabilitiesResponse.toCapabilitiesModel(): Capabilities {
    return Capabilities(
        userCapabilities = items.filterIsInstance<UserCapability>().first().toUserCapabilityModel(),
        shopCapabilities = items.filterIsInstance<ShopCapability>().toShopCapabilityModel()
    )
}

private fun UserCapability.toUserCapabilityModel(): UserCapabilities {
    return UserCapabilities(enabled)
}

private fun List<ShopCapability>.toShopCapabilityModel(): List<ShopCapabilities> {
    // groupBy keeps shops in the order their ids first appear.
    val uniqueShopIds = this.groupBy { it.shopId }

    return uniqueShopIds.map { shopResponse ->
        val shopCapabilities = shopResponse.value
        // Each flag takes the enabled value of the first matching item and is false when none
        // matches: for s1 with VIEW_INVOICES true and then false, viewInvoices is true and every
        // other flag is false.
        ShopCapabilities(
            id = shopResponse.key,
            viewInvoices = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.VIEW_INVOICES }?.enabled ?: false,
            viewPaymentsStatistics = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.VIEW_PAYMENTS_STATISTICS }?.enabled ?: false,
            submitInvoices = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.SUBMIT_INVOICES }?.enabled ?: false,
            viewInvoicesStatistics = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.VIEW_INVOICES_STATISTICS }?.enabled ?: false,
            manageRefundsCollateralBalance = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.MANAGE_REFUNDS_COLLATERAL_BALANCE }?.enabled ?: false,
            hasRefundsCollateralBalance = shopCapabilities.firstOrNull { it.capability == ShopTypeCapability.HAS_REFUNDS_COLLATERAL_BALANCE }?.enabled ?: false
        )
    }
}
