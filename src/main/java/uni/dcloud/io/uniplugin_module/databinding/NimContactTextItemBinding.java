/*
 * Binds the nim_contact_text_item layout, whose RelativeLayout root holds one TextView under the
 * ID text. inflate creates the tree, attaches it to parent only when asked, and passes it to bind.
 * bind either returns the binding or throws with the missing view's resource name.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.dcloud.io.uniplugin_module.R;

public final class NimContactTextItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found among the root's descendants by R.id.text; it is a child view, not the root.
     */
    @NonNull
    public final TextView text;

    private NimContactTextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_contact_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactTextItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out so that its ID can be reported below.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing text view is reported
            // before a wrong root type would be detected.
            return new NimContactTextItemBinding((RelativeLayout) rootView, text);
        }
        // With a single lookup, id here is always R.id.text, and the message ends with :id/text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
