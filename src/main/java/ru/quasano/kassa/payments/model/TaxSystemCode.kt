package ru.quasano.kassa.payments.model

/**
 * Код системы налогообложения
 *
 * @property id - идентификатор системы налогооблажения
 */
enum class TaxSystemCode (val id: Int) {

    /** Общая система налогообложения   */
    GENERAL(1),

    /** Упрощенная система налогообложения. Доходы */
    SIMPLIFIED_INCOME(2),

    /** Упрощенная система налогообложения. Доходы минус расходы */
    SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED(3),

    /** Единый налог на вмененный доход */
    UNIFIED_TAX_IMPUTED_INCOME(4),

    /** Единый сельскохозяйственный налог*/
    UNIFIED_AGRICULTURAL_TAX(5),

    /** Патентная система налогообложения */
    PATENT_BASED_TAX_SYSTEM(6);

    companion object {
        /**
         * Any id not listed, including zero or negative, falls back to GENERAL instead of failing,
         * so an unexpected code never throws and quietly reads as the general system.
         */
        fun find(id: Int) : TaxSystemCode {
           return values().firstOrNull { it.id == id }
                ?: GENERAL
        }
    }
}
