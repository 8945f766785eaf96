/*
 * Binds the banner_view_holder layout, under a LinearLayout root, to typed references for its
 * caption-style action button and its primary action item. inflate creates the view tree and
 * passes its root to bind. bind looks up both children by id, stops at the first one missing and
 * throws with that view's resource name.
 */
package ru.quasano.kassa.counterparty_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.counterparty_notifications.R;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemVectorPrimaryActionLargeView;

public final class BannerViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextCaption1View actionButton;

  public final ItemVectorPrimaryActionLargeView primaryActionView;

  private BannerViewHolderBinding(LinearLayout rootView,
      TextCaption1View actionButton,
      ItemVectorPrimaryActionLargeView primaryActionView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.primaryActionView = primaryActionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BannerViewHolderBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller is responsible for adding the root to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  public static BannerViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerViewHolderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found. If both views are missing, only action_button is reported.
      id = R.id.action_button;
      TextCaption1View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // If action_button is found but primary_action_view is not, id equals
      // R.id.primary_action_view at the break. The exception message then names
      // primary_action_view.
      id = R.id.primary_action_view;
      ItemVectorPrimaryActionLargeView primaryActionView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both public fields are non-null; the root cast
      // fails if the layout root is not a LinearLayout.
      return new BannerViewHolderBinding((LinearLayout) rootView, actionButton, primaryActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
