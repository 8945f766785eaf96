/*
 * Reports, as a Response, a Boolean flag about fiscalization for the current shop.
 */
package ru.quasano.kassa.core.repositories.shop

import ru.quasano.kassa.core.arch.model.Response

interface CurrentShopFiscalizationRepository {
    fun getCurrentShopFiscalization(): Response<Boolean>
}
