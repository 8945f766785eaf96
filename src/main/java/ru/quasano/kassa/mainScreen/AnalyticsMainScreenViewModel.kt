/*
 * Main-screen analytics state: either all informers are disabled, or they are enabled with a list
 * of items.
 */
package ru.quasano.kassa.mainScreen

sealed class AnalyticsMainScreenViewModel {

    object DisabledAllInformers : AnalyticsMainScreenViewModel()

    data class Enabled(val informers: List<AnalyticsMainScreenItem>) :
        AnalyticsMainScreenViewModel()

}
