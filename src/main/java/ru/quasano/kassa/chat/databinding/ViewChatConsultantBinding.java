/*
 * Binds the consultant header view, a FrameLayout root holding an avatar image, a name label and a
 * progress bar. bind resolves avatar, consultant_progress and name in that order. Each failed
 * lookup breaks out of the labeled block with id set to that view, and the code after the block
 * converts it to a resource name for the NullPointerException message. The root is cast and the
 * binding built only when all three views are found.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

public final class ViewChatConsultantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ProgressBar consultantProgress;

  @NonNull
  public final TextView name;

  private ViewChatConsultantBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ProgressBar consultantProgress, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.consultantProgress = consultantProgress;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout parameters without attaching, and the view is attached
    // below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatConsultantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // If avatar is found but this view is not, the error names consultant_progress, even when
      // name is also missing.
      id = R.id.consultant_progress;
      ProgressBar consultantProgress = ViewBindings.findChildViewById(rootView, id);
      if (consultantProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the lookups, so a root of another type throws
      // ClassCastException only once all three children exist.
      return new ViewChatConsultantBinding((FrameLayout) rootView, avatar, consultantProgress,
          name);
    }
    // getResourceName turns the id left by the failed lookup into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
