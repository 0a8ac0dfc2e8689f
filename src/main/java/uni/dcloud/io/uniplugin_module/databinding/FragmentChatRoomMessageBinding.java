/*
 * Wraps a view tree inflated from R.layout.fragment_chat_room_message in one object whose public
 * final fields point straight at thirty-eight of its views, so callers skip repeated id lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves each id
 * under that root in a fixed order and stops at the first one it cannot find. If every lookup
 * succeeds, it passes all results to the private constructor. Nothing changes after construction,
 * so one instance can be kept for as long as its view tree is in use.
 */
package uni.dcloud.io.uniplugin_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaisengao.likeview.like.KsgLikeView;
import com.netease.nim.uikit.IntimacyView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

import uni.dcloud.io.uniplugin_module.R;

public final class FragmentChatRoomMessageBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the bound tree. It is private and exposed only through
   * getRoot, which is how callers attach or detach the whole layout at once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGuide;

  @NonNull
  public final Button btGuideThree;

  @NonNull
  public final Button btGuideTwo;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameGuide;

  @NonNull
  public final FrameLayout frameGuideThree;

  @NonNull
  public final FrameLayout frameGuideTwo;

  @NonNull
  public final ImageView imgAct;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final IntimacyView intimacyView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGuideThree;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final KsgLikeView liveView;

  @NonNull
  public final FrameLayout llButtons;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlIntimacy;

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
  public final ImageView tvLiveQuality;

  @NonNull
  public final TextView tvLuckyBag;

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

  @NonNull
  public final SVGAImageView viewSvg;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument was found. The constructor just stores them.
   */
  private FragmentChatRoomMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGuide,
      @NonNull Button btGuideThree, @NonNull Button btGuideTwo, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout frameGuide, @NonNull FrameLayout frameGuideThree,
      @NonNull FrameLayout frameGuideTwo, @NonNull ImageView imgAct,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgInvite,
      @NonNull IntimacyView intimacyView, @NonNull ImageView ivGif, @NonNull ImageView ivGuideThree,
      @NonNull ImageView ivLike, @NonNull FrameLayout layoutPlayAudio, @NonNull KsgLikeView liveView,
      @NonNull FrameLayout llButtons, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout rlIntimacy, @NonNull LinearLayout rlRank, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvLikeNum, @NonNull ImageView tvLiveQuality, @NonNull TextView tvLuckyBag,
      @NonNull ImageView txtFollow, @NonNull TextView txtFollowTip, @NonNull TextView txtInput,
      @NonNull TextView txtIntimacy, @NonNull TextView txtIntimacyTip, @NonNull TextView txtInvite,
      @NonNull TextView txtName, @NonNull TextView txtViewNum, @NonNull SVGAImageView viewSvg) {
    this.rootView = rootView;
    this.btGuide = btGuide;
    this.btGuideThree = btGuideThree;
    this.btGuideTwo = btGuideTwo;
    this.frameContent = frameContent;
    this.frameGuide = frameGuide;
    this.frameGuideThree = frameGuideThree;
    this.frameGuideTwo = frameGuideTwo;
    this.imgAct = imgAct;
    this.imgAvatar = imgAvatar;
    this.imgInvite = imgInvite;
    this.intimacyView = intimacyView;
    this.ivGif = ivGif;
    this.ivGuideThree = ivGuideThree;
    this.ivLike = ivLike;
    this.layoutPlayAudio = layoutPlayAudio;
    this.liveView = liveView;
    this.llButtons = llButtons;
    this.llInvite = llInvite;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlHead = rlHead;
    this.rlIntimacy = rlIntimacy;
    this.rlRank = rlRank;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvLikeNum = tvLikeNum;
    this.tvLiveQuality = tvLiveQuality;
    this.tvLuckyBag = tvLuckyBag;
    this.txtFollow = txtFollow;
    this.txtFollowTip = txtFollowTip;
    this.txtInput = txtInput;
    this.txtIntimacy = txtIntimacy;
    this.txtIntimacyTip = txtIntimacyTip;
    this.txtInvite = txtInvite;
    this.txtName = txtName;
    this.txtViewNum = txtViewNum;
    this.viewSvg = viewSvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, but still passes parent so LayoutInflater can build
    // layout params for the root from it without adding it. The add is done separately below, only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_chat_room_message, parent, false);
    // Adding here, after inflation and before bind, means bind sees the same tree either way. bind
    // still works on root, not on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with one break while id still holds the
    // resource id being searched for. Only the return at the end of the block avoids the throw
    // below. For example, if bt_guide and bt_guide_three are found but bt_guide_two is not, id is
    // R.id.bt_guide_two when the block exits.
    missingId: {
      // id is written before each lookup, not after, so its value on break always names the view
      // that was not found.
      id = R.id.bt_guide;
      // findChildViewById is generic, so this assignment casts the result to the declared type. A
      // view with this id but of a different class throws ClassCastException instead of breaking
      // out of the block.
      Button btGuide = ViewBindings.findChildViewById(rootView, id);
      if (btGuide == null) {
        break missingId;
      }

      id = R.id.bt_guide_three;
      Button btGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (btGuideThree == null) {
        break missingId;
      }

      id = R.id.bt_guide_two;
      Button btGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (btGuideTwo == null) {
        break missingId;
      }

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

      id = R.id.frame_guide_three;
      FrameLayout frameGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (frameGuideThree == null) {
        break missingId;
      }

      id = R.id.frame_guide_two;
      FrameLayout frameGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameGuideTwo == null) {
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

      // Library view types are resolved the same way as platform ones. The layout must declare
      // this id on an IntimacyView or a subclass of it for the cast to pass.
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

      id = R.id.iv_guide_three;
      ImageView ivGuideThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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
      FrameLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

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
      ImageView tvLiveQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveQuality == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag;
      TextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBag == null) {
        break missingId;
      }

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

      id = R.id.view_svg;
      SVGAImageView viewSvg = ViewBindings.findChildViewById(rootView, id);
      if (viewSvg == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast to ConstraintLayout runs last, so a root
      // of another type throws ClassCastException only once every child id has been found.
      return new FragmentChatRoomMessageBinding((ConstraintLayout) rootView, btGuide, btGuideThree,
          btGuideTwo, frameContent, frameGuide, frameGuideThree, frameGuideTwo, imgAct, imgAvatar,
          imgInvite, intimacyView, ivGif, ivGuideThree, ivLike, layoutPlayAudio, liveView, llButtons,
          llInvite, messageActivityListViewContainer, messageListView, rlHead, rlIntimacy, rlRank,
          timer, timerTip, timerTipContainer, tvLikeNum, tvLiveQuality, tvLuckyBag, txtFollow,
          txtFollowTip, txtInput, txtIntimacy, txtIntimacyTip, txtInvite, txtName, txtViewNum,
          viewSvg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id has no resource entry, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that must survive a layout lacking
    // one of these ids has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
