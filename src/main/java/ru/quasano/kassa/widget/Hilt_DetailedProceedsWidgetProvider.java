/*
 * Injects DetailedProceedsWidgetProvider on its first broadcast, taking the component from
 * BroadcastReceiverComponentManager for the incoming context.
 */
package ru.quasano.kassa.widget;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.appwidget.AppWidgetProvider;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DetailedProceedsWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before super.onReceive, which dispatches to callbacks such as onUpdate, so
    // those callbacks see the fields set.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((DetailedProceedsWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDetailedProceedsWidgetProvider(UnsafeCasts.<DetailedProceedsWidgetProvider>unsafeCast(this));
          // The flag is set only after the injector returns, so a failed injection is retried on
          // the next broadcast. The lock limits concurrent calls to a single injection.
          injected = true;
        }
      }
    }
  }
}
