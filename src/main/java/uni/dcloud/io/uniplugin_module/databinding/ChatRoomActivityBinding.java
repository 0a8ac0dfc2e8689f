/*
 * Binds the chat_room_activity layout, whose root is a FrameLayout, to typed fields for its child
 * views, one of which is an included section wrapped in its own binding. Construction goes through
 * bind, reached directly or via inflate. bind resolves six children by id in order, stops at the
 * first missing one and reports its resource name. The root is also exposed as rootFrameLayout, so
 * that field and getRoot return the same view.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import uni.dcloud.io.uniplugin_module.R;

public final class ChatRoomActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llMesClear;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Holds the nested binding made from the view with id rl_live_finish, not that view itself.
   */
  @NonNull
  public final IncludeLiveFinishLayoutBinding rlLiveFinish;

  /**
   * Same object as the root; bind fills it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final TextView tvMesClear;

  private ChatRoomActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llMesClear,
      @NonNull RelativeLayout rlContainer, @NonNull IncludeLiveFinishLayoutBinding rlLiveFinish,
      @NonNull FrameLayout rootFrameLayout, @NonNull TextView tvMesClear) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.liveTexture = liveTexture;
    this.llMesClear = llMesClear;
    this.rlContainer = rlContainer;
    this.rlLiveFinish = rlLiveFinish;
    this.rootFrameLayout = rootFrameLayout;
    this.tvMesClear = tvMesClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_mes_clear;
      LinearLayout llMesClear = ViewBindings.findChildViewById(rootView, id);
      if (llMesClear == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_live_finish;
      View rlLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveFinish == null) {
        break missingId;
      }
      // Runs only once the included view is found. Any exception thrown while binding it
      // propagates as is and does not go through the missing-id message below.
      IncludeLiveFinishLayoutBinding binding_rlLiveFinish = IncludeLiveFinishLayoutBinding.bind(rlLiveFinish);

      // No lookup and no change to id; this throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.tv_mes_clear;
      TextView tvMesClear = ViewBindings.findChildViewById(rootView, id);
      if (tvMesClear == null) {
        break missingId;
      }

      return new ChatRoomActivityBinding((FrameLayout) rootView, imgBack, liveTexture, llMesClear,
          rlContainer, binding_rlLiveFinish, rootFrameLayout, tvMesClear);
    }
    // Example: if every view is present except tv_mes_clear, the earlier lookups and the nested
    // bind succeed, id is R.id.tv_mes_clear at the break, and the message carries its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
