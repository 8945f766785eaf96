/*
 * Wraps the views of the chat_images_bottom_sheet layout in typed fields. The ConstraintLayout
 * root holds an arrow ImageView, a RecyclerView, a FloatingActionButton, a LinearLayout with the
 * permission_container id and a FlatButtonView with the permissionAction id. inflate creates the
 * tree and hands it to bind, which resolves the five children by id and reuses the root as
 * content. Any missing child aborts with an exception naming that id, so a layout that drops or
 * renames one of these ids fails at bind time rather than later.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#arrow
 * @see ru.quasano.kassa.chat.R.id#chat_image_list
 * @see ru.quasano.kassa.chat.R.id#chat_images_send
 * @see ru.quasano.kassa.chat.R.id#content
 * @see ru.quasano.kassa.chat.R.id#permissionAction
 * @see ru.quasano.kassa.chat.R.id#permission_container
 */
public final class ChatImagesBottomSheetBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as content, since both come from the one root passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrow;

  public final RecyclerView chatImageList;

  public final FloatingActionButton chatImagesSend;

  public final ConstraintLayout content;

  public final FlatButtonView permissionAction;

  public final LinearLayout permissionContainer;

  private ChatImagesBottomSheetBinding(final ConstraintLayout rootView, final ImageView arrow,
      final RecyclerView chatImageList, final FloatingActionButton chatImagesSend,
      final ConstraintLayout content, final FlatButtonView permissionAction,
      final LinearLayout permissionContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.chatImageList = chatImageList;
    this.chatImagesSend = chatImagesSend;
    this.content = content;
    this.permissionAction = permissionAction;
    this.permissionContainer = permissionContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImagesBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImagesBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflates with the parent supplied but without attaching, so the root receives layout params
    // suited to that parent. The addView below attaches it only when asked, and parent must be
    // non-null in that case.
    final View view = inflater.inflate(R.layout.chat_images_bottom_sheet, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ChatImagesBottomSheetBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both arrow and
    // permissionAction are missing, only arrow's name reaches the exception, because id was last
    // set to R.id.arrow.
    missingId: {
      id = R.id.arrow;
      final ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.chat_image_list;
      final RecyclerView chatImageList = ViewBindings.findChildViewById(rootView, id);
      if (chatImageList == null) {
        break missingId;
      }

      id = R.id.chat_images_send;
      final FloatingActionButton chatImagesSend = ViewBindings.findChildViewById(rootView, id);
      if (chatImagesSend == null) {
        break missingId;
      }

      // The root doubles as content, so no lookup can fail here. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      final ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.permissionAction;
      final FlatButtonView permissionAction = ViewBindings.findChildViewById(rootView, id);
      if (permissionAction == null) {
        break missingId;
      }

      id = R.id.permission_container;
      final LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      return new ChatImagesBottomSheetBinding((ConstraintLayout) rootView, arrow, chatImageList,
          chatImagesSend, content, permissionAction, permissionContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
