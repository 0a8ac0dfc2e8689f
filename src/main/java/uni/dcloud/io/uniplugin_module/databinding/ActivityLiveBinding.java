/*
 * Builds a typed handle over the activity_live layout: its root LinearLayout plus two TextViews.
 * Both inflate overloads end in bind, which can also take an already inflated view. bind checks
 * each required child before constructing, so a returned instance never holds a null view.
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

import uni.dcloud.io.uniplugin_module.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTest1;

  @NonNull
  public final TextView tvTest2;

  private ActivityLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTest1,
      @NonNull TextView tvTest2) {
    this.rootView = rootView;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the root still gets layout params from parent, then
   * attaches it by hand; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.tv_test1;
      TextView tvTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest1 == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      return new ActivityLiveBinding((LinearLayout) rootView, tvTest1, tvTest2);
    }
    // Example: if tv_test1 is found and tv_test2 is missing, id is R.id.tv_test2 at the break, and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
