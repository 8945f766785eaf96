/*
 * Binds the message input layout, a LinearLayout root holding an EditText and two ImageViews,
 * send_file and send_message. The root is exposed twice, as getRoot and as content. bind casts the
 * root, then looks up input_message, send_file and send_message in order. It fails on the first
 * absent view with a NullPointerException that names it.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

public final class MessageInputFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final ImageView sendFile;

  @NonNull
  public final ImageView sendMessage;

  private MessageInputFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull EditText inputMessage, @NonNull ImageView sendFile,
      @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.content = content;
    this.inputMessage = inputMessage;
    this.sendFile = sendFile;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only, and the optional attach is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.message_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, so it can only fail with ClassCastException.
      // Java requires id to be assigned on every break path, so no break can come before the first
      // lookup.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.send_file;
      ImageView sendFile = ViewBindings.findChildViewById(rootView, id);
      if (sendFile == null) {
        break missingId;
      }

      // This is the last lookup; if both send_file and send_message are missing, the error names
      // send_file.
      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      return new MessageInputFragmentBinding((LinearLayout) rootView, content, inputMessage,
          sendFile, sendMessage);
    }
    // The id of the failed lookup becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
