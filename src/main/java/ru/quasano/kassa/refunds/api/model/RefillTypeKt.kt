@file:JvmName("RefillTypeKt")

package ru.quasano.kassa.refunds.api.model

/**
 * Составь url для перехода к пополнению
 *
 * @param domainName Адрес кабинета
 */
fun getRefillTargetUrl(domainName: String) = "$domainName" + "/my/refund/refill-collateral-balance"

/**
 * Составь url-параметры для переадодчи на пополнение
 *
 * @param lifecycleId ID операции в системе пользователя
 *
 * @param shopId идентификатор аккаунта организации
 *
 * @param amount Сумма пополнения. Если не задана или пуста, в параметры не добавляется.
 *
 * @param refillType тип для пополнения
 * @param returnUrl адрес, на который будет перенаправлен пользователь после оплаты платежа
 *
 */
fun getRefillUrlParams(
    lifecycleId: String,
    shopId: String,
    amount: String? = null,
    refillType: RefillType,
    returnUrl: String = getRefillReturnUrl()
): Map<String, String> {
    // Keys are the URL parameter names, and each key holds one value. The map has at least four
    // entries and at most five.
    val refillParams = mutableMapOf<String, String>()

    refillParams["lifecycleId"] = lifecycleId
    refillParams["shopId"] = shopId
    // The wire value comes from parameterName, not the enum constant name; for example,
    // REFUND_REPLENISHMENT is sent as "refundReplenishment".
    refillParams["refillType"] = refillType.parameterName
    refillParams["returnUrl"] = returnUrl
    // Null and empty strings are both left out, so the map never carries an "amount" key with a
    // blank value. An empty amount therefore looks the same to the receiver as one that was never
    // passed.
    if (!amount.isNullOrEmpty()) {
        refillParams["amount"] = amount
    }

    return refillParams
}

/**
 * Адрес редиректа по умолчанию
 *
 */
fun getRefillReturnUrl() = "https://payments.example/return-url"
