package ru.quasano.kassa.core.view.listItem

import android.content.Context
import android.util.AttributeSet
import ru.quasano.kassa.core.R
import ru.evtatia.sdk.gui.widgetV2.list.item_detail_large.ItemDetailLargeView

/**
 * Detail row in the body style (title, subtitle and a value on the right), the form of a row that
 * a tap acts on.
 */
class ListItemActionBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemBody_Style
) : ItemDetailLargeView(context, attrs, defStyleAttr)
