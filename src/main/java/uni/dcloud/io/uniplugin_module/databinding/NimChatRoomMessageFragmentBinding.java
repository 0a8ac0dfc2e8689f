/*
 * Wraps the views of the nim_chat_room_message_fragment layout in one object of final, non-null
 * fields, so callers reach each child without doing their own lookups. Creation runs through
 * inflate, which builds the view tree from the layout resource and hands it to bind. bind finds
 * each required child by ID and passes them all to the private constructor. It stops at the first
 * child it cannot find and throws with that child's resource name, so a binding object exists only
 * when every listed view was present. The root is held privately and returned by getRoot, and the
 * messageActivityLayout field refers to that same root.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaisengao.likeview.like.KsgLikeView;
import com.netease.nim.uikit.IntimacyView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

import uni.dcloud.io.uniplugin_module.R;

/**
 * Instances never change after construction: every field is final and set once, and the binding
 * holds no state besides these view references.
 */
public final class NimChatRoomMessageFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so a layout
     * with another root type fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the descendant bind found under the matching ID. Its declared type
     * must match the element in the layout, because the generic lookup result is cast to it on
     * assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final FrameLayout frameGuide;

    @NonNull
    public final ImageView imgAct;

    /**
     * Declared with the uikit CircleImageView class, so the element at img_avatar must be that
     * class or a subclass of it.
     */
    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final ImageView imgInvite;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgShopCart;

    @NonNull
    public final IntimacyView intimacyView;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final FrameLayout layoutPlayAudio;

    @NonNull
    public final KsgLikeView liveView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final LinearLayout llLiveQuality;

    /**
     * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final RelativeLayout messageActivityLayout;

    @NonNull
    public final LinearLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final RelativeLayout rlCart;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final LinearLayout rlIntimacy;

    @NonNull
    public final RelativeLayout rlLike;

    @NonNull
    public final LinearLayout rlRank;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView timerTip;

    @NonNull
    public final LinearLayout timerTipContainer;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvLiveQuality;

    @NonNull
    public final TextView tvLuckyBag;

    @NonNull
    public final TextView txtCartNum;

    /**
     * Typed as ImageView, so the element under txt_follow in the layout has to be an ImageView for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final ImageView txtFollow;

    @NonNull
    public final TextView txtFollowTip;

    @NonNull
    public final TextView txtInput;

    @NonNull
    public final TextView txtIntimacy;

    @NonNull
    public final TextView txtIntimacyTip;

    @NonNull
    public final TextView txtInvite;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtViewNum;

    /**
     * Private, so bind is the only path that creates a binding. It stores each argument as given,
     * with no checks of its own, relying on bind to have rejected missing views first.
     */
    private NimChatRoomMessageFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameContent, @NonNull FrameLayout frameGuide,
            @NonNull ImageView imgAct, @NonNull CircleImageView imgAvatar,
            @NonNull ImageView imgInvite, @NonNull ImageView imgShare,
            @NonNull ImageView imgShopCart, @NonNull IntimacyView intimacyView,
            @NonNull ImageView ivGif, @NonNull FrameLayout layoutPlayAudio,
            @NonNull KsgLikeView liveView, @NonNull LinearLayout llButtons,
            @NonNull LinearLayout llInvite, @NonNull LinearLayout llLiveQuality,
            @NonNull RelativeLayout messageActivityLayout,
            @NonNull LinearLayout messageActivityListViewContainer,
            @NonNull RecyclerView messageListView, @NonNull RelativeLayout rlCart,
            @NonNull RelativeLayout rlHead, @NonNull LinearLayout rlIntimacy,
            @NonNull RelativeLayout rlLike, @NonNull LinearLayout rlRank,
            @NonNull Chronometer timer, @NonNull TextView timerTip,
            @NonNull LinearLayout timerTipContainer, @NonNull TextView tvLikeNum,
            @NonNull TextView tvLiveQuality, @NonNull TextView tvLuckyBag,
            @NonNull TextView txtCartNum, @NonNull ImageView txtFollow,
            @NonNull TextView txtFollowTip, @NonNull TextView txtInput,
            @NonNull TextView txtIntimacy, @NonNull TextView txtIntimacyTip,
            @NonNull TextView txtInvite, @NonNull TextView txtName,
            @NonNull TextView txtViewNum) {
        this.rootView = rootView;
        this.frameContent = frameContent;
        this.frameGuide = frameGuide;
        this.imgAct = imgAct;
        this.imgAvatar = imgAvatar;
        this.imgInvite = imgInvite;
        this.imgShare = imgShare;
        this.imgShopCart = imgShopCart;
        this.intimacyView = intimacyView;
        this.ivGif = ivGif;
        this.layoutPlayAudio = layoutPlayAudio;
        this.liveView = liveView;
        this.llButtons = llButtons;
        this.llInvite = llInvite;
        this.llLiveQuality = llLiveQuality;
        this.messageActivityLayout = messageActivityLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.rlCart = rlCart;
        this.rlHead = rlHead;
        this.rlIntimacy = rlIntimacy;
        this.rlLike = rlLike;
        this.rlRank = rlRank;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
        this.tvLikeNum = tvLikeNum;
        this.tvLiveQuality = tvLiveQuality;
        this.tvLuckyBag = tvLuckyBag;
        this.txtCartNum = txtCartNum;
        this.txtFollow = txtFollow;
        this.txtFollowTip = txtFollowTip;
        this.txtInput = txtInput;
        this.txtIntimacy = txtIntimacy;
        this.txtIntimacyTip = txtIntimacyTip;
        this.txtInvite = txtInvite;
        this.txtName = txtName;
        this.txtViewNum = txtViewNum;
    }

    /**
     * Returns the root this binding was created from; callers attach or display this view to show
     * the whole layout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with attach set to false lets it build layout params for that
     * parent without adding the view. The view is then added by hand only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static NimChatRoomMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_chat_room_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required ID in a fixed order and builds the
     * binding only when all of them are found. It can also be called on a view that was inflated
     * elsewhere from the same layout.
     */
    @NonNull
    public static NimChatRoomMessageFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so that its ID can be reported below.
        int id;
        // id is reassigned just before each lookup, so after a break it holds exactly the ID that
        // failed, and the lookups after that one are never attempted.
        missingId: {
            id = R.id.frame_content;
            FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
            if (frameContent == null) {
                break missingId;
            }

            id = R.id.frame_guide;
            FrameLayout frameGuide = ViewBindings.findChildViewById(rootView, id);
            if (frameGuide == null) {
                break missingId;
            }

            id = R.id.img_act;
            ImageView imgAct = ViewBindings.findChildViewById(rootView, id);
            if (imgAct == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_invite;
            ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
            if (imgInvite == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_shop_cart;
            ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
            if (imgShopCart == null) {
                break missingId;
            }

            id = R.id.intimacyView;
            IntimacyView intimacyView = ViewBindings.findChildViewById(rootView, id);
            if (intimacyView == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.layoutPlayAudio;
            FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlayAudio == null) {
                break missingId;
            }

            id = R.id.live_view;
            KsgLikeView liveView = ViewBindings.findChildViewById(rootView, id);
            if (liveView == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_invite;
            LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
            if (llInvite == null) {
                break missingId;
            }

            id = R.id.ll_live_quality;
            LinearLayout llLiveQuality = ViewBindings.findChildViewById(rootView, id);
            if (llLiveQuality == null) {
                break missingId;
            }

            // The root itself fills this field, with no lookup and no change to id. A root that is
            // not a RelativeLayout throws ClassCastException here rather than reaching the
            // missing-view message.
            RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

            id = R.id.message_activity_list_view_container;
            LinearLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageActivityListViewContainer == null) {
                break missingId;
            }

            id = R.id.messageListView;
            RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
            if (messageListView == null) {
                break missingId;
            }

            id = R.id.rl_cart;
            RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
            if (rlCart == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_intimacy;
            LinearLayout rlIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (rlIntimacy == null) {
                break missingId;
            }

            id = R.id.rl_like;
            RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
            if (rlLike == null) {
                break missingId;
            }

            id = R.id.rl_rank;
            LinearLayout rlRank = ViewBindings.findChildViewById(rootView, id);
            if (rlRank == null) {
                break missingId;
            }

            id = R.id.timer;
            Chronometer timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timer_tip;
            TextView timerTip = ViewBindings.findChildViewById(rootView, id);
            if (timerTip == null) {
                break missingId;
            }

            id = R.id.timer_tip_container;
            LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (timerTipContainer == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_live_quality;
            TextView tvLiveQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveQuality == null) {
                break missingId;
            }

            id = R.id.tv_lucky_bag;
            TextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyBag == null) {
                break missingId;
            }

            id = R.id.txt_cart_num;
            TextView txtCartNum = ViewBindings.findChildViewById(rootView, id);
            if (txtCartNum == null) {
                break missingId;
            }

            // This lookup casts to ImageView, matching the field's type, despite the txt prefix
            // the ID shares with the TextView lookups around it.
            id = R.id.txt_follow;
            ImageView txtFollow = ViewBindings.findChildViewById(rootView, id);
            if (txtFollow == null) {
                break missingId;
            }

            id = R.id.txt_follow_tip;
            TextView txtFollowTip = ViewBindings.findChildViewById(rootView, id);
            if (txtFollowTip == null) {
                break missingId;
            }

            id = R.id.txt_input;
            TextView txtInput = ViewBindings.findChildViewById(rootView, id);
            if (txtInput == null) {
                break missingId;
            }

            id = R.id.txt_intimacy;
            TextView txtIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (txtIntimacy == null) {
                break missingId;
            }

            id = R.id.txt_intimacy_tip;
            TextView txtIntimacyTip = ViewBindings.findChildViewById(rootView, id);
            if (txtIntimacyTip == null) {
                break missingId;
            }

            id = R.id.txt_invite;
            TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
            if (txtInvite == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_view_num;
            TextView txtViewNum = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNum == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root is cast again for the private
            // rootView field, so rootView and messageActivityLayout end up as one object.
            return new NimChatRoomMessageFragmentBinding((RelativeLayout) rootView, frameContent,
                    frameGuide, imgAct, imgAvatar, imgInvite, imgShare, imgShopCart, intimacyView,
                    ivGif, layoutPlayAudio, liveView, llButtons, llInvite, llLiveQuality,
                    messageActivityLayout, messageActivityListViewContainer, messageListView, rlCart,
                    rlHead, rlIntimacy, rlLike, rlRank, timer, timerTip, timerTipContainer, tvLikeNum,
                    tvLiveQuality, tvLuckyBag, txtCartNum, txtFollow, txtFollowTip, txtInput,
                    txtIntimacy, txtIntimacyTip, txtInvite, txtName, txtViewNum);
        }
        // getResourceName gives the full package:type/entry form. For example, if rl_cart is
        // absent, every ID before it resolved, id holds R.id.rl_cart, and the resulting name ends
        // in :id/rl_cart.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers are not forced to handle
        // it, and a layout that lacks a view fails at the first inflate or bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
