/*
 * Runs the chat overlay of a live-stream room: the message list, the anchor header with follow
 * state, the like counter and its animations, the join and buying banners and a first-run guide.
 * The host must call init after onCreateView, because findViews reads rootView; init stores the
 * room id, registers the incoming-message observer, then builds the message panel, binds the views
 * and reads the room info from the hosting ChatRoomActivity. Incoming chat-room messages go
 * through incomingChatRoomMsg to the panel, and custom user and like broadcasts come back through
 * the panel's listener. Local likes are batched to the server, and likeAll holds the room total
 * that both the replies and the broadcasts update. onDestroy unregisters the observer and stops
 * the banner animation.
 */
package uni.dcloud.uniplugin.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kaisengao.likeview.like.KsgLikeView;
import com.netease.nim.uikit.CustomAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomSessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomHelper;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel;
import com.netease.nim.uikit.business.chatroom.module.LotteryReceiveBean;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.LiveModule;
import uni.dcloud.uniplugin.entity.LiveBroadcastVO;
import uni.dcloud.uniplugin.entity.LiveDetailData;
import uni.dcloud.uniplugin.live.like.LikeFollowModel;
import uni.dcloud.uniplugin.manager.GlideManager;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.network.api.KangarooApi;
import uni.dcloud.uniplugin.network.beans.KBaseResponse;
import uni.dcloud.uniplugin.network.observer.BaseObserver;
import uni.dcloud.uniplugin.utils.FastClickUtil;
import uni.dcloud.uniplugin.utils.MySharedPreference;
import uni.dcloud.uniplugin.utils.NetworkUtil;
import uni.dcloud.uniplugin.utils.ToothUtil;

/**
 * Acts as the ModuleProxy of the panel's Container, so the panel calls back into sendMessage,
 * onInputPanelExpand and onItemFooterClick, and as the single click listener that onClick
 * dispatches by view id.
 */
public class ChatRoomMessageFragment extends TFragment implements ModuleProxy, View.OnClickListener {

    private String mRecProductId;
    private int presaleOrNot;
    private ObjectAnimator recAnimator;
    /**
     * Likes tapped here that the server has not confirmed yet; the counter shows likeAll plus this
     * value, and a successful reply subtracts the likes it carried.
     */
    private int likeCount = 0;
    // Likes of likeCount that a request not yet answered carries; they are not sent again.
    private int likeSending = 0;
    /**
     * True when the viewer follows the anchor; it is set from the room status at load and flipped
     * only by a successful follow or unfollow reply, and updateFollow picks its branch from it.
     */
    public boolean isFellow = false;
    /**
     * Taken from the host ChatRoomActivity in findViews; the like, follow and guide wiring is set
     * up only when it is non-null, and liveLikes, updateFollow, follow and unfollow read it
     * directly.
     */
    LiveRoom liveRoomInfoIndex;
    protected View rootView;
    TextView txtInput;
    ImageView ivGif;
    ImageView imgAct;
    KsgLikeView likeView;
    ImageView ivLike;
    TextView txtName;
    TextView txtViewNum;
    ImageView txtFollow;
    CircleImageView imgAvatar;
    TextView txtInvite;
    LinearLayout llInvite;
    ImageView imgInvite;
    FrameLayout rlContent;
    LinearLayout rlIntimacy;
    LinearLayout rlRank;
    FrameLayout frameGuide;
    Button btGuide;
    FrameLayout frameGuideTwo;
    FrameLayout frameGuideThree;
    Button btGuideTwo;
    Button btGuideThree;
    TextView txtIntimacy;
    TextView tvLuckyBag;
    TextView txtFollowTip;
    TextView txtIntimacyTip;
    TextView txtLikeNum;
    ImageView tvLiveQuality;
    /**
     * Last value passed to setIntimacy, kept even when the text view is not bound yet.
     */
    private int currentIntimacy;
    private CountDownTimer mCountDownTimer;
    /**
     * Anchor account id from the room info, passed to the panel with each batch of incoming
     * messages.
     */
    private String mStreamerId;
    private LikeFollowModel likeFollowModel;
    public void onLeave() {
    }

    public void setQualityText(String quality) {
    }

    /**
     * Static, so one customization serves every instance of this fragment; getActionList copies
     * its actions.
     */
    private static ChatRoomSessionCustomization customization;

    /**
     * Takes effect for fragments created afterwards as well as existing ones, since getActionList
     * reads the static field each time.
     */
    public static void setChatRoomSessionCustomization(ChatRoomSessionCustomization chatRoomSessionCustomization) {
        customization = chatRoomSessionCustomization;
    }

    // modules
    protected ChatRoomMsgListPanel messageListPanel;

    // 聊天室id
    private String roomId;

    protected AitManager aitManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the views
        // are looked up later in findViews, not here.
        rootView = inflater.inflate(R.layout.fragment_chat_room_message, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The panel exists only after init has run findViews, so each lifecycle forward checks for
        // null.
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    public boolean onBackPressed() {
        // Returns false while there is no panel, so the host handles the back press itself.
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes false with the same observer instance that init registered, which removes it from
        // the chat-room service.
        registerObservers(false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }
        // Stops the banner slide so its end listener does not run on a destroyed view.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (recAnimator != null && recAnimator.isRunning()) {
            recAnimator.cancel();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            // Forwarded only when findViews created an AitManager.
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化聊天室
     * @param roomId          聊天室id
     * @param announcement    公告
     */
    public void init(String roomId, String announcement) {
        // Both fields must be set before findViews, which hands roomId to the Container and
        // announcement to the panel.
        this.roomId = roomId;
        this.announcement = announcement;
        // Shared singleton that draws the floating like effect; initLike and the like button use
        // it.
        likeFollowModel = LikeFollowModel.INSTANCE;
        registerObservers(true);
        findViews();
    }

    /**
     * 初始化点赞动画
     */
    private void initLike() {
        // 添加点赞的资源文件
        likeView.addLikeImages(
                R.mipmap.ic_give_like_one,
                R.mipmap.ic_give_like_two,
                R.mipmap.ic_give_like_three,
                R.mipmap.ic_give_like_four,
                R.mipmap.ic_give_like_five,
                R.mipmap.ic_give_like_six
        );

        // Detects double taps on the content frame; the listener returns false, so it does not
        // consume the touch and the frame's own handling still runs.
        rlContent.setOnTouchListener(new View.OnTouchListener() {
            private long lastClickTime = 0;
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    long clickTime = System.currentTimeMillis();
                    // Two ACTION_DOWNs within 800 ms count as a double tap. lastClickTime moves on
                    // every down, so a triple tap counts as two likes.
                    // As on the like button, a like needs the room info.
                    if (clickTime - lastClickTime < 800 && liveRoomInfoIndex != null) {
                        // Draws the floating effect at the touch point, unlike the button, which
                        // picks a random spot.
                        likeFollowModel.show((int)event.getX(), (int)event.getY(), rlContent, likeFollowModel.getLiveLikeFollowData());
                        likeView.addFavor();
                        likeCount = likeCount + 1;
                        liveLikes(likeCount);
                    }
                    lastClickTime = clickTime;
                }
                return false;
            }
        });

    }

    /**
     * 点赞
     */
    private void liveLikes(int like) {
        // Sends only the likes no request carries yet, e.g. two quick taps: likeCount 1 with 0 in
        // flight sends 1, then likeCount 2 with 1 in flight sends 1 more; each reply then takes
        // its own 1 off both counters.
        int count = like - likeSending;
        likeSending += count;
        HashMap<String, Object> params = new HashMap<>();
        // The request names the room by cid and the user by the room info's userId.
        params.put("cid", liveRoomInfoIndex.getCid());
        params.put("userId", liveRoomInfoIndex.getUserId());
        params.put("count", count);
        KangarooNetworkApi.getInstance().getService(KangarooApi.class).liveLikes(NetworkUtil.postMap2Body(params))
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(KBaseResponse<Integer> response) {
                        // The request sends the gathered likes that no other request carries, and
                        // the reply carries the new total. On failure they stay in likeCount, so the
                        // next tap resends the larger batch.
                        likeCount -= count;
                        likeSending -= count;
                        // The reply's data is the new room total, written to the room info, to
                        // likeAll and to the counter text.
                        liveRoomInfoIndex.setUserLikes(response.getData());
                        likeAll = response.getData();
                        setLikes(response.getData());
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        likeSending -= count;
                        ToastUtils.showShort(throwable.getMessage());
                    }

                }));
    }

    /**
     * Last known total of likes for the room, set from the room info, from like replies and from
     * like broadcasts; the counter adds likeCount to it after a tap.
     */
    private int likeAll = 0;
    private void findViews() {
        // A new Container is built on every call so that an existing panel can be pointed at it by
        // reload.
        Container container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, this);
        // The panel is created once per fragment; later calls to init reload it instead of
        // building a second one.
        if (messageListPanel == null) {
            messageListPanel = new ChatRoomMsgListPanel(container, rootView, announcement, new ChatRoomMsgListPanel.onReceiveCustomMsgListener() {
                @Override
                public void onReceivedGoodMsg(ChatRoomMessage message) {
                    if (message == null) return;
                    if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
                        TextUtils.isEmpty(((CustomAttachment) message.getAttachment()).getContent());
                    }
                }

                @Override
                public void onReceivedUserMsg(ChatRoomMessage message) {
                    if (message == null) return;
                    if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
                        String content = ((CustomAttachment) message.getAttachment()).getContent();
                        if (TextUtils.isEmpty(content)) return;
                        animateName(content, true);
                    }
                }

                @Override
                public void onReceiveActivMsg(ChatRoomMessage message) {
                    if (message == null) return;
                    if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() instanceof CustomAttachment) {
                        TextUtils.isEmpty(((CustomAttachment) message.getAttachment()).getContent());
                    }
                }

                @Override
                public void onReceiveLotteryMsg(LotteryReceiveBean message, int end) {

                }

                @Override
                public void onReceiveClose() {
                    getContext();
                }

                @Override
                public void onReceiveLikeMsg(int count) {
                    if (likeAll < count) {
                        int appendCount = count - likeAll;
                        // Hearts are spaced 900 ms apart on a background thread and posted to the
                        // UI thread; the loop runs appendCount + 1 times but stops after i reaches
                        // 11, e.g. a rise of 3 plays four hearts and a rise of 50 plays twelve.
                        new Thread(()->{
                            for (int i = 0; i <= appendCount ; i++) {
                                try {
                                    Thread.sleep(900);
                                    // Checked both before posting and inside the posted task,
                                    // since the fragment can detach during the sleep and
                                    // getActivity then returns null.
                                    if (getActivity() == null || likeView == null)return;
                                    getActivity().runOnUiThread(()->{
                                        if (getActivity() == null || likeView == null)return;
                                        try {
                                            likeView.addFavor();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    });
                                    if(i > 10)break;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // The total and the text change at once, without waiting for the hearts to
                        // finish.
                        likeAll = count;
                        setLikes(count);
                    }

                }
            });
        } else {
            messageListPanel.reload(container);
        }

        // The @ manager is created only when both options are on; changeToRobotMsg, sendMessage
        // and onItemFooterClick check it for null.
        if (NimUIKitImpl.getOptions().aitEnable && NimUIKitImpl.getOptions().aitChatRoomRobot) {
            if (aitManager == null) {
                aitManager = new AitManager(getContext(), null, true);
            }
        }

        // Views are looked up here rather than in onCreateView, which is why init has to run
        // before any handler that uses them.
        txtInput = rootView.findViewById(R.id.txt_input);
        txtInput.setOnClickListener(this);
        imgAct = rootView.findViewById(R.id.img_act);
        ivLike = rootView.findViewById(R.id.iv_like);
        rlContent = rootView.findViewById(R.id.frame_content);
        likeView = rootView.findViewById(R.id.live_view);
        txtLikeNum = rootView.findViewById(R.id.tv_like_num);
        txtName = rootView.findViewById(R.id.txt_name);
        txtViewNum = rootView.findViewById(R.id.txt_view_num);
        txtFollow = rootView.findViewById(R.id.txt_follow);
        imgAvatar = rootView.findViewById(R.id.img_avatar);
        txtInvite = rootView.findViewById(R.id.txt_invite);
        llInvite = rootView.findViewById(R.id.ll_invite);
        imgInvite = rootView.findViewById(R.id.img_invite);
        txtFollowTip = rootView.findViewById(R.id.txt_follow_tip);
        txtIntimacyTip = rootView.findViewById(R.id.txt_intimacy_tip);
        recyclerView = rootView.findViewById(R.id.messageListView);
        // 引导蒙层
        frameGuide = rootView.findViewById(R.id.frame_guide);
        frameGuideTwo = rootView.findViewById(R.id.frame_guide_two);
        frameGuideThree = rootView.findViewById(R.id.frame_guide_three);
        btGuide = rootView.findViewById(R.id.bt_guide);
        btGuideTwo = rootView.findViewById(R.id.bt_guide_two);
        btGuideThree  = rootView.findViewById(R.id.bt_guide_three);
        ivGif = rootView.findViewById(R.id.iv_gif);
        // 设置粉丝亲密度
        txtIntimacy = rootView.findViewById(R.id.txt_intimacy);
        rlRank = rootView.findViewById(R.id.rl_rank);
        rlIntimacy = rootView.findViewById(R.id.rl_intimacy);
        // 福袋
        tvLuckyBag = rootView.findViewById(R.id.tv_lucky_bag);
        // 清晰度
        tvLiveQuality = rootView.findViewById(R.id.tv_live_quality);
        tvLiveQuality.setOnClickListener(this);

        imgAct.setOnClickListener(this);
        rlRank.setOnClickListener(this);
        rlIntimacy.setOnClickListener(this);
        tvLuckyBag.setOnClickListener(this);

        // The host activity must be a ChatRoomActivity, as the cast requires; the room info is
        // read from it only when both are present.
        if (getActivity() != null && ((ChatRoomActivity) getActivity()).getLiveRoomInfoIndex() != null)
            liveRoomInfoIndex = ((ChatRoomActivity)getActivity()).getLiveRoomInfoIndex();


        // 初始化点赞效果
        initLike();

        // Header content, like and follow listeners and the guide are all set up only when room
        // info is present.
        if (liveRoomInfoIndex != null) {
            // 填充头像、人气、房间名
            GlideManager.getInstance().loadImgError(getContext(), liveRoomInfoIndex.getAvatar(), imgAvatar, R.mipmap.logo);
            txtViewNum.setText("" + liveRoomInfoIndex.getNumber());
            txtName.setText(liveRoomInfoIndex.getName());
            // 设置默认关注状态
            isFellow = liveRoomInfoIndex.getStatus() == 0;
            // 获取ACCID
            mStreamerId = liveRoomInfoIndex.getAccid();
            setIntimacy(liveRoomInfoIndex.getIntegrate());
            // The counter starts from the stored user likes, and likeAll is set to the same value
            // as the base for later taps.
            setLikes(liveRoomInfoIndex.getUserLikes());
            likeAll = liveRoomInfoIndex.getUserLikes();
            txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
            // 点赞
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Random position for the effect, x from 300 to 800 and y from 800 to 1600,
                    // since nextInt(n + 1) returns 0 to n.
                    likeFollowModel.show(new Random().nextInt(500 + 1) + 300, new Random().nextInt(800 + 1) + 800, rlContent, likeFollowModel.getLiveLikeFollowData());
                    likeView.addFavor();
                    likeCount = likeCount + 1;
                    // Shows the total including unconfirmed taps at once, before the server
                    // replies.
                    setLikes(likeAll + likeCount);
                    liveLikes(likeCount);
                }
            });
            // 关注
            txtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when FastClickUtil reports a quick repeat click, so a burst of
                    // taps does not start several follow requests.
                    if (FastClickUtil.isFastClick()) return;
                    updateFollow();
                }
            });
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                }
            });

            // mActLink keeps its empty default unless the room has a URL; the activity button acts
            // only when it is non-empty.
            if (!TextUtils.isEmpty(liveRoomInfoIndex.getUrl())) mActLink = liveRoomInfoIndex.getUrl();

            initGuide();
        }
    }

    /**
     * 首次加载观看引导
     */
    private void initGuide() {
        // The guide runs while the "liveGuide" flag in "ALL" is still true, which is the default
        // on first run; its steps go from the first frame to the second, the third and then
        // hidden.
        boolean isFirst = (boolean) MySharedPreference.get("ALL", "liveGuide", true, getContext());
        if (isFirst) {
            frameGuide.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.gif_live_guide).into(ivGif);
            frameGuide.setOnClickListener((view)->{
                frameGuide.setVisibility(View.GONE);
                frameGuideTwo.setVisibility(View.VISIBLE);
                // The flag is cleared on leaving the first step, so a user who quits midway does
                // not see the guide again; the last step saves it once more.
                MySharedPreference.save("ALL", "liveGuide", false, getContext());
            });
            frameGuideTwo.setOnClickListener((view)->{
                frameGuideTwo.setVisibility(View.GONE);
                frameGuideThree.setVisibility(View.VISIBLE);
            });
            frameGuideThree.setOnClickListener((view)->{
                frameGuideThree.setVisibility(View.GONE);
                MySharedPreference.save("ALL", "liveGuide", false, getContext());
            });

            // Each button clicks its frame, so button and frame advance the guide the same way.
            btGuide.setOnClickListener((view)->{
                frameGuide.performClick();
            });
            btGuideTwo.setOnClickListener((view)->{
                frameGuideTwo.performClick();
            });
            btGuideThree.setOnClickListener((view)->{
                frameGuideThree.performClick();
            });
        }
    }

    private String mActLink = "";
    private String announcement = "";

    /**
     * isLike true shows "<name>正在去买" on a red background with the icon; false shows a welcome line
     * on a green background without the icon.
     */
    private void animateName(String content, boolean isLike) {
        if (txtInvite == null || llInvite == null || imgInvite == null)return;
        if (!TextUtils.isEmpty(content)) {
            txtInvite.setText(isLike ? content + "正在去买" : ("欢迎" + content + "进入直播间"));
            imgInvite.setVisibility(isLike ? View.VISIBLE : View.GONE);
            llInvite.setBackgroundResource(isLike ? R.drawable.bg_red_corner : R.drawable.bg_green_btn);
            // One AnimatorSet is built lazily and reused by both banner kinds; the four values are
            // spread evenly over 1800 ms, so the banner slides in from -400 over the first 600 ms
            // and stays still for the remaining 1200 ms.
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(llInvite, "translationX", -400f, 0f,0f, 0).setDuration(1800)
                );
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        llInvite.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The banner is made invisible at the end, which lets the next message
                        // start the animation again.
                        llInvite.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
            // While a banner is showing, new text replaces the text on screen without restarting
            // the slide.
            if (llInvite.getVisibility() != View.VISIBLE) animatorSet.start();
        }
    }

    AnimatorSet animatorSet;

    /**
     * Already following with no follow id fetches the room details first to get one, already
     * following with an id unfollows, and otherwise follows without leaving the room.
     */
    public void updateFollow() {
        if (isFellow) {
            if (StringUtils.isEmpty(liveRoomInfoIndex.getFollowId())){
                getRoomInfos();
            } else {
                unfollow();
            }
        } else {
            follow(false);
        }
    }

    /**
     * Loads the room details with the stored token, saves the follow id from the broadcast data,
     * then calls unfollow, which needs that id.
     */
    private void getRoomInfos() {
        KangarooNetworkApi.getInstance().getService(KangarooApi.class).requestLiveDetail(MySharedPreference.get("token", "", getContext()),liveRoomInfoIndex.getId())
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<LiveDetailData>>() {
                    @Override
                    public void onSuccess(KBaseResponse<LiveDetailData> response) {
                        LiveDetailData liveDetailData = response.getData();
                        LiveBroadcastVO liveBroadcastVO = liveDetailData.getLiveBroadcastVO();
                        liveDetailData.getDoctorsAccountVO();
                        liveDetailData.getUserAccountVO();
                        liveRoomInfoIndex.setFollowId(liveBroadcastVO.getFollowId());
                        unfollow();
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                }));
    }

    public void unfollow() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", liveRoomInfoIndex.getFollowId());
        params.put("userId", liveRoomInfoIndex.getAnchorUserId());
        // Status 1 in the changeFollow body unfollows here, and status 0 in follow follows; on
        // success both update isFellow and the icon.
        params.put("status", 1);
        KangarooNetworkApi.getInstance().getService(KangarooApi.class).changeFollow(MySharedPreference.get("token", "", getContext()), NetworkUtil.postMap2Body(params))
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(KBaseResponse<Object> response) {
                        ToastUtils.showShort("取消关注");
                        isFellow = false;
                        txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                }));
    }

    /**
     * 关注
     */
    public void follow(boolean exit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", liveRoomInfoIndex.getFollowId());
        params.put("userId", liveRoomInfoIndex.getAnchorUserId());
        params.put("status", 0);
        KangarooNetworkApi.getInstance().getService(KangarooApi.class).changeFollow(MySharedPreference.get("token", "", getContext()), NetworkUtil.postMap2Body(params))
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(KBaseResponse<Object> response) {
                        ToastUtils.showShort("关注成功");
                        isFellow = true;
                        txtFollow.setImageResource(isFellow ? R.mipmap.ic_live_followed : R.mipmap.ic_live_add_follow);
                        if (exit) {
                            LiveModule.invoke("1", "跳转列表页");
                            ((ChatRoomActivity) getActivity()).onBackPressed();
                        }
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                }));
    }

    // 增加人气
    public void addLiveNum(String num) {
        // Reads the viewer count from the text, adds one and writes it back; text that
        // ToothUtil.isNumeric rejects counts as 0, so the result is 1.
        String str = txtViewNum.getText().toString().trim();
        int number;
        if (ToothUtil.isNumeric(str)) {
            number = Integer.valueOf(str);
        } else {
            number = 0;
        }
        int  chatNumber = number + 1;
        txtViewNum.setText("" + chatNumber);
    }

    /**
     * 注册/注销聊天室消息接收
     */
    private void registerObservers(boolean register) {
        // register true adds and false removes the same observer instance.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * ***************************** 消息收发 ***********************************
     */

    // 发送消息后，更新本地消息列表
    @Override
    public boolean sendMessage(IMMessage msg) {
        // The proxy serves a chat-room session, so the message is a ChatRoomMessage; the robot
        // conversion may replace it before the member type is put into its remote extension.
        ChatRoomMessage message = (ChatRoomMessage) msg;
        message = changeToRobotMsg(message);
        ChatRoomHelper.buildMemberTypeInRemoteExt(message, roomId);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // 抽奖口令匹配成功
                if (isLotteryBegin) {
                    // The sent text has to equal joinWord exactly to confirm joining the lottery.
                    if (!TextUtils.isEmpty(joinWord) && msg.getContent().equals(joinWord)) {
                        ToastUtils.showShort("参与成功");
                        Log.d("lgh", "匹配口令成功: " + joinWord);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                // 13004: 用户被禁言, 13006: 聊天室全体禁言
                if (code == 13004) {
                    Toast.makeText(NimUIKit.getContext(), "用户被禁言", Toast.LENGTH_SHORT).show();
                } else if (code == 13006) {
                    Toast.makeText(NimUIKit.getContext(), "全体禁言", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NimUIKit.getContext(), "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(NimUIKit.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
            }
        });
        // The panel shows the message at once, without waiting for the send callback, which only
        // shows toasts.
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }

    // 消息中@了机器人时，转换为机器人消息
    private ChatRoomMessage changeToRobotMsg(final ChatRoomMessage message) {
        // The message is returned unchanged when there is no @ manager, when it is already a robot
        // message or when no robot is mentioned.
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        String robotAccount = aitManager.getAitRobot();
        if (TextUtils.isEmpty(robotAccount)) {
            return message;
        }

        String text = message.getContent();
        String content = aitManager.removeRobotAitString(text,robotAccount);
        // An empty text left after removing the mention becomes a single space, so the robot
        // message never has empty content.
        if (content.equals("")) {
            content = " ";
        }

        // The robot message keeps the original text and carries the text without the mention as
        // its content.
        return ChatRoomMessageBuilder.createRobotMessage(roomId, robotAccount, text, "01", content, null, null);
    }


    /**
     * 收到聊天室消息
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Null and empty batches are dropped before reaching the panel.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            messageListPanel.onIncomingMessage(messages, mStreamerId);

            // Only the last message of a batch is checked for a member join, e.g. in [join A,
            // text, join B] only B is welcomed, and a batch that ends in text shows no banner.
            ChatRoomMessage message = messages.get(messages.size() - 1);
            if (message.getAttachment() != null && message.getAttachment() instanceof NotificationAttachment && ((NotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberIn && message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                ChatRoomNotificationAttachment att = (ChatRoomNotificationAttachment) message.getAttachment();
                // The banner shows the joined members' nicknames from the notification; with none,
                // nothing is animated.
                String nick = ChatRoomNotificationHelper.getTargetNicks(att);
                if (!TextUtils.isEmpty(nick)) {
                    animateName(nick,false);
                }
            }
        }
    };

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages in view while the input panel is open.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager != null) {
            // With the @ manager present, the footer's message is treated as a robot message and
            // its robot account is looked up.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimUIKit.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
        }
    }

    protected List<BaseAction> getActionList() {
        // Returns a new list each time, empty when no customization has been set.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void setIntimacy(int intimacy) {
        currentIntimacy = intimacy;
        // The view may not be bound yet when this public method is called, so only the value is
        // stored in that case.
        if (txtIntimacy != null)txtIntimacy.setText(String.valueOf(intimacy));
    }


    /**
     * Read by the sendMessage success callback: both the flag and a non-empty joinWord are needed
     * before a sent text can match.
     */
    private boolean isLotteryBegin = false;
    private String joinWord = "";

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the branches that open panels on the host check getActivity for
        // null first.
        int id = v.getId();
        if (id == R.id.txt_input) {
            if (getActivity() != null)((ChatRoomActivity)getActivity()).showInput();
        } else if (id == R.id.img_act) {
            if (!TextUtils.isEmpty(mActLink)) {
                ToastUtils.showShort("活动浏览器");
            }
        } else if (id == R.id.rl_rank) {
            if (getActivity() != null)((ChatRoomActivity)getActivity()).showFansRank();
        } else if (id == R.id.rl_intimacy) {
            if (getActivity() != null)((ChatRoomActivity)getActivity()).showFansLevel();
        } else if (id == R.id.tv_lucky_bag) {
            ToastUtils.showShort("福袋");
        } else if (id == R.id.tv_live_quality) {
            if (getActivity() != null)((ChatRoomActivity)getActivity()).showLiveMore();
        }
    }

    private void setLikes(int like) {
        // Totals from 10000 up are shown in units of ten thousand with up to two decimals, e.g.
        // 12345 gives "1.23w" and 10000 gives "1w", while 9999 stays "9999".
        if (like >= 10000) {
            DecimalFormat df = new DecimalFormat("0.##");
            txtLikeNum.setText(df.format(like / 10000.0) + "w");
        } else {
            txtLikeNum.setText(like + "");
        }
    }
    /**
     * Bound in findViews to the message list view.
     */
    RecyclerView recyclerView;
}
