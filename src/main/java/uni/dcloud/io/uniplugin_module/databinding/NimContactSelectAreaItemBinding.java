/*
 * Binds the nim_contact_select_area_item layout: its RelativeLayout root and a HeadImageView found
 * by ID inside it. inflate builds the tree without attaching it, adds it to parent only on
 * request, and then calls bind. If the image is absent, bind throws with that view's resource
 * name, so a binding exists only when the image was found.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import uni.dcloud.io.uniplugin_module.R;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled with the root view itself, not a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout contactSelectAreaHead;

    /**
     * Typed as the uikit HeadImageView, so the element at contact_select_area_image must be that
     * class or a subclass of it.
     */
    @NonNull
    public final HeadImageView contactSelectAreaImage;

    private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contactSelectAreaHead,
            @NonNull HeadImageView contactSelectAreaImage) {
        this.rootView = rootView;
        this.contactSelectAreaHead = contactSelectAreaHead;
        this.contactSelectAreaImage = contactSelectAreaImage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, the view is added
        // afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out so that its ID can be reported below.
        int id;
        missingId: {
            // No lookup and no change to id here. A root that is not a RelativeLayout fails with
            // ClassCastException before any ID is checked.
            RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

            // The only required child, so this is the only ID the error path below can ever
            // report.
            id = R.id.contact_select_area_image;
            HeadImageView contactSelectAreaImage = ViewBindings.findChildViewById(rootView, id);
            if (contactSelectAreaImage == null) {
                break missingId;
            }

            return new NimContactSelectAreaItemBinding((RelativeLayout) rootView,
                    contactSelectAreaHead, contactSelectAreaImage);
        }
        // For a missing image, the name takes the package:id/contact_select_area_image form and is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
