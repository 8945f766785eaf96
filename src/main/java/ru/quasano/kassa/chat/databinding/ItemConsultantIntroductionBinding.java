/*
 * Wraps the views of the item_consultant_introduction layout, whose children use platform ids
 * instead of this module's own. Under a LinearLayout root it finds an ImageView with
 * android.R.id.icon and TextViews with text1 and text2. bind looks up the three in that order and
 * throws on the first one absent.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see android.R.id#icon
 * @see android.R.id#text1
 * @see android.R.id#text2
 */
public final class ItemConsultantIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView text1;

  public final TextView text2;

  private ItemConsultantIntroductionBinding(final LinearLayout rootView, final ImageView icon,
      final TextView text1, final TextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantIntroductionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantIntroductionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflates detached, using the parent only for layout params. attachToRoot true needs a
    // non-null parent for the addView below.
    final View view = inflater.inflate(R.layout.item_consultant_introduction, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemConsultantIntroductionBinding bind(@NonNull final View rootView) {
    int id;
    // Because the ids come from android.R, the layout must declare them as framework ids. A
    // missing text2, for instance, yields a message built by getResourceName, such as
    // android:id/text2.
    missingId: {
      id = android.R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      final TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      final TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemConsultantIntroductionBinding((LinearLayout) rootView, icon, text1, text2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
