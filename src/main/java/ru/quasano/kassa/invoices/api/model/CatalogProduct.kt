package ru.quasano.kassa.invoices.api.model

import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Позиция в каталоге чеков
 */
data class CatalogProduct(
    /**
     * Идентификатор товара
     */
    val id: String,
    /**
     * Наименование товара
     */
    val name: String,
    /**
     * Стоимость товара
     */
    val price: MonetaryAmount,
)
