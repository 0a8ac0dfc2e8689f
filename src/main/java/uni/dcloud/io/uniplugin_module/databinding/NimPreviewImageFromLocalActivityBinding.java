/*
 * Gives typed access to the nim_preview_image_from_local_activity layout. The layout holds a
 * ViewPager of images, a send TextView, an operator bar with an original-image button and its tip,
 * and a holder view. Either inflate method inflates the layout and passes the root to bind. bind
 * finds each child by ID and the private constructor stores them in final fields.
 * sendOrignalPictureRoot is not looked up: it is the root LinearLayout itself, so it is the same
 * object that getRoot returns.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uni.dcloud.io.uniplugin_module.R;

public final class NimPreviewImageFromLocalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSend;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final LinearLayout pickerImagePreviewOperatorBar;

  @NonNull
  public final ImageButton pickerImagePreviewOrignalImage;

  @NonNull
  public final TextView pickerImagePreviewOrignalImageTip;

  @NonNull
  public final LinearLayout sendOrignalPictureRoot;

  @NonNull
  public final ViewPager viewPagerImage;

  private NimPreviewImageFromLocalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSend, @NonNull View holder,
      @NonNull LinearLayout pickerImagePreviewOperatorBar,
      @NonNull ImageButton pickerImagePreviewOrignalImage,
      @NonNull TextView pickerImagePreviewOrignalImageTip,
      @NonNull LinearLayout sendOrignalPictureRoot, @NonNull ViewPager viewPagerImage) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.holder = holder;
    this.pickerImagePreviewOperatorBar = pickerImagePreviewOperatorBar;
    this.pickerImagePreviewOrignalImage = pickerImagePreviewOrignalImage;
    this.pickerImagePreviewOrignalImageTip = pickerImagePreviewOrignalImageTip;
    this.sendOrignalPictureRoot = sendOrignalPictureRoot;
    this.viewPagerImage = viewPagerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done separately by addView. That
    // call needs a non-null parent whenever attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.nim_preview_image_from_local_activity, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageFromLocalActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonSend;
      TextView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_operator_bar;
      LinearLayout pickerImagePreviewOperatorBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOperatorBar == null) {
        break missingId;
      }

      // The order of these lookups decides which ID the error names. If both the original-image
      // button and the ViewPager are absent, the message reports
      // picker_image_preview_orignal_image, because it is checked first.
      id = R.id.picker_image_preview_orignal_image;
      ImageButton pickerImagePreviewOrignalImage = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImage == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_orignal_image_tip;
      TextView pickerImagePreviewOrignalImageTip = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOrignalImageTip == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this field can never take the missing-ID path. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout sendOrignalPictureRoot = (LinearLayout) rootView;

      id = R.id.viewPagerImage;
      ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      return new NimPreviewImageFromLocalActivityBinding((LinearLayout) rootView, buttonSend,
          holder, pickerImagePreviewOperatorBar, pickerImagePreviewOrignalImage,
          pickerImagePreviewOrignalImageTip, sendOrignalPictureRoot, viewPagerImage);
    }
    // Reached only through a break. id then holds the ID of the lookup that returned null, and it
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
