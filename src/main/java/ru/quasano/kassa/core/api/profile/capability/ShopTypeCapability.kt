package ru.quasano.kassa.core.api.profile.capability

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ShopTypeCapability {

    /**
     * Возможность просмотра счетов интернет-магазина.
     */
    @JsonProperty("ViewInvoices")
    VIEW_INVOICES,

    /**
     * Возможность выставления счетов интернет-магазина.
     */
    @JsonProperty("SubmitInvoices")
    SUBMIT_INVOICES,

    /**
     * Наличие гарантийного баланса для выплат интернет-магазина.
     */
    @JsonProperty("HasRefundsCollateralBalance")
    HAS_REFUNDS_COLLATERAL_BALANCE,

    /**
     * Возможность управления гарантийным балансом для выплат интернет-магазина.
     */
    @JsonProperty("ManageRefundsCollateralBalance")
    MANAGE_REFUNDS_COLLATERAL_BALANCE,

    /**
     * Возможность просмотра статистики по платежам.
     */
    @JsonProperty("ViewPaymentsStatistics")
    VIEW_PAYMENTS_STATISTICS,

    /**
     * Возможность просмотра статистики по счетам.
     */
    @JsonProperty("ViewInvoicesStatistics")
    VIEW_INVOICES_STATISTICS,

    /**
     * Any capability name this client does not know deserializes here instead of failing the whole
     * response, provided READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN;

}
