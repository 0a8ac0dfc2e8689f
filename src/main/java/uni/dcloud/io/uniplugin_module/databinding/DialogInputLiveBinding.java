/*
 * Binds the views of the dialog_input_live layout, a LinearLayout root with a send TextView, an
 * EditText, an emoji ImageView and an EmoticonPickerView, to final fields. inflate builds the tree
 * and always ends in bind, which resolves the four children by id in a fixed order. If a child is
 * missing, bind stops at the first gap and throws NullPointerException carrying that view's
 * resource name. The private constructor only receives views that bind has already checked.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

import uni.dcloud.io.uniplugin_module.R;

public final class DialogInputLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView imgEmoji;

  private DialogInputLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edit, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull ImageView imgEmoji) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edit = edit;
    this.emoticonPickerView = emoticonPickerView;
    this.imgEmoji = imgEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than the parent;
    // addView below attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup leave through one exit, with id already set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      // The picker is looked up as a plain view by id and typed by the assignment, so the view at
      // emoticon_picker_view must be an EmoticonPickerView.
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogInputLiveBinding((LinearLayout) rootView, btnSend, edit, emoticonPickerView,
          imgEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
