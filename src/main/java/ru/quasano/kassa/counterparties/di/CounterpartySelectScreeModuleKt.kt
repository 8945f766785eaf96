/*
 * Turns a Counterparty into a row for the selection list, either the selected variant with a check
 * icon or the plain variant that carries the counterparty itself. Both variants use the same
 * organization icon, the company title and a subtitle built from the ITN or lifecycleId.
 */
package ru.quasano.kassa.counterparties.di

import android.content.Context
import androidx.core.content.ContextCompat
import ru.quasano.kassa.R
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.profile.formatters.ProfileFormatters
import ru.quasano.kassa.profile.model.CounterpartyViewModel
import ru.quasano.kassa.profile.model.SelectedCounterpartyViewModel
import ru.quasano.kassa.profile.model.ShopListItemViewModel

internal fun Counterparty.map(context: Context, isSelected: Boolean): ShopListItemViewModel {
    // A null or empty ITN falls back to a subtitle built from the lifecycleId. Otherwise the ITN
    // is formatted into its own string resource.
    val id = if (itn.isNullOrEmpty()) {
        context.getString(R.string.ym_kassa_counterparty_list_subtitle, lifecycleId)
    } else {
        context.getString(R.string.ym_kassa_counterparty_list_itn_subtitle, itn)
    }
    return if (isSelected) {
        // requireNotNull throws IllegalArgumentException if the organization drawable cannot be
        // loaded. This applies to both branches.
        SelectedCounterpartyViewModel(
            id = lifecycleId,
            title = companyTitle,
            subtitle = id,
            icon = requireNotNull(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ym_lk_ic_organization_m_normal
                )
            ),
            checkedIcon = ProfileFormatters.getCheckedIcon(context)
        )
    } else {
        CounterpartyViewModel(
            id = lifecycleId,
            title = companyTitle,
            subtitle = id,
            icon = requireNotNull(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ym_lk_ic_organization_m_normal
                )
            ),
            counterparty = this
        )
    }
}
