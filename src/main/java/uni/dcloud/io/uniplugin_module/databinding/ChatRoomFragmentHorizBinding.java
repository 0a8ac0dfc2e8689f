/*
 * Binds the chat_room_fragment_horiz layout, a LinearLayout root containing a ViewPager with id
 * chat_room_viewpager, to typed fields. Both inflate paths end in bind, which is also the entry
 * point for a view inflated elsewhere. bind fails fast if the pager is absent.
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
import androidx.viewpager.widget.ViewPager;

import uni.dcloud.io.uniplugin_module.R;

public final class ChatRoomFragmentHorizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager chatRoomViewpager;

  private ChatRoomFragmentHorizBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager chatRoomViewpager) {
    this.rootView = rootView;
    this.chatRoomViewpager = chatRoomViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and the caller places the
   * root.
   */
  @NonNull
  public static ChatRoomFragmentHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when attaching is
    // requested; the attach is done below.
    View root = inflater.inflate(R.layout.chat_room_fragment_horiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentHorizBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.chat_room_viewpager;
      ViewPager chatRoomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomViewpager == null) {
        break missingId;
      }

      // Reached only when the pager was found; the root cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new ChatRoomFragmentHorizBinding((LinearLayout) rootView, chatRoomViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
