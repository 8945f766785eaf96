package ru.quasano.kassa.core.view.searchScreen.model

import java.io.Serializable

/**
 * Параметры из которых состоят элементы диалога поиска
 */
data class SearchParameters(
    val searchInputViewHint: CharSequence,
    val defaultSearchValue: CharSequence = ""
) : Serializable
