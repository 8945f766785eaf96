/*
 * Declares the hook a component uses to inject a PaymentsBottomSheetDialog.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog;

public interface PaymentsBottomSheetDialog_GeneratedInjector {
  void injectPaymentsBottomSheetDialog(PaymentsBottomSheetDialog paymentsBottomSheetDialog);
}
