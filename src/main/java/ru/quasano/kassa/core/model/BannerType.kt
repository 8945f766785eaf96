package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Тип баннера
 * @property UNKNOWN Неизвестный баннер
 * @property MERCHANT_DEBT Задолженность мерчанта
 * @property AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA Необходимо актуализировать персональные данные Руководителей и Бенефициарных владельцев
 * @property AMEND_BENEFICIARIES_PERSONAL_DATA Необходимо актуализировать персональные данные Бенефициарных владельцев
 * @property AMEND_EXECUTIVES_PERSONAL_DATA Необходимо актуализировать персональные данные Руководителей
 * @property ADD_NEW_EXECUTIVE Необходимо добавить нового Руководителя
 * @property ADD_NEW_BENEFICIARIES Необходимо добавить новых Бенефициарных владельцев
 */
enum class BannerType {
    /**
     * The JSON names are PascalCase while constants are upper snake case; renaming a constant
     * keeps the wire name.
     */
    @JsonProperty("MerchantDebt")
    MERCHANT_DEBT,

    @JsonProperty("AmendExecutivesAndBeneficiariesPersonalData")
    AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA,

    @JsonProperty("AmendBeneficiariesPersonalData")
    AMEND_BENEFICIARIES_PERSONAL_DATA,

    @JsonProperty("AmendExecutivesPersonalData")
    AMEND_EXECUTIVES_PERSONAL_DATA,

    @JsonProperty("AddNewExecutive")
    ADD_NEW_EXECUTIVE,

    @JsonProperty("AddNewBeneficiaries")
    ADD_NEW_BENEFICIARIES,

    /**
     * Jackson maps any unlisted type string here when default-value reading for unknown enums is
     * enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
}
