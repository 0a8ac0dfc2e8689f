/*
 * Wraps the chat_room_master_tab layout in a typed binding whose only exposed view is its root
 * LinearLayout. bind performs no child lookups: it checks for a null root, casts it, and stores it
 * twice, as root and as masterTab.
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

public final class ChatRoomMasterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout masterTab;

  private ChatRoomMasterTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout masterTab) {
    this.rootView = rootView;
    this.masterTab = masterTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMasterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_master_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMasterTabBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null that gets through anyway is rejected here
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout masterTab = (LinearLayout) rootView;

    return new ChatRoomMasterTabBinding((LinearLayout) rootView, masterTab);
  }
}
