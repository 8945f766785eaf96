/*
 * Binds the invoice contacts screen's layout, whose root is a ViewAnimator, to typed fields.
 * inflate expands the layout and passes its root to bind. bind finds each required child by ID,
 * wraps the progress view in its own nested binding, and throws a NullPointerException naming the
 * first missing resource.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;

/**
 * The root is exposed twice, through getRoot and through the public viewAnimator field, and both
 * refer to one object.
 */
public final class FragmentInvoiceContactsBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final FlatButtonView allowAccess;

  @NonNull
  public final LinearLayout allowAccessInAppContainer;

  @NonNull
  public final LinearLayout allowAccessInSettingsContainer;

  @NonNull
  public final FlatButtonView contactsSettingsPermission;

  /**
   * List of contacts; nothing here sets its adapter or its layout manager.
   */
  @NonNull
  public final RecyclerView contactsView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Nested binding for the progress view, built by ViewProgressBinding.bind on the view found
   * under progressScreen.
   */
  @NonNull
  public final ViewProgressBinding progressScreen;

  @NonNull
  public final TextInputView searchInputView;

  @NonNull
  public final ViewAnimator viewAnimator;

  private FragmentInvoiceContactsBinding(@NonNull ViewAnimator rootView,
      @NonNull FlatButtonView allowAccess, @NonNull LinearLayout allowAccessInAppContainer,
      @NonNull LinearLayout allowAccessInSettingsContainer,
      @NonNull FlatButtonView contactsSettingsPermission, @NonNull RecyclerView contactsView,
      @NonNull LinearLayout contentContainer, @NonNull ViewProgressBinding progressScreen,
      @NonNull TextInputView searchInputView, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.allowAccessInAppContainer = allowAccessInAppContainer;
    this.allowAccessInSettingsContainer = allowAccessInSettingsContainer;
    this.contactsSettingsPermission = contactsSettingsPermission;
    this.contactsView = contactsView;
    this.contentContainer = contentContainer;
    this.progressScreen = progressScreen;
    this.searchInputView = searchInputView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own ViewAnimator root and not
    // the parent. Attaching, if asked for, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_invoice_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewAnimator. The eight child lookups run before the cast, so a missing
   * child is reported first. A root of the wrong type with every child present fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentInvoiceContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.allowAccess;
      FlatButtonView allowAccess = ViewBindings.findChildViewById(rootView, id);
      if (allowAccess == null) {
        break missingId;
      }

      id = R.id.allowAccessInAppContainer;
      LinearLayout allowAccessInAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessInAppContainer == null) {
        break missingId;
      }

      id = R.id.allowAccessInSettingsContainer;
      LinearLayout allowAccessInSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (allowAccessInSettingsContainer == null) {
        break missingId;
      }

      id = R.id.contactsSettingsPermission;
      FlatButtonView contactsSettingsPermission = ViewBindings.findChildViewById(rootView, id);
      if (contactsSettingsPermission == null) {
        break missingId;
      }

      id = R.id.contactsView;
      RecyclerView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.progressScreen;
      View progressScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressScreen == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressScreen = ViewProgressBinding.bind(progressScreen);

      id = R.id.searchInputView;
      TextInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // Not looked up by ID, because findChildViewById only searches below rootView and this view
      // is the root itself.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;

      return new FragmentInvoiceContactsBinding((ViewAnimator) rootView, allowAccess,
          allowAccessInAppContainer, allowAccessInSettingsContainer, contactsSettingsPermission,
          contactsView, contentContainer, binding_progressScreen, searchInputView, viewAnimator);
    }
    // id holds the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
