/*
 * Binds the main_tab_fragment_container layout, a LinearLayout whose one required child is itself
 * covered by another binding. bind finds the contact_loading_frame view under the root and passes
 * it to NimContactLoadingFrameBinding.bind. It keeps that nested binding rather than the raw view,
 * so callers reach the frame's views through contactLoadingFrame. inflate only builds the tree and
 * delegates to bind.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.dcloud.io.uniplugin_module.R;

public final class MainTabFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built over the found frame, not the frame view itself.
   */
  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  private MainTabFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame) {
    this.rootView = rootView;
    this.contactLoadingFrame = contactLoadingFrame;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.main_tab_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabFragmentContainerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.contact_loading_frame;
      // Kept as a plain View; the nested bind below receives it, and any exception that call
      // throws passes straight out of this method.
      View contactLoadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactLoadingFrame == null) {
        break missingId;
      }
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

      return new MainTabFragmentContainerBinding((LinearLayout) rootView, binding_contactLoadingFrame
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
