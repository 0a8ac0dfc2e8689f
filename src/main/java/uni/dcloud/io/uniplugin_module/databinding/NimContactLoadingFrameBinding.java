/*
 * Wraps the nim_contact_loading_frame layout and exposes only its RelativeLayout root, since no
 * child views are bound. inflate builds the tree and hands it to bind, which checks the view for
 * null and casts it.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.dcloud.io.uniplugin_module.R;

public final class NimContactLoadingFrameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private NimContactLoadingFrameBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, the next step adds
        // the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_contact_loading_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactLoadingFrameBinding bind(@NonNull View rootView) {
        // With no child lookups to fail on, this explicit check is the only guard against a null
        // root, and its message names just the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return new NimContactLoadingFrameBinding((RelativeLayout) rootView);
    }
}
