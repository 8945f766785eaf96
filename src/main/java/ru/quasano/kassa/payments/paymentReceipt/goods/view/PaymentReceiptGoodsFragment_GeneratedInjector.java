/*
 * Declares the single hook through which the goods fragment receives its dependencies.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.view;

public interface PaymentReceiptGoodsFragment_GeneratedInjector {
    void injectPaymentReceiptGoodsFragment(PaymentReceiptGoodsFragment fragment);
}
