/*
 * Builds the view holder for a chat row from the integer view type the list asks for. Each type
 * from 1 to 13 maps to the ViewHolder of one item class. All of them are built from a
 * LayoutInflater taken from the parent's context, and any other value throws
 * IllegalArgumentException.
 */
package ru.quasano.kassa.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.quasano.kassa.chat.adapters.item.ConsultantImageMessageItem
import ru.quasano.kassa.chat.adapters.item.ConsultantIntroductionItem
import ru.quasano.kassa.chat.adapters.item.ConsultantRedirectItem
import ru.quasano.kassa.chat.adapters.item.ConsultantTextMessageItem
import ru.quasano.kassa.chat.adapters.item.DateTimeItem
import ru.quasano.kassa.chat.adapters.item.ItemFactory
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder
import ru.quasano.kassa.chat.adapters.item.ProgressIndicatorItem
import ru.quasano.kassa.chat.adapters.item.QuickRepliesItem
import ru.quasano.kassa.chat.adapters.item.TypingIndicatorItem
import ru.quasano.kassa.chat.adapters.item.UserImageMessageItem
import ru.quasano.kassa.chat.adapters.item.UserTextMessageItem
import ru.quasano.kassa.chat.databinding.ItemAnsweredSurveyBinding
import ru.quasano.kassa.chat.item.AnsweredSurveyItem
import ru.quasano.kassa.chat.item.RequestCloseThreadItem
import ru.quasano.kassa.chat.item.SurveyItem

/**
 * As an object it has a single instance and keeps no state between calls.
 */
internal object ItemFactoryImpl : ItemFactory {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The inflater comes from the parent's context, so the inflated rows use the same theme
        // and resources as the list.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ConsultantTextMessageItem.ViewHolder(inflater, parent)
            2 -> ConsultantImageMessageItem.ViewHolder(inflater, parent)
            3 -> ConsultantRedirectItem.ViewHolder(inflater, parent)
            4 -> DateTimeItem.ViewHolder(inflater, parent)
            5 -> TypingIndicatorItem.ViewHolder(inflater, parent)
            6 -> UserTextMessageItem.ViewHolder(inflater, parent)
            7 -> UserImageMessageItem.ViewHolder(inflater, parent)
            8 -> ConsultantIntroductionItem.ViewHolder(inflater, parent)
            9 -> ProgressIndicatorItem.ViewHolder(inflater, parent)
            10 -> QuickRepliesItem.ViewHolder(inflater, parent)
            11 -> RequestCloseThreadItem.ViewHolder(inflater, parent)
            12 -> SurveyItem.ViewHolder(inflater, parent)
            // Unlike the other types, this holder receives a view binding, which is inflated
            // without being attached to the parent.
            13 -> ItemAnsweredSurveyBinding.inflate(
                inflater,
                parent,
                false
            ).let(AnsweredSurveyItem::ViewHolder)
            else -> throw IllegalArgumentException("unknown view type: $viewType")
        }
    }

}
