/*
 * Declares the data sources behind the widgets: analytics for one shop and its capabilities,
 * payments capped by a count, and a Detailed and a Simple widget repository. Each of the two
 * widget repositories offers a plain getSavedData beside a suspending load. Every result is
 * wrapped in Response.
 */
package ru.quasano.kassa.widget

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel
import ru.quasano.kassa.widget.model.DetailedWidgetViewModel
import ru.quasano.kassa.widget.model.SimpleWidgetViewModel

interface WidgetContract {

    interface AnalyticsRepository {
        suspend fun load(
            shopId: String,
            shopCapabilities: ShopCapabilities
        ): Response<AnalyticsWidgetViewModel>
    }

    interface PaymentsRepository {
        /**
         * The limit is handed to the implementation as the number of payments asked for. Unlike
         * the other loads, this call does not suspend.
         */
        fun load(limit: Int): Response<ItemsList<PaymentListItem>>
    }

    interface Repository {

        interface Detailed {
            fun getSavedData(): Response<DetailedWidgetViewModel>

            suspend fun load(): Response<DetailedWidgetViewModel>
        }

        interface Simple {
            fun getSavedData(): Response<SimpleWidgetViewModel>

            suspend fun load(): Response<SimpleWidgetViewModel>
        }
    }
}
