/*
 * Wraps the item_date_divider layout, whose root is itself a single TextView. bind does no child
 * lookup and exposes that TextView both as the root and as text1.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see android.R.id#text1
 */
public final class ItemDateDividerBinding implements ViewBinding {
  /**
   * Same object as text1, because bind passes the one cast view for both.
   */
  private final TextView rootView;

  public final TextView text1;

  private ItemDateDividerBinding(final TextView rootView, final TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateDividerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateDividerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    final View view = inflater.inflate(R.layout.item_date_divider, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemDateDividerBinding bind(@NonNull final View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an exception
    // naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final TextView text1 = (TextView) rootView;
    return new ItemDateDividerBinding(text1, text1);
  }
}
