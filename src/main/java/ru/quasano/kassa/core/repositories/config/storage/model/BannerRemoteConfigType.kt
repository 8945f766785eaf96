/*
 * Lists banner types, each matched by its exact, case-sensitive string value.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

enum class BannerRemoteConfigType(val value: String) {
    MERCHANT_DEBT("MerchantDebt"),
    AMEND_EXECUTIVES_AND_BENEFICIARIES_PERSONAL_DATA("AmendExecutivesAndBeneficiariesPersonalData"),
    AMEND_BENEFICIARIES_PERSONAL_DATA("AmendBeneficiariesPersonalData"),
    AMEND_EXECUTIVES_PERSONAL_DATA("AmendExecutivesPersonalData"),
    ADD_NEW_EXECUTIVE("AddNewExecutive"),
    ADD_NEW_BENEFICIARIES("AddNewBeneficiaries"),
    UNKNOWN("Unknown");

    companion object {
        fun find(value: String): BannerRemoteConfigType {
            // Scans all constants in declaration order; an unmatched or differently cased string
            // yields UNKNOWN rather than an exception, which valueOf would throw.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
