/*
 * Injects TimeZoneSettingsActivity's dependencies through a context-available listener set up in
 * the constructor. inject reads the component from a manager built once under a lock and passes it
 * the activity, marking injection as done so it is not repeated. View-model creation goes through
 * Hilt's activity factory.
 */
package ru.quasano.kassa.profile.timeZone.settings;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The Hilt base of TimeZoneSettingsActivity (under the name the activity extends), in the form Hilt generates for an
 * activity: injects the activity once its context is available and supplies the default view-model factory.
 */
public abstract class SetBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile lets later unlocked reads see the built
   * object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Marks injection as started, so inject does nothing after the first time.
   */
  private boolean injected = false;

  SetBaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this during onCreate, ahead of the rest of super.onCreate, so
    // injected fields exist before the subclass code that follows it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: no lock on later calls, and a single manager even when two threads
    // race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The cast to TimeZoneSettingsActivity holds only when that is the runtime class; otherwise a
    // ClassCastException is thrown here.
    if (!injected) {
      injected = true;
      ((TimeZoneSettingsActivity_GeneratedInjector) this.generatedComponent()).injectTimeZoneSettingsActivity(UnsafeCasts.<TimeZoneSettingsActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt creates the view models it has bindings for and passes everything else to the inherited
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
