/*
 * Binds the dialog_action_follow layout, a LinearLayout root with a CircleImageView and two
 * TextViews, to typed fields. Callers reach bind through inflate or with a view they inflated
 * themselves. bind looks up the avatar image, then the two text views, and builds the object only
 * when all three exist. The root is exposed both through getRoot and as linearlayout.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import uni.dcloud.io.uniplugin_module.R;

public final class DialogActionFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitFollow;

  private DialogActionFollowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout linearlayout,
      @NonNull TextView tvExit, @NonNull TextView tvExitFollow) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.linearlayout = linearlayout;
    this.tvExit = tvExit;
    this.tvExitFollow = tvExitFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_action_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionFollowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Sits between lookups but leaves id at R.id.img_avatar. It cannot break out of the block,
      // only throw ClassCastException for a root that is not a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_follow;
      TextView tvExitFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvExitFollow == null) {
        break missingId;
      }

      return new DialogActionFollowBinding((LinearLayout) rootView, imgAvatar, linearlayout, tvExit,
          tvExitFollow);
    }
    // Example: if the avatar is present but tv_exit is missing, bind stops at the second lookup,
    // so tv_exit_follow is never checked and only tv_exit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
