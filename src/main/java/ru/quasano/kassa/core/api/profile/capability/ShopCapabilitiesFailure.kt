/*
 * Defines shop-capability feature failures; the single case, NoShopCapabilities, marks absent
 * capability data and is serializable.
 */
package ru.quasano.kassa.core.api.profile.capability

import java.io.Serializable

import ru.quasano.kassa.core.arch.model.Failure

sealed class ShopCapabilitiesFailure : Failure.FeatureFailure(), Serializable {

    /**
     * Нет данных о возможностях магазина.
     */
    object NoShopCapabilities : ShopCapabilitiesFailure()
}
