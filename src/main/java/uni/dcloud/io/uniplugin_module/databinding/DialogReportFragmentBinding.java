/*
 * Binds the dialog_report_fragment layout, a NestedScrollView root with a MaterialButton, a
 * Button, a RadioButton and a TextView, to final fields. inflate builds the tree and passes its
 * root to bind. bind checks the four children by id, in order. It either returns a binding with
 * all four set, or throws NullPointerException naming the first id it could not find. The
 * constructor is private, so no instance exists with a null field.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uni.dcloud.io.uniplugin_module.R;

public final class DialogReportFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final RadioButton enabledSelected;

  @NonNull
  public final TextView tvReport;

  private DialogReportFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btCancel, @NonNull Button btCommit,
      @NonNull RadioButton enabledSelected, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCommit = btCommit;
    this.enabledSelected = enabledSelected;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; addView below
    // attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break carries the first absent view; if bt_cancel
    // is missing, the other three are never searched and bt_cancel is reported.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      // Typed as Button, so any Button subclass found at bt_commit satisfies the assignment.
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.enabled_selected;
      RadioButton enabledSelected = ViewBindings.findChildViewById(rootView, id);
      if (enabledSelected == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; any other type throws
      // ClassCastException after all four lookups have passed.
      return new DialogReportFragmentBinding((NestedScrollView) rootView, btCancel, btCommit,
          enabledSelected, tvReport);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
