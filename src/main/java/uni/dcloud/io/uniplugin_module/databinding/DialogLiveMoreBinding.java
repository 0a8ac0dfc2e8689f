/*
 * Binds the dialog_live_more layout: a LinearLayout root with a close ImageView, two LinearLayout
 * rows and a quality TextView. inflate produces the view tree and hands its root to bind. bind
 * fills each field by id lookup, except linearlayout, which is the root itself. Lookups run in a
 * fixed order, and the first id that is not found is reported in a NullPointerException. Fields
 * are final and set only by the private constructor.
 */
package uni.dcloud.io.uniplugin_module.databinding;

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

import uni.dcloud.io.uniplugin_module.R;

public final class DialogLiveMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveMoreClose;

  /**
   * Holds the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llLiveClear;

  @NonNull
  public final LinearLayout llLiveQuality;

  @NonNull
  public final TextView tvQuality;

  private DialogLiveMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveMoreClose,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llLiveClear,
      @NonNull LinearLayout llLiveQuality, @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.ivLiveMoreClose = ivLiveMoreClose;
    this.linearlayout = linearlayout;
    this.llLiveClear = llLiveClear;
    this.llLiveQuality = llLiveQuality;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root for bind; when attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so after a break it names the failing view; if
    // ll_live_quality is missing, the message names it and tv_quality is never searched.
    missingId: {
      id = R.id.iv_live_more_close;
      ImageView ivLiveMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMoreClose == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this view can never be the missing one, and a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.ll_live_clear;
      LinearLayout llLiveClear = ViewBindings.findChildViewById(rootView, id);
      if (llLiveClear == null) {
        break missingId;
      }

      id = R.id.ll_live_quality;
      LinearLayout llLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (llLiveQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      return new DialogLiveMoreBinding((LinearLayout) rootView, ivLiveMoreClose, linearlayout,
          llLiveClear, llLiveQuality, tvQuality);
    }
    // Resolves the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
