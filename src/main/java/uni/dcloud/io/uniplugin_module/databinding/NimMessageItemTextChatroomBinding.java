/*
 * Binds the chat-room variant of a text message: a RelativeLayout root holding an ImageView for
 * the host marker and the text body. The inflate overloads produce the root and pass it to bind.
 * bind looks up the image and then the body, throwing a NullPointerException with the first
 * missing id's resource name.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.dcloud.io.uniplugin_module.R;

public final class NimMessageItemTextChatroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHost;

  @NonNull
  public final TextView nimMessageItemTextBody;

  private NimMessageItemTextChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHost, @NonNull TextView nimMessageItemTextBody) {
    this.rootView = rootView;
    this.imgHost = imgHost;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and no attach, so the root gets no parent-derived
   * layout params and is left detached.
   */
  @NonNull
  public static NimMessageItemTextChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_text_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextChatroomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. If neither view exists, the message names img_host,
    // because the body lookup is never reached.
    missingId: {
      id = R.id.img_host;
      ImageView imgHost = ViewBindings.findChildViewById(rootView, id);
      if (imgHost == null) {
        break missingId;
      }

      // This body id has the same name as the one in NimMessageItemTextBinding, which lets code
      // that handles either text layout look for one shared id.
      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after both
      // children were found.
      return new NimMessageItemTextChatroomBinding((RelativeLayout) rootView, imgHost,
          nimMessageItemTextBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
