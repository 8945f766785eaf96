/*
 * Emits an effect asking the view to open a web view at a fixed, hard-coded link.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

/**
 * Показ эффекта открытия webview с заданной ссылкой.
 */
internal class ShowOpenWebViewEffect(
    private val logic: CounterpartyFailureBusinessLogic
) {
    suspend operator fun invoke() {
        // The link is a constant, so changing the destination means editing this string.
        logic.showEffect(CounterpartyFailureContract.Effect.OpenWebView("https://merchant.example/joinups"))
    }
}
