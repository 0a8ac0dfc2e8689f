/*
 * Binds the nim_contacts_abc_item layout: a RelativeLayout root, a plain View under bottomLine and
 * a TextView under tv_nickname. inflate creates the tree, optionally attaches it to parent, and
 * calls bind. bind looks up both children in order and throws with the resource name of the first
 * one missing.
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

public final class NimContactsAbcItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any widget class at bottomLine satisfies the lookup.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView tvNickname;

    private NimContactsAbcItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.tvNickname = tvNickname;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactsAbcItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; a true attachToParent then adds the view and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_contacts_abc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactsAbcItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so that its ID can be reported below.
        int id;
        missingId: {
            // Looked up before tv_nickname, so if both are absent only bottomLine is named in the
            // error.
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The root is cast last, so missing children are reported ahead of a wrong root type.
            return new NimContactsAbcItemBinding((RelativeLayout) rootView, bottomLine, tvNickname);
        }
        // For a missing tv_nickname, id still holds R.id.tv_nickname at this point, and the
        // message ends with :id/tv_nickname.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
