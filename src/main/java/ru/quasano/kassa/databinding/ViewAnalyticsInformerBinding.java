/*
 * Binds the view_analytics_informer layout to fifteen typed references: the LinearLayout root plus
 * fourteen children. Among the children are three ViewAnimators (titleAnimator, subtitleAnimator,
 * valueAnimator), the title, subtitle and value texts, a value container with an ImageView, a
 * divider, and several shimmer views. The inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and hand the root to bind. bind resolves the fourteen ids
 * in alphabetical order of their names. It returns a holder only when all of them are present, and
 * otherwise throws naming the first one that was missing.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewAnalyticsInformerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView informerButtonValue;

  /**
   * Typed as View, so this and the other View-typed shimmer fields accept any view class under
   * their ids.
   */
  @NonNull
  public final View informerDivider;

  @NonNull
  public final TextTitle2View informerSubtitle;

  @NonNull
  public final TextBodyView informerTitle;

  @NonNull
  public final TextHeadline1View informerValue;

  @NonNull
  public final ConstraintLayout informerValueContainer;

  /**
   * A ViewAnimator shows one child at a time, so which child of this animator is visible is
   * decided by the callers, not by this binding.
   */
  @NonNull
  public final ViewAnimator subtitleAnimator;

  @NonNull
  public final View subtitleShimmer;

  @NonNull
  public final ViewAnimator titleAnimator;

  @NonNull
  public final View titleShimmer;

  @NonNull
  public final ViewAnimator valueAnimator;

  @NonNull
  public final View valueIconShimmer;

  /**
   * Unlike the other shimmer fields this one must be a LinearLayout; any other class under
   * valueShimmer fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout valueShimmer;

  @NonNull
  public final View valueTextShimmer;

  /**
   * Only bind calls this, after all fourteen lookups have passed, so no field is ever null in a
   * returned binding. The argument order matches the field order, and bind must keep that order
   * when it calls this.
   */
  private ViewAnalyticsInformerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView informerButtonValue, @NonNull View informerDivider,
      @NonNull TextTitle2View informerSubtitle, @NonNull TextBodyView informerTitle,
      @NonNull TextHeadline1View informerValue,
      @NonNull ConstraintLayout informerValueContainer, @NonNull ViewAnimator subtitleAnimator,
      @NonNull View subtitleShimmer, @NonNull ViewAnimator titleAnimator,
      @NonNull View titleShimmer, @NonNull ViewAnimator valueAnimator,
      @NonNull View valueIconShimmer, @NonNull LinearLayout valueShimmer,
      @NonNull View valueTextShimmer) {
    this.rootView = rootView;
    this.informerButtonValue = informerButtonValue;
    this.informerDivider = informerDivider;
    this.informerSubtitle = informerSubtitle;
    this.informerTitle = informerTitle;
    this.informerValue = informerValue;
    this.informerValueContainer = informerValueContainer;
    this.subtitleAnimator = subtitleAnimator;
    this.subtitleShimmer = subtitleShimmer;
    this.titleAnimator = titleAnimator;
    this.titleShimmer = titleShimmer;
    this.valueAnimator = valueAnimator;
    this.valueIconShimmer = valueIconShimmer;
    this.valueShimmer = valueShimmer;
    this.valueTextShimmer = valueTextShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalyticsInformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnalyticsInformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot true, inflate would return
    // the parent, and the LinearLayout cast in bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.view_analytics_informer, parent, false);
    // A null parent combined with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnalyticsInformerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all fourteen lookups one failure path. Each lookup sets id first and
    // breaks on null, so the throw below always reports the id that failed. If everything through
    // titleAnimator exists but titleShimmer does not, the message names titleShimmer, and
    // valueAnimator and the later ids are never searched for.
    missingId: {
      // findChildViewById runs findViewById on each child of the root and so searches their whole
      // subtrees. Views nested inside containers such as informerValueContainer are found by their
      // own ids.
      id = R.id.informerButtonValue;
      ImageView informerButtonValue = ViewBindings.findChildViewById(rootView, id);
      if (informerButtonValue == null) {
        break missingId;
      }

      id = R.id.informerDivider;
      View informerDivider = ViewBindings.findChildViewById(rootView, id);
      if (informerDivider == null) {
        break missingId;
      }

      id = R.id.informerSubtitle;
      TextTitle2View informerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (informerSubtitle == null) {
        break missingId;
      }

      id = R.id.informerTitle;
      TextBodyView informerTitle = ViewBindings.findChildViewById(rootView, id);
      if (informerTitle == null) {
        break missingId;
      }

      id = R.id.informerValue;
      TextHeadline1View informerValue = ViewBindings.findChildViewById(rootView, id);
      if (informerValue == null) {
        break missingId;
      }

      id = R.id.informerValueContainer;
      // informerValueContainer must be a ConstraintLayout; the generic result is checked against
      // that type when it is assigned.
      ConstraintLayout informerValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (informerValueContainer == null) {
        break missingId;
      }

      id = R.id.subtitleAnimator;
      ViewAnimator subtitleAnimator = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAnimator == null) {
        break missingId;
      }

      id = R.id.subtitleShimmer;
      View subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.titleAnimator;
      ViewAnimator titleAnimator = ViewBindings.findChildViewById(rootView, id);
      if (titleAnimator == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      View titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.valueAnimator;
      ViewAnimator valueAnimator = ViewBindings.findChildViewById(rootView, id);
      if (valueAnimator == null) {
        break missingId;
      }

      id = R.id.valueIconShimmer;
      View valueIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (valueIconShimmer == null) {
        break missingId;
      }

      id = R.id.valueShimmer;
      LinearLayout valueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (valueShimmer == null) {
        break missingId;
      }

      id = R.id.valueTextShimmer;
      View valueTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (valueTextShimmer == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a root of the wrong type is detected only
      // after every child has been found.
      return new ViewAnalyticsInformerBinding((LinearLayout) rootView, informerButtonValue,
          informerDivider, informerSubtitle, informerTitle, informerValue, informerValueContainer,
          subtitleAnimator, subtitleShimmer, titleAnimator, titleShimmer, valueAnimator,
          valueIconShimmer, valueShimmer, valueTextShimmer);
    }
    // Resources.getResourceName returns package:type/entry, so the message ends in something like
    // id/valueTextShimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
