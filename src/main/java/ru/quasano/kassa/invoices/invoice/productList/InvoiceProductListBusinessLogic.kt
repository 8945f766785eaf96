/*
 * Decides how an invoice's product list screen reacts to each action, returning the next state
 * plus effects to run. A load shows the loading state through showState and asks the interactor to
 * fetch the products. A success turns the products into display rows, and a failure stores the
 * error; either result is then shown. Actions that do not fit the failed or loaded state are
 * skipped, and the next action is read from source.
 */
package ru.quasano.kassa.invoices.invoice.productList

import java.math.BigDecimal
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract.Action
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract.State
import ru.quasano.kassa.invoices.invoice.productList.model.InvoiceProductViewModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class InvoiceProductListBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val source: suspend () -> Action,
    private val interactor: InvoiceProductListInteractor,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val formatQuantity: (BigDecimal) -> CharSequence,
    private val formatAmountTitle: (InvoiceProductModel) -> CharSequence?
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.LoadingContent -> whenAction(state, action)
        is State.ContentFailed -> whenAction(state, action)
        is State.Content -> whenAction(state, action)
    }

    /**
     * A repeated load while loading keeps the current state and starts another fetch. Success and
     * failure are handled only here, so a result that arrives in any other state is skipped.
     */
    private fun whenAction(state: State.LoadingContent, action: Action): Out<State, Action> = when (action) {
        is Action.LoadInvoiceProductModel -> Out(state) {
            // The action returned by showState is fed back as the next input.
            input { showState(this.state) }
            input { interactor.loadInvoiceProducts(invoiceId = action.invoiceId, action.shopId) }
        }

        is Action.LoadInvoiceProductModelSuccess -> Out(
            State.Content(
                list = createViewModel(action.list)
            )
        ) { input { showState(this.state) } }

        is Action.LoadInvoiceProductModelFailed -> Out(State.ContentFailed(action.failure)) {
            input { showState(this.state) }
        }
    }

    private fun whenAction(state: State.ContentFailed, action: Action): Out<State, Action> = when (action) {
        is Action.LoadInvoiceProductModel -> Out(State.LoadingContent) {
            input { showState(this.state) }
            input { interactor.loadInvoiceProducts(invoiceId = action.invoiceId, action.shopId) }
        }

        else -> Out.skip(state, source)
    }

    private fun whenAction(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.LoadInvoiceProductModel -> Out(State.LoadingContent) {
            input { showState(this.state) }
            // Only the reload from loaded content passes true as the third argument to
            // loadInvoiceProducts.
            input { interactor.loadInvoiceProducts(invoiceId = action.invoiceId, action.shopId, true) }
        }

        else -> Out.skip(state, source)
    }

    /**
     * Each row pairs quantity with the discounted unit price, and the total is their product in
     * that price's currency. For example, quantity 2 at 150 gives the label "2 x 150" and a total
     * of 300, both formatted.
     */
    private fun createViewModel(item: List<InvoiceProductModel>): List<InvoiceProductViewModel> {
        return item.map { invoiceProductModel ->
            InvoiceProductViewModel(
                name = invoiceProductModel.name,
                amountUnit = "${formatQuantity(invoiceProductModel.quantity)} x ${
                    formatAmount(
                        invoiceProductModel.itemAmountWithDiscount
                    )
                }",
                totalAmount = formatAmount(
                    MonetaryAmount(
                        invoiceProductModel.quantity * invoiceProductModel.itemAmountWithDiscount.value,
                        invoiceProductModel.itemAmountWithDiscount.currency
                    )
                ),
                additionAmountLabel = formatAmountTitle(invoiceProductModel)
            )
        }
    }
}
