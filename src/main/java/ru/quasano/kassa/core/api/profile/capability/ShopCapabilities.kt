package ru.quasano.kassa.core.api.profile.capability

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доступные возможности конкретного магазина.
 */
@Parcelize
data class ShopCapabilities(
    val id: String,

    /**
     * Доступен "просмотр выставленных счетов".
     */
    val viewInvoices: Boolean,

    /**
     * Доступно "выставление счетов".
     */
    val submitInvoices: Boolean,

    /**
     * Доступен "просмотр статистики по платежам".
     */
    val viewPaymentsStatistics: Boolean,

    /**
     * Доступен "просмотр статистики по счетам".
     */
    val viewInvoicesStatistics: Boolean,

    /**
     * Доступно "управление гарантийным балансом для выплат".
     */
    val manageRefundsCollateralBalance: Boolean,

    /**
     * Есть "гарантийный баланс для выплат".
     */
    val hasRefundsCollateralBalance: Boolean
) : Parcelable
