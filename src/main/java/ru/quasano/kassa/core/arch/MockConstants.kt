/*
 * Collects fixed millisecond delays, item counts and the string page id "error" as constants.
 */
package ru.quasano.kassa.core.arch

object MockConstants {
    const val MOCK_DEFAULT_RETRY_LOADING_DELAY_MS: Long = 1000
    const val MOCK_ERROR_NEXT_ID = "error"
    const val MOCK_DEFAULT_LOADING_DELAY_MS: Long = 200
    const val MOCK_DEFAULT_ITEMS_COUNT = 32
    const val MOCK_DEFAULT_LIST_ITEMS_COUNT = 100

}
