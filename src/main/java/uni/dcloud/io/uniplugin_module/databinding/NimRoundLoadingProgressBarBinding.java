/*
 * Wraps the nim_round_loading_progress_bar layout, whose root is a lone ProgressBar. The binding
 * exposes it both as the root and as msgProgressBar. Both inflate paths end in bind, which casts
 * the root instead of searching by ID.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.dcloud.io.uniplugin_module.R;

public final class NimRoundLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar msgProgressBar;

  private NimRoundLoadingProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar msgProgressBar) {
    this.rootView = rootView;
    this.msgProgressBar = msgProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the progress bar comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the view and needs a non-null
    // parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.nim_round_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRoundLoadingProgressBarBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ProgressBar.
    ProgressBar msgProgressBar = (ProgressBar) rootView;

    return new NimRoundLoadingProgressBarBinding((ProgressBar) rootView, msgProgressBar);
  }
}
