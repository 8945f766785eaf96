/*
 * Wraps the views of the item_answered_survey layout: a LinearLayout root with a FrameLayout
 * container and four TextViews with the ids message, message_date, outOf and rate. inflate builds
 * the tree and passes it to bind. bind requires all five children and throws on the first missing
 * one. The result gives callers direct typed references to each view.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#container
 * @see ru.quasano.kassa.chat.R.id#message
 * @see ru.quasano.kassa.chat.R.id#message_date
 * @see ru.quasano.kassa.chat.R.id#outOf
 * @see ru.quasano.kassa.chat.R.id#rate
 */
public final class ItemAnsweredSurveyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; no public field here refers to it.
   */
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final TextView message;

  public final TextView messageDate;

  public final TextView outOf;

  public final TextView rate;

  private ItemAnsweredSurveyBinding(final LinearLayout rootView, final FrameLayout container,
      final TextView message, final TextView messageDate, final TextView outOf,
      final TextView rate) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
    this.messageDate = messageDate;
    this.outOf = outOf;
    this.rate = rate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnsweredSurveyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsweredSurveyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The parent supplies layout params while the view stays detached. Attaching happens below
    // only for attachToRoot true, which then needs a non-null parent.
    final View view = inflater.inflate(R.layout.item_answered_survey, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAnsweredSurveyBinding bind(@NonNull final View rootView) {
    int id;
    // The five lookups share one failure path, and each sets id first. For example, a missing rate
    // view reaches the throw with id equal to R.id.rate after the other four were found.
    missingId: {
      id = R.id.container;
      final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.message;
      final TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_date;
      final TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.outOf;
      final TextView outOf = ViewBindings.findChildViewById(rootView, id);
      if (outOf == null) {
        break missingId;
      }

      id = R.id.rate;
      final TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The root is cast, not checked. A root that is not a LinearLayout throws ClassCastException
      // only after all five children were found.
      return new ItemAnsweredSurveyBinding((LinearLayout) rootView, container, message,
          messageDate, outOf, rate);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
