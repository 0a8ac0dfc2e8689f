/*
 * Binds the dialog_live_quality layout, a LinearLayout root with a RecyclerView and a cancel
 * TextView, to final fields. inflate creates the view tree and passes it to bind. bind takes
 * linearlayout straight from the root and finds the other two children by id, throwing
 * NullPointerException with the name of the first one it cannot find. The private constructor is
 * reached only through bind.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.dcloud.io.uniplugin_module.R;

public final class DialogLiveQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final TextView tvCancel;

  private DialogLiveQualityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView rvQuality,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.rvQuality = rvQuality;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back this layout's root; it is attached manually below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQualityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it never triggers the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout linearlayout = (LinearLayout) rootView;

      // id is first given a value here, before any break, so the error path always has an id to
      // name.
      id = R.id.rv_quality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogLiveQualityBinding((LinearLayout) rootView, linearlayout, rvQuality,
          tvCancel);
    }
    // getResourceName expands the id to package:type/entry, naming rv_quality or tv_cancel in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
