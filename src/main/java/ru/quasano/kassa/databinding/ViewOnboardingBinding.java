/*
 * Binds the onboarding layout, which has an image, a title and a subtitle. Unlike an inflate that
 * creates a separate root, this inflate needs a parent. The layout's views are inflated straight
 * into that parent, and the parent itself becomes the binding's root, so getRoot returns the
 * container that was passed in rather than a new view.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle1View;

public final class ViewOnboardingBinding implements ViewBinding {
  /**
   * Typed as View with no cast, because bind accepts whatever container the views were inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextBodyView subtitleView;

  @NonNull
  public final TextTitle1View titleView;

  private ViewOnboardingBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextBodyView subtitleView, @NonNull TextTitle1View titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it; a null parent fails here, before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // bind(parent) then searches that container for imageView, subtitleView and titleView.
    inflater.inflate(R.layout.view_onboarding, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the order imageView, subtitleView, titleView; the first one missing is the
    // one reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextBodyView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextTitle1View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewOnboardingBinding(rootView, imageView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
