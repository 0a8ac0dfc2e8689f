/*
 * Binds the activity_simple_vod layout to typed fields: a RelativeLayout root with an
 * AdvanceTextureView and a FrameLayout inside it. Inflation funnels into bind, which looks up the
 * texture view first and the frame second, and builds the object only when both are present.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import uni.dcloud.io.uniplugin_module.R;

public final class ActivitySimpleVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final FrameLayout renderLayout;

  private ActivitySimpleVodBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceTextureView liveTexture, @NonNull FrameLayout renderLayout) {
    this.rootView = rootView;
    this.liveTexture = liveTexture;
    this.renderLayout = renderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, which is
    // what bind needs; attaching is done separately below and only works with a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVodBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySimpleVodBinding((RelativeLayout) rootView, liveTexture, renderLayout);
    }
    // Reached only after a break. If both views are missing, live_texture is the one named, since
    // that lookup runs first and exits immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
