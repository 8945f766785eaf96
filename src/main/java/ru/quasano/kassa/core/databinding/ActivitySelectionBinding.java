/*
 * Connects the views of activity_selection to typed fields. inflate builds the layout and hands it
 * to bind, which looks up each required view by id and then either creates the binding or throws,
 * naming the first missing view. The binding only holds references and adds no behavior.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;

import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

/**
 * Binds activity_selection: a top bar, the list of choices, the finish button and the apply and clear bar.
 */
public final class ActivitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final PrimaryButtonView applyAction;

  @NonNull
  public final FlatButtonView clearAction;

  @NonNull
  public final PrimaryButtonView finishButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only way in and every field is non-null.
   */
  private ActivitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actions,
      @NonNull TopBarDefault appBar,
      @NonNull PrimaryButtonView applyAction,
      @NonNull FlatButtonView clearAction,
      @NonNull PrimaryButtonView finishButton,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.actions = actions;
    this.appBar = appBar;
    this.applyAction = applyAction;
    this.clearAction = clearAction;
    this.finishButton = finishButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the root alone; attaching is then an explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      // E.g. with applyAction and recycler both missing, the lookups stop at applyAction and the
      // message names it.
      id = R.id.actions;
      // Searches the root's descendants, not the root itself.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.applyAction;
      PrimaryButtonView applyAction = ViewBindings.findChildViewById(rootView, id);
      if (applyAction == null) {
        break missingId;
      }

      id = R.id.clearAction;
      FlatButtonView clearAction = ViewBindings.findChildViewById(rootView, id);
      if (clearAction == null) {
        break missingId;
      }

      id = R.id.finishButton;
      PrimaryButtonView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectionBinding((LinearLayout) rootView, actions, appBar, applyAction, clearAction, finishButton, recycler);
    }
    // The name has the form package:id/name, e.g. ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
