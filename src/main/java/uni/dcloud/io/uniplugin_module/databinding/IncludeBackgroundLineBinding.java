/*
 * Binds the include_background_line layout, whose root is a LinearLayout and which exposes no
 * child views by id, so the binding holds only the root. The inflate methods follow the same route
 * as the other bindings: inflate detached, optionally add to the parent, then bind.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.dcloud.io.uniplugin_module.R;

public final class IncludeBackgroundLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBackgroundLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBackgroundLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBackgroundLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_background_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBackgroundLineBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard. A root that is not a
    // LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBackgroundLineBinding((LinearLayout) rootView);
  }
}
