/*
 * Gives typed access to six views of the include_live_finish_layout tree, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and hand the root to bind. bind looks up each id in turn and stops at
 * the first missing one, reporting its resource name. Otherwise it builds the binding through the
 * private constructor, and the binding does not change afterwards.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import uni.dcloud.io.uniplugin_module.R;

public final class IncludeLiveFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final CircleImageView finishImgAvatar;

  @NonNull
  public final TextView finishTxtInfo;

  @NonNull
  public final TextView finishTxtName;

  @NonNull
  public final ImageView ivLiveFinish;

  @NonNull
  public final Button playbackBtn;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all six fields are
   * non-null.
   */
  private IncludeLiveFinishLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button finishBtn, @NonNull CircleImageView finishImgAvatar,
      @NonNull TextView finishTxtInfo, @NonNull TextView finishTxtName,
      @NonNull ImageView ivLiveFinish, @NonNull Button playbackBtn) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.finishImgAvatar = finishImgAvatar;
    this.finishTxtInfo = finishTxtInfo;
    this.finishTxtName = finishTxtName;
    this.ivLiveFinish = ivLiveFinish;
    this.playbackBtn = playbackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_live_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id at the resource id of the view just missed. For instance, a tree without
    // iv_live_finish exits here with id equal to R.id.iv_live_finish, after the first four lookups
    // succeed.
    missingId: {
      id = R.id.finish_btn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.finish_img_avatar;
      CircleImageView finishImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (finishImgAvatar == null) {
        break missingId;
      }

      id = R.id.finish_txt_info;
      TextView finishTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (finishTxtInfo == null) {
        break missingId;
      }

      id = R.id.finish_txt_name;
      TextView finishTxtName = ViewBindings.findChildViewById(rootView, id);
      if (finishTxtName == null) {
        break missingId;
      }

      id = R.id.iv_live_finish;
      ImageView ivLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveFinish == null) {
        break missingId;
      }

      id = R.id.playback_btn;
      Button playbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast is evaluated only after all six lookups pass. A wrong root type
      // therefore shows up as ClassCastException rather than as the missing-view message.
      return new IncludeLiveFinishLayoutBinding((RelativeLayout) rootView, finishBtn,
          finishImgAvatar, finishTxtInfo, finishTxtName, ivLiveFinish, playbackBtn);
    }
    // Converts id to its resource name so the thrown message names the missing view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
