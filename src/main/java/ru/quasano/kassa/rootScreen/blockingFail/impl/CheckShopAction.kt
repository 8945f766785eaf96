/*
 * Suspending callable that runs the shop check on the business logic's counterparty-failure
 * interactor.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

class CheckShopAction(private val logic: CounterpartyFailureBusinessLogic){

    suspend operator fun invoke() = logic.counterpartyFailureInteractor.checkShop()
}
