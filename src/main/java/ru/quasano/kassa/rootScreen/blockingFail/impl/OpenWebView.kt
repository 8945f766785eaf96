/*
 * Emits an OpenWebView effect with a fixed URL; neither state nor input affects it.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

internal suspend fun CounterpartyFailureBusinessLogic.openWebView() {
    showEffect(
        ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect.OpenWebView(url = "https://payments-portal.example/my/boarding")
    )
}
