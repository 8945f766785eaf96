/*
 * Maps the tax-system strings in JSON onto Kotlin constants through their @JsonProperty names, in
 * the same pattern as the payment-mode and payment-subject enums.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class DefaultTaxSystemCode {
        @JsonProperty("General")
        GENERAL,

        @JsonProperty("SimplifiedIncome")
        SIMPLIFIED_INCOME,

        @JsonProperty("SimplifiedIncomeWithCostsDeducted")
        SIMPLIFIED_INCOME_WITH_COSTS_DEDUCTED,

        @JsonProperty("UnifiedTaxImputedIncome")
        UNIFIED_TAX_IMPUTED_INCOME,

        @JsonProperty("UnifiedAgriculturalTax")
        UNIFIED_AGRICULTURAL_TAX,

        @JsonProperty("PatentBasedTaxSystem")
        PATENT_BASED_TAX_SYSTEM,

        /**
         * Is the fallback for unrecognised strings when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on; without that feature, an unknown
         * string makes deserialization throw.
         */
        @JsonEnumDefaultValue
        UNKNOWN,
    }
