package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import ru.quasano.kassa.core.api.model.Amount

/**
 * The "type" value picks the subclass; adding a banner needs both a subclass and an entry here, or
 * it falls to the default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "MerchantDebt", value = BannersUnitResponse.MerchantDebtBanner::class),
    JsonSubTypes.Type(name = "AmendExecutivesAndBeneficiariesPersonalData", value = BannersUnitResponse.AmendExecutivesAndBeneficiariesPersonalData::class),
    JsonSubTypes.Type(name = "AmendExecutivesPersonalData", value = BannersUnitResponse.AmendExecutivesPersonalData::class),
    JsonSubTypes.Type(name = "AmendBeneficiariesPersonalData", value = BannersUnitResponse.AmendBeneficiariesPersonalData::class),
    JsonSubTypes.Type(name = "AddNewExecutive", value = BannersUnitResponse.AddNewExecutive::class),
    JsonSubTypes.Type(name = "AddNewBeneficiaries", value = BannersUnitResponse.AddNewBeneficiaries::class),
)
/**
 * Any missing or unlisted "type" becomes Banner instead of failing, so new server banner kinds
 * still parse.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type",
    defaultImpl = BannersUnitResponse.Banner::class
)
sealed class BannersUnitResponse {

    object AmendExecutivesAndBeneficiariesPersonalData : BannersUnitResponse()

    object AmendExecutivesPersonalData : BannersUnitResponse()

    object AmendBeneficiariesPersonalData : BannersUnitResponse()

    object AddNewExecutive : BannersUnitResponse()

    object AddNewBeneficiaries : BannersUnitResponse()

    /**
     * The only banner carrying data; debtAmount is required for this type.
     */
    data class MerchantDebtBanner(
        @JsonProperty("debtAmount")
        val debtAmount: Amount
    ) : BannersUnitResponse()

    /**
     * Fallback for unknown types; callers should treat it as a generic banner.
     */
    object Banner : BannersUnitResponse()
}
