/*
 * View type ids for the survey items, returned by their getType.
 */
package ru.quasano.kassa.chat.item

internal const val ITEM_ANSWERED_SURVEY: Int = 13

internal const val ITEM_SURVEY: Int = 12
