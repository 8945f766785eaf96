/*
 * The attach order is fixed: the context is wrapped first, then the subclass is injected once
 * through the lazily built component manager. After that the view is created, with
 * getAbstractBinding read at that time, and the dialog's show listener then sizes the sheet.
 * getAbstractBinding and isFullScreen are the only hooks the frame and the dialog use.
 * setFullScreen only matters through what isFullScreen returns when the dialog is next shown.
 */
package ru.quasano.kassa.profile.timeZone.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;
import ru.quasano.kassa.core.databinding.BottomSheetDialogBinding;
import ru.quasano.kassa.core.utils.BottomSheetDialogExtensionsKtKt;

/**
 * The base TimeZoneListBottomSheetFragment extends in place of Hilt's generated base: the Hilt dialog-fragment form
 * (component manager, injection once, default view-model factory) plus the bottom sheet frame (close arrow and a
 * container) that holds the subclass's binding, full height when the subclass asks for it.
 */
public abstract class KassaBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never reset, so it stays tied to the first host context.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext turns null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads run during one attach, because onAttach(Context) calls the Activity
   * overload; this flag stops the second injection.
   */
  private boolean injected = false;

  KassaBottomSheetDialogFragment() {
    super();
  }

  /** The subclass's content, inflated before super.onCreateView runs. */
  public abstract ViewBinding getAbstractBinding();

  /**
   * Read on every show, so a change made through setFullScreen takes effect the next time the
   * dialog shows, not on a sheet that is already up.
   */
  public abstract boolean isFullScreen();

  public abstract void setFullScreen(boolean isFullScreen);

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Runs after the window is shown, and the cast holds because the super call builds a
    // BottomSheetDialog; requireActivity throws if the fragment has detached by then.
    dialog.setOnShowListener(di -> {
      BottomSheetDialog bottomSheet = (BottomSheetDialog) di;
      // Only a sheet that is showing and asked for full screen is resized; otherwise it keeps the
      // default bottom-sheet height.
      if (bottomSheet.isShowing() && isFullScreen()) {
        BottomSheetDialogExtensionsKtKt.setupFullHeight(bottomSheet, requireActivity());
      }
    });
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflater comes from onGetLayoutInflater, so the frame's views see the fragment wrapper;
    // attachToParent is false because the dialog fragment adds the returned root itself.
    BottomSheetDialogBinding frame = BottomSheetDialogBinding.inflate(inflater, container, false);
    ViewBinding content = getAbstractBinding();
    // A null binding leaves the container empty, and the frame still shows with its close arrow.
    if (content != null) {
      // ViewGroup.addView throws IllegalStateException if the root already has a parent, so each
      // onCreateView needs a binding whose root is detached.
      frame.container.addView(content.getRoot());
    }
    // The arrow closes the sheet the same way a back press or a swipe does, through dismiss.
    frame.arrowClose.setOnClickListener(v -> dismiss());
    return frame.getRoot();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained instance attached to another activity fails here, since its wrapper and component
    // belong to the first activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null, unless the fix flag read at attach is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this fragment, not only the host activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is null; the inner check keeps it to one creation.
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
    // Set before the call, and the unchecked cast needs this object to be
    // TimeZoneListBottomSheetFragment, or a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((TimeZoneListBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectTimeZoneListBottomSheetFragment(UnsafeCasts.<TimeZoneListBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds the view models it knows, and the inherited factory handles
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
