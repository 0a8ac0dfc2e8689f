/*
 * Runs a live stream together with its chat room. The static start method packs a LiveRoom into
 * the intent. onCreate then reads it, binds the views and picks the featured product. It registers
 * the chat room observers, enters the room and, when a pull URL is present, builds and starts the
 * player. The chat fragments are bound only after entering succeeds. The member and kick-out
 * observers share streamerOut and isChatRoomInvalid, which decide when the "live ended" overlay
 * appears and whether player errors are shown. In the lifecycle, onPause moves the video view into
 * a floating window and onResume moves it back. onStop hands the player to PlayerService, and back
 * or destroy releases the player and leaves the room.
 */
package uni.dcloud.uniplugin.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.event.ScreenSizeEvent;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.RoomMemberChangedObserver;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.LiveModule;
import uni.dcloud.uniplugin.base.OKHttpUICallback2;
import uni.dcloud.uniplugin.base.OkHttpManger;
import uni.dcloud.uniplugin.configure.AppResult2;
import uni.dcloud.uniplugin.dialog.DialogActionFollow;
import uni.dcloud.uniplugin.dialog.DialogInputLive;
import uni.dcloud.uniplugin.dialog.DialogLiveMore;
import uni.dcloud.uniplugin.dialog.DialogLiveQuality;
import uni.dcloud.uniplugin.live.livefloat.LiveUtils;
import uni.dcloud.uniplugin.manager.GlideManager;
import uni.dcloud.uniplugin.utils.NetworkReconnectHandler;
import uni.dcloud.uniplugin.utils.StatusBarUtil;
import uni.dcloud.uniplugin.videoplay.PhoneCallStateObserver;
import uni.dcloud.uniplugin.videoplay.PlayerService;

/**
 * 聊天室界面
 */
public class ChatRoomActivity extends UI {

    private static final String TAG = ChatRoomActivity.class.getSimpleName();
    /**
     * The extra under this key holds the whole parcelable LiveRoom. onCreate finishes at once when
     * it is missing.
     */
    private static final String EXTRA_LIVE_ROOM = "ROOM_ID";

    // 聊天室ID和fragment
    private String roomId;
    /**
     * Future for the pending enter call. onLoginDone clears it, so the progress dialog's cancel
     * handler only aborts and finishes while entering is still outstanding.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    private ChatRoomFragment fragment;
    private ChatRoomMessageFragment messageFragment;
    private String announcement;
    /**
     * Reset to false at the start of enterRoom and set to true after both fragments are bound. The
     * UNLOGIN branch of onlineStatus only reports the enter error code once this is true.
     */
    private boolean hasEnterSuccess = false;
    /**
     * Passed to the player as hardwareDecode. When it or isPauseInBackgroud is true, the four
     * background-play helpers below return without touching PlayerService.
     */
    private boolean mHardware = false;
    /**
     * Its inverse becomes isPlayLongTimeBackground in initPlayer, and it is the second guard of
     * the background-play helpers.
     */
    protected boolean isPauseInBackgroud = false;
    // player
    private AdvanceTextureView textureView;
    /**
     * Null when the room has no pull URL, and again after releasePlayer or
     * intentToStopBackgroundPlay, so callers outside the start path check it first.
     */
    protected LivePlayer player;
    FrameLayout rootFrameLayout;
    VideoOptions options;

    ImageView imgBack;
    private DialogInputLive mDialog;
    DialogLiveQuality mDialogLiveQuality;
    /**
     * The room's pull URL. When it is empty, initPlayer returns at once and onCreate skips the
     * phone-call observer.
     */
    private String mVideoPath;
    /**
     * Filled from onPrepared once the stream is prepared; null before that.
     */
    private MediaInfo mediaInfo;

    /**
     * Button shown only while the chat pager is on page 0. The page listener widens it to 104dp
     * with its label, then shrinks it to 36dp after three seconds.
     */
    private LinearLayout llMesClear;
    private TextView tvMesClear;

    private ImageView ivLiveFinish;
    RelativeLayout rlLiveFinish;
    CircleImageView finishImgAvatar;
    Button finishBtn;
    Button playbackBtn;
    TextView finishTxtInfo;
    TextView finishTxtName;

    /**
     * Player area. getScreenSize and changePlayerViewHeight resize it, and onResume puts
     * textureView back into it after the floating window.
     */
    RelativeLayout rlContainer;
    /**
     * 是否已经关注过主播
     */
    private boolean isFellow = false;
    /**
     * Becomes true the first time onPause runs with a player. From then on, each onResume removes
     * the floating window and reparents textureView.
     */
    private boolean isInit = false;
    /**
     * Room read from the intent. It stays null only when the extra was missing, and onCreate then
     * finishes before any other setup.
     */
    LiveRoom liveRoomInfoIndex = null;

    /**
     * First product whose isFirst() is true; it stays null when the list is null or no entry is
     * flagged.
     */
    LiveRoom.ProductInfo productInfo = null;

    /**
     * The default of 3 for both counters is replaced in onCreate by the room's getNumShare and
     * getNumComments values.
     */
    private int numShareRemain = 3;
    private int numCommentRemain = 3;

    private DialogActionFollow dialogActionFollow;
    private DialogLiveMore dialogLiveMore;

    private CountDownTimer countDownTimer;

    /**
     * 启动聊天室
     *
     * @param context
     * @param liveRoom
     */
    public static void start(Context context, LiveRoom liveRoom) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivity.class);
        // The room travels as a Parcelable, read back with getParcelableExtra in onCreate.
        intent.putExtra(EXTRA_LIVE_ROOM, liveRoom);
        // With SINGLE_TOP, an instance already on top of the task is reused and the new intent
        // goes to onNewIntent instead of onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_room_activity);

        StatusBarUtil.setColor(this, ColorUtils.getColor(R.color.black));

        // Registration comes before the null check, so onDestroy's unregister pairs with it even
        // when a missing extra finishes the activity immediately.
        EventBus.getDefault().register(this);
        liveRoomInfoIndex = getIntent().getParcelableExtra(EXTRA_LIVE_ROOM);
        if (liveRoomInfoIndex == null) {
            finish();
            return;
        }
        // roomId feeds enterRoom, message creation and logout; the announcement goes to the
        // message fragment; the pull URL decides whether a player is built.
        roomId = liveRoomInfoIndex.getRoomid();
        announcement = liveRoomInfoIndex.getAnnouncement();
        mVideoPath = liveRoomInfoIndex.getRtmpPullUrl();
        textureView = findViewById(R.id.live_texture);
        rootFrameLayout = findViewById(R.id.root_frame_layout);
        imgBack = findViewById(R.id.img_back);
        rlContainer = findViewById(R.id.rl_container);
        numCommentRemain = liveRoomInfoIndex.getNumComments();
        numShareRemain = liveRoomInfoIndex.getNumShare();
        llMesClear = findViewById(R.id.ll_mes_clear);
        // Switches the chat pager to page 1; the pager listener then hides this button, because it
        // is visible only on page 0.
        llMesClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.navigateToPage(1);
            }
        });
        tvMesClear = findViewById(R.id.tv_mes_clear);
        ivLiveFinish = findViewById(R.id.iv_live_finish);
        rlLiveFinish = findViewById(R.id.rl_live_finish);
        finishImgAvatar = findViewById(R.id.finish_img_avatar);
        finishBtn = findViewById(R.id.finish_btn);
        playbackBtn = findViewById(R.id.playback_btn);
        finishTxtInfo = findViewById(R.id.finish_txt_info);
        finishTxtName = findViewById(R.id.finish_txt_name);

        // A click listener makes the overlay clickable, so touches on it are consumed instead of
        // reaching the chat and player views beneath.
        rlLiveFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        imgBack.setColorFilter(Color.WHITE);
        // While the message fragment is bound and the user has not followed, back shows the follow
        // dialog instead of leaving. Otherwise the host is sent "1" and the activity goes back.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageFragment != null && !messageFragment.isFellow) {
                    showActionFollow();
                } else {
                    LiveModule.invoke("1", "跳转列表页");
                    onBackPressed();
                }

            }
        });
        // Scans for the first product flagged isFirst and stops at it, so later flagged entries
        // are ignored.
        List<LiveRoom.ProductInfo> productInfoList = liveRoomInfoIndex.getProduct();
        if (productInfoList != null) {
            for (LiveRoom.ProductInfo productInfo : productInfoList) {
                if (productInfo.isFirst()) {
                    this.productInfo = productInfo;
                    break;
                }
            }
        }
        // Observers are registered before enterRoom, so status changes and kick-outs during entry
        // already reach them.
        registerObservers(true);
        enterRoom();
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Phone calls stop and restart the player, so they are observed only when initPlayer builds
        // one.
        if (!TextUtils.isEmpty(mVideoPath)) {
            PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        }
        // Returns at once when mVideoPath is empty, leaving player null.
        initPlayer();
        networkReconnectHandler = new NetworkReconnectHandler(this, new NetworkReconnectHandler.ReconnectListener() {
            @Override
            public void onDisconnect() {
            }

            @Override
            public void onReconnect() {
            }
        });
        // Monitoring starts here and is stopped in onDestroy.
        networkReconnectHandler.startMonitoring();
    }

    private NetworkReconnectHandler networkReconnectHandler;

    public LiveRoom getLiveRoomInfoIndex() {
        return liveRoomInfoIndex;
    }


    public LiveRoom.ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity. For example, a
     * ContextThemeWrapper around this activity yields the activity. It returns null when the chain
     * ends in a context that is neither.
     */
    private Activity getActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            return (Activity) context;
        }

        return null;
    }

    /**
     * 按全屏/半屏调整播放区域的尺寸
     *
     * @param isFull
     */
    private void changePlayerViewHeight(boolean isFull) {
        // The full-screen height is the app screen height minus the m376 dimension. With 1600 px
        // available and a 720x1280 video, full mode gives height 1600 and width 1600*720/1280 =
        // 900, centred horizontally. A landscape video leaves the params unchanged in full mode.
        // Half mode on a 1080-wide screen gives 607 px for landscape and 1920 px for portrait.
        // While originWidth and originHeight are still 0, full mode changes nothing and half mode
        // takes the portrait branch.
        int screenHeight = (int) (ScreenUtils.getAppScreenHeight() - getResources().getDimension(R.dimen.m376));
        int screenWidth = ScreenUtils.getScreenWidth();
        if (rlContainer != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlContainer.getLayoutParams();
            if (isFull) {
                if (originWidth < originHeight) {
                    layoutParams.height = screenHeight;
                    // The multiplication happens in int before the division, so the width rounds
                    // down to a whole pixel.
                    layoutParams.width = screenHeight * originWidth / originHeight;
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
            } else {
                if (originWidth > originHeight) {
                    layoutParams.height = (int) (screenWidth * 0.5625);
                } else {
                    layoutParams.height = (int) (screenWidth / 0.5625);
                }
                layoutParams.width = screenWidth;
                layoutParams.gravity = Gravity.CENTER;
            }
            rlContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * The dialog is created once and reused; each submitted comment goes through the anti-spam
     * check in onTextMessageSendButtonPressed.
     */
    public void showInput() {
        if (mDialog == null) {
            mDialog = new DialogInputLive(this, new DialogInputLive.onCommentListner() {
                @Override
                public void onComment(String content) {
                    Log.d("lgh", "onComment: showInput 文本消息 ");
                    onTextMessageSendButtonPressed(content);
                }
            });
        }
        mDialog.show();

    }

    public void showRecGoodCart(boolean isShouldShow, String picUrl) {

        if (!TextUtils.isEmpty(picUrl)) {

        } else {
        }
    }

    /**
     * Empty text is ignored. Otherwise the local anti-spam check runs with "**" as the
     * replacement. Operator 2 drops the message. Operator 1 with non-empty content sends the
     * filtered text, for example "a**b". Any other result, including null, sends the original
     * text. Nothing is sent while messageFragment is not yet bound.
     */
    private void onTextMessageSendButtonPressed(String text) {
        Log.d("lgh", "发送文本消息: ");
        if (TextUtils.isEmpty(text)) {
            return;
        }

        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(text, "**");
        // 2: 拦截，1: 替换为过滤后的内容
        if (result != null && result.getOperator() == 2) {
            return;
        }
        IMMessage message = createTextMessage((result == null || result.getOperator() != 1 || TextUtils.isEmpty(result.getContent()) ? text : result.getContent()));
        if (messageFragment != null) {
            messageFragment.sendMessage(message);
        }
    }

    /**
     * Builds a message addressed to the current roomId; it is protected, so subclasses can change
     * the message type.
     */
    protected IMMessage createTextMessage(String text) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
    }

    /**
     * 播放器初始化
     */
    private void initPlayer() {
        // No pull URL means no player; every later player call in this class checks player for
        // null, apart from the phone observer, which is registered only in this case.
        if (TextUtils.isEmpty(mVideoPath)) {
            return;
        }

        SDKOptions option = new SDKOptions();
        NEPlayerConfig config = new NEPlayerConfig();
        option.privateConfig = config;
        // The player kit must be initialised with these options before buildVodPlayer is called.
        PlayerManager.init(this, option);

        options = new VideoOptions();
        options.hardwareDecode = mHardware;
        options.isPlayLongTimeBackground = !isPauseInBackgroud;
        // Low-latency buffering trades smoothness for a smaller delay behind the live edge.
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;

        player = PlayerManager.buildVodPlayer(this, mVideoPath, options);
        intentToStartBackgroundPlay(); // 启动后台服务
        requestAudioFocus(true);
        // The observer is registered and playback started before the render view is attached, so
        // the first callbacks already reach playerObserver.
        start();
        player.setupRenderView(textureView, VideoScaleMode.FULL);
    }

    /**
     * The same listener instance is used to request and to abandon focus, because the platform
     * matches an abandon call to its request by the listener.
     */
    private void requestAudioFocus(boolean request) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            if (request) {
                am.requestAudioFocus(audioFocusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else {
                am.abandonAudioFocus(audioFocusChangeListener);
            }
        }
    }

    AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {

        }
    };


    /**
     * Called only from initPlayer after the player is built. It registers the observer before
     * calling start, so prepare and error callbacks from this first start are received. A toast at
     * the top warns about data usage when the connection is not Wi-Fi.
     */
    private void start() {
        player.registerPlayerObserver(playerObserver, true);
        player.start();
        if (!NetworkUtil.isWifi(this)) {
            Toast toast = Toast.makeText(this, "当前非Wi-Fi播放，请注意流量消耗", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }

    private LivePlayerObserver playerObserver = new LivePlayerObserver() {
        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            // Keeps the prepared stream's MediaInfo for later use by the activity.
            ChatRoomActivity.this.mediaInfo = mediaInfo;
        }

        @Override
        public void onError(int code, int extra) {
            // After the streamer has left, errors from the dead stream are silenced so they don't
            // cover the finish overlay.
            if (ChatRoomActivity.this.streamerOut) { // 结束了不显示
                return;
            }
            // -10001 shows the parse-error toast, and -1004 silently restarts the player. Every
            // other code is shown in a long toast together with its value.
            if (code == -10001) {
                ToastHelper.showToast(ChatRoomActivity.this, "视频解析出错");
            } else if (code == -1004) {
                //直播，非正常错误
                player.start();
            } else {
                ToastHelper.showToastLong(ChatRoomActivity.this, "播放错误，错误码：" + code);
            }
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onBuffering(int percent) {
            Log.d(TAG, "缓冲中..." + percent + "%");
        }

        @Override
        public void onFirstVideoRendered() {

        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onVideoDecoderOpen(int delay) {
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            // -10103: 网络断开
            if (stateInfo != null && stateInfo.getCauseCode() == -10103) {
                ToastHelper.showToast(ChatRoomActivity.this, "网络已断开");
            }
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");

        if (player != null) {
            // Passed true here, paired with onActivityStop(true) in onStop.
            player.onActivityResume(true);
        }

        if (isInit) {
            // The floating window is removed first; textureView must then be detached from its
            // current parent, because addView rejects a child that still has one.
            LiveUtils.remove(this);
            // 将textureView从悬浮窗移回播放区域
            ((ViewGroup) textureView.getParent()).removeView(textureView);
            // Refills the container at MATCH_PARENT, undoing the move into the floating window
            // made in onPause.
            rlContainer.addView(textureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        // Only when a player exists does the video move into a floating window; isInit then tells
        // onResume to bring it back.
        if (player != null) {
            LiveUtils.initLive(this, textureView, false);
            isInit = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
        // Hands the current player to PlayerService before telling the player the activity
        // stopped; the hand-off is skipped when either background guard is set.
        enterBackgroundPlay(); // 切入后台
        if (player != null) {
            player.onActivityStop(true);
        }
    }

    /**
     * 销毁播放器
     */
    private void releasePlayer() {
        // Returns at once when player is null, so the back press, destroy and kick-out paths can
        // all call it.
        if (player == null) {
            return;
        }
        com.netease.neliveplayer.playerkit.common.log.LogUtil.i(TAG, "releasePlayer");
        // The observer is unregistered first, so no player callbacks arrive while the player is
        // being torn down.
        player.registerPlayerObserver(playerObserver, false);

        // Pairs with the registration in onCreate, which happens only when a player is built.
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        requestAudioFocus(false);

        // Detaching the render view comes before the surface is released and the player stopped.
        player.setupRenderView(null, VideoScaleMode.FULL);
        textureView.releaseSurface();
        textureView = null;
        player.stop();
        player = null;

        // Stops PlayerService under the same guards as the start call in initPlayer.
        intentToStopBackgroundPlay();
    }

    /**
     * 全屏/半屏切换显示
     *
     * @param enable
     */
    private void setFullScreen(boolean enable) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (enable) {
            // Fullscreen is switched through the window attributes. LAYOUT_NO_LIMITS is added or
            // cleared alongside it, so the window may extend past the screen decorations.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Last non-zero video size received in getScreenSize; both are 0 until the first event, and
     * changePlayerViewHeight reads them.
     */
    int originWidth, originHeight;


    /**
     * EventBus subscriber with no thread mode, so it runs on whichever thread posts the event.
     */
    @Subscribe
    public void getScreenSize(ScreenSizeEvent event) {
        // A zero dimension is ignored, which keeps the previous size and avoids a zero aspect
        // ratio.
        if (event.videoWidth == 0 || event.videoHeight == 0) {
            return;
        }
        originWidth = event.videoWidth;
        originHeight = event.videoHeight;
        ViewGroup.LayoutParams layoutParams = rlContainer.getLayoutParams();
        // The container is always full width, with a 16:9 or 9:16 height as in
        // changePlayerViewHeight.
        int screenWidth = ScreenUtils.getScreenWidth();

        // Example: a 1920x1080 video on a 1080-wide screen gets 1080*0.5625 = 607 px of height. A
        // 720x1280 video gets 1080/0.5625 = 1920 px.
        if (event.videoWidth > event.videoHeight) {
            layoutParams.height = (int) (screenWidth * 0.5625);
        } else {
            layoutParams.height = (int) (screenWidth / 0.5625);
        }
        layoutParams.width = screenWidth;
        rlContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (networkReconnectHandler != null) {
            // Ends the network monitoring started in onCreate.
            networkReconnectHandler.stopMonitoring();
        }
        //释放播放器
        registerObservers(false);
        // Releases the player and removes the phone observer and audio focus; it does nothing if
        // back or a kick-out already released them.
        releasePlayer();
        if (mDialogLiveQuality != null && mDialogLiveQuality.isShowing()) {
            // Dismisses the quality dialog without its animation while the activity is going away.
            mDialogLiveQuality.noAnimationDismiss();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Removes any floating window left from onPause, so it does not outlive the activity.
        LiveUtils.remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The message fragment gets the first chance to handle back. Either way, the player is
        // then released and logoutChatRoom runs, which ends in finish().
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }

        releasePlayer();
        logoutChatRoom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the message fragment can handle activity results it started.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void enterRoom() {
        // The progress dialog can be cancelled with back but not by touching outside. Cancelling
        // aborts the pending enter, clears it and finishes, but only while enterRequest is still
        // set.
        DialogMaker.showProgressDialog(this, null, "", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (enterRequest != null) {
                    enterRequest.abort();
                    onLoginDone();
                    finish();
                }
            }
        }).setCanceledOnTouchOutside(false);
        // Cleared before each attempt, so UNLOGIN events from earlier rooms or attempts do not
        // report errors.
        hasEnterSuccess = false;
        // 进入聊天室
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        // The returned future is kept so the dialog's cancel handler can abort it.
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Each outcome first clears the request and dismisses the dialog, so a late cancel
                // does nothing.
                onLoginDone();
                roomInfo = result.getRoomInfo();
                NimUIKit.enterChatRoomSuccess(result, false); // 进入聊天室成功
                // The fragments are bound only after entering succeeds, which is why the click and
                // dialog handlers check messageFragment and use fragment afterwards.
                initChatRoomFragment();
                initMessageFragment();
                hasEnterSuccess = true;

            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // 13003 shows the blacklisted toast and 404 the room-missing toast; any other code
                // is shown raw. The activity finishes in every failure case.
                if (code == 13003) {
                    ToastHelper.showToast(ChatRoomActivity.this, "你已被拉入黑名单，不能再进入");
                } else if (code == 404) {
                    ToastHelper.showToast(ChatRoomActivity.this, "聊天室不存在");
                } else {
                    ToastHelper.showToast(ChatRoomActivity.this, "enter chat room failed, code=" + code);
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                // An exception during entry also clears the dialog and finishes, showing the
                // exception message.
                onLoginDone();
                ToastHelper.showToast(ChatRoomActivity.this, "enter chat room exception, e=" + exception.getMessage());
                finish();
            }
        });
    }

    /**
     * One flag registers or unregisters all three observers: true in onCreate and false in
     * onDestroy.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NimUIKit.getChatRoomMemberChangedObservable().registerObserver(roomMemberChangedObserver, register);
    }

    private void logoutChatRoom() {
        // Leaves the room in the IM service, then posts the room's cid to the server. None of the
        // three result callbacks acts on the outcome, and onExitedChatRoom finishes without
        // waiting for it.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        if (liveRoomInfoIndex != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cid", liveRoomInfoIndex.getCid());
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/live-streaming/deleteLiveNumber", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onSuccess(AppResult2<String> response) {

                }
            }, params);
        }
        onExitedChatRoom();
    }

    /**
     * Tells the UI kit the room was left and finishes; it is reached both from the logout path and
     * from a kick-out.
     */
    public void onExitedChatRoom() {
        NimUIKit.exitedChatRoom(roomId);
        finish();
    }

    /**
     * Logs the IM account out only when its status is LOGINED; it is static, so it needs no
     * activity.
     */
    public static void logOut() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(AuthService.class).logout();
        }
    }

    // fragment初始化
    private void initChatRoomFragment() {
        // The fragment is declared in the layout; when it is not yet found, the lookup is retried
        // every 50 ms with no limit on attempts.
        fragment = (ChatRoomFragment) getSupportFragmentManager().findFragmentById(R.id.chat_rooms_fragment);
        if (fragment != null) {
            fragment.setOnPageChangeListener(new ChatRoomFragment.OnPageChangeListener() {
                @Override
                public void onPageSelected(int pos) {
                    if (pos == 0) {
                        llMesClear.setVisibility(View.VISIBLE);
                        tvMesClear.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams linearParams = llMesClear.getLayoutParams();
                        // The pill width is set in dp times density; at density 3 this is 312 px,
                        // collapsing to 108 px three seconds later.
                        linearParams.width = (int) (104 * getResources().getDisplayMetrics().density);
                        llMesClear.setLayoutParams(linearParams);
                        // 3秒后收起为图标
                        llMesClear.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams linearParams = llMesClear.getLayoutParams();
                                linearParams.width = (int) (36 * getResources().getDisplayMetrics().density);
                                llMesClear.setLayoutParams(linearParams);
                                tvMesClear.setVisibility(View.GONE);
                            }
                        }, 3000);
                    } else {
                        // On any other page the button is hidden and its label visibility is
                        // reset, ready for the next time page 0 shows it.
                        llMesClear.setVisibility(View.GONE);
                        tvMesClear.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else { // on slow android device(s)
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initChatRoomFragment();
                }
            }, 50);
        }
    }

    private void initMessageFragment() {
        // Same 50 ms retry as initChatRoomFragment; init receives the room id and the announcement
        // from the intent.
        messageFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment);
        if (messageFragment != null) {
            messageFragment.init(roomId, announcement);
        } else { // on slow android device(s)
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMessageFragment();
                }
            }, 50);
        }
    }

    /**
     * Clears the request and the dialog; all three enter outcomes call it, and so does the cancel
     * handler.
     */
    private void onLoginDone() {
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Null until entering succeeds.
     */
    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Set when a kick-out gives CHAT_ROOM_INVALID; a later streamer exit then adds the "live
     * ended" text to the overlay.
     */
    private boolean isChatRoomInvalid = false;

    private ChatRoomInfo roomInfo;

    /**
     * Every member joining bumps the viewer count in the message fragment. Only the account
     * matching the room's accid affects streamerOut.
     */
    RoomMemberChangedObserver roomMemberChangedObserver = new RoomMemberChangedObserver() {
        @Override
        public void onRoomMemberIn(ChatRoomMember member) {
            if (messageFragment != null) {
                messageFragment.addLiveNum("");
            }
            if (liveRoomInfoIndex != null && member != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), member.getAccount())) {
                // The streamer rejoining clears streamerOut, so player errors are shown again.
                streamerOut = false;
            }
        }

        @Override
        public void onRoomMemberExit(ChatRoomMember member) {
            if (liveRoomInfoIndex != null && member != null && TextUtils.equals(liveRoomInfoIndex.getAccid(), member.getAccount())) {
                // Only the streamer leaving raises the overlay, filling in the avatar (logo as
                // fallback) and name. The ended text appears only if the room was already marked
                // invalid. The buttons send "0" for home or "1" for the list before going back.
                streamerOut = true;
                if (rlLiveFinish.getVisibility() != View.VISIBLE) {
                    rlLiveFinish.setVisibility(View.VISIBLE);
                }
                if (liveRoomInfoIndex != null) {
                    GlideManager.getInstance().loadImgError(ChatRoomActivity.this, liveRoomInfoIndex.getAvatar(), finishImgAvatar, R.mipmap.logo);
                    finishTxtName.setText(liveRoomInfoIndex.getName());
                }
                if (isChatRoomInvalid) {
                    finishTxtInfo.setText("直播已结束");
                }
                finishBtn.setText("返回首页");
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveModule.invoke("0", "跳转首页");
                        onBackPressed();
                    }
                });
                playbackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveModule.invoke("1", "跳转列表页");
                        onBackPressed();
                    }
                });
                ivLiveFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveModule.invoke("0", "跳转首页");
                        onBackPressed();
                    }
                });
            }
        }

        @Override
        public void onRoomCancel() {
        }
    };

    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Events for other rooms are ignored. For this room, only UNLOGIN after a successful
            // entry and NET_BROKEN produce a toast, and every status change is logged.
            if (!statusChangeData.roomId.equals(roomId)) {
                return;
            }

            if (statusChangeData.status == StatusCode.CONNECTING) {

            } else if (statusChangeData.status == StatusCode.LOGINING) {
            } else if (statusChangeData.status == StatusCode.LOGINED) {

            } else if (statusChangeData.status == StatusCode.UNLOGIN) {
                if (hasEnterSuccess) {
                    int errorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    ToastHelper.showToast(ChatRoomActivity.this, "getEnterErrorCode=" + errorCode);
                    LogUtil.d(TAG, "chat room enter error code:" + errorCode);
                }

            } else if (statusChangeData.status == StatusCode.NET_BROKEN) {
                ToastHelper.showToast(ChatRoomActivity.this, "网络未连接");

            }
            LogUtil.i(TAG, "chat room online status changed to " + statusChangeData.status.name());
        }
    };

    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // An invalid room shows the overlay now only if the streamer has already left.
            // Otherwise the flag waits for the streamer's exit in roomMemberChangedObserver.
            if (chatRoomKickOutEvent.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                isChatRoomInvalid = true;
                if (streamerOut) {
                    if (rlLiveFinish.getVisibility() != View.VISIBLE) {
                        rlLiveFinish.setVisibility(View.VISIBLE);
                    }
                    if (liveRoomInfoIndex != null) {
                        GlideManager.getInstance().loadImgError(ChatRoomActivity.this, liveRoomInfoIndex.getAvatar(), finishImgAvatar, R.mipmap.logo);
                        finishTxtName.setText(liveRoomInfoIndex.getName());
                    }
                    finishTxtInfo.setText("直播已结束");
                    finishBtn.setText("返回首页");
                    finishBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveModule.invoke("0", "跳转首页");
                            onBackPressed();
                        }
                    });
                    playbackBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveModule.invoke("1", "跳转列表页");
                            onBackPressed();
                        }
                    });
                    ivLiveFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveModule.invoke("0", "跳转首页");
                            onBackPressed();
                        }
                    });
                }

            } else {
                // Any other kick-out reason shows it in a toast, releases the player and leaves
                // the room, which finishes the activity.
                ToastHelper.showToast(ChatRoomActivity.this, "被踢出聊天室，原因:" + chatRoomKickOutEvent.getReason());
                releasePlayer();
                onExitedChatRoom();

            }
        }
    };

    public void showActionFollow() {
        // Built once with the streamer's avatar at the first call and reused afterwards. Leaving
        // sends "1" and goes back; following asks the message fragment to follow.
        if (dialogActionFollow == null) {
            dialogActionFollow = new DialogActionFollow(this, liveRoomInfoIndex.getAvatar());
            dialogActionFollow.setActionFollowListener(new DialogActionFollow.ActionFollowListener() {
                @Override
                public void exit() {
                    LiveModule.invoke("1", "跳转列表页");
                    onBackPressed();
                }

                @Override
                public void exitFollow() {
                    if (messageFragment != null) {
                        messageFragment.follow(true);
                    }
                }
            });
        }
        dialogActionFollow.show();

    }


    /**
     * Registered in onCreate when there is a player, removed in releasePlayer; states other than idle
     * and ringing are only logged.
     */
    private uni.dcloud.uniplugin.videoplay.Observer<Integer> localPhoneObserver = new uni.dcloud.uniplugin.videoplay.Observer<Integer>() {
        @Override
        public void onEvent(Integer state) {
            // Ringing stops the stream, and a return to idle starts it again.
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                player.start();
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                player.stop();
            } else {
                Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };

    /**
     * True from the streamer's exit until they rejoin; it silences player errors and gates the
     * invalid-room overlay.
     */
    private boolean streamerOut = false;


    private void intentToStartBackgroundPlay() {
        // The four background-play helpers share this guard: they do nothing when hardware
        // decoding or pausing in the background is set.
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStart(ChatRoomActivity.this);
    }

    private void intentToStopBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        PlayerService.intentToStop(ChatRoomActivity.this);
        // Clears the player reference after the service is told to stop.
        player = null;
    }

    private void enterBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        // Gives the service the current player, which may already be null after a release.
        PlayerService.setMediaPlayer(player);
    }

    private void stopBackgroundPlay() {
        if (mHardware || isPauseInBackgroud) {
            return;
        }
        // Clears the player reference held by the service, under the same guard.
        PlayerService.setMediaPlayer(null);
    }

    public void showLiveMore() {
        // Built once for the room's cid. "Clear" moves the pager to page 0. Picking an address
        // switches the player's stream, updates the quality label and closes the dialog.
        if (dialogLiveMore == null) {
            dialogLiveMore = new DialogLiveMore(this, liveRoomInfoIndex.getCid());
            dialogLiveMore.setAddressClick(new DialogLiveMore.LiveMoreListener() {
                @Override
                public void clear() {
                    fragment.navigateToPage(0);
                }

                @Override
                public void address(String address, String quality) {
                    if (player != null) {
                        player.switchContentPath(address);
                    }
                    if (messageFragment != null) {
                        messageFragment.setQualityText(quality);
                    }
                    dialogLiveMore.dismiss();
                }
            });
        }
        dialogLiveMore.show();
    }

    public void dismissLuckyBag() {
    }

    public void showQuality() {
        // Built once; setData runs only at creation. A chosen address switches the live stream
        // path when a player exists and relabels the quality in the message fragment.
        if (mDialogLiveQuality == null) {
            mDialogLiveQuality = new DialogLiveQuality(this, false, liveRoomInfoIndex.getCid());
            mDialogLiveQuality.setData(liveRoomInfoIndex.getCid());
            mDialogLiveQuality.setAddressClick(new DialogLiveQuality.CheckLiveAddress() {
                @Override
                public void address(String address, String quality) {
                    if (player != null) {
                        player.switchContentPath(address);
                    }
                    if (messageFragment != null) {
                        messageFragment.setQualityText(quality);
                    }
                    mDialogLiveQuality.dismiss();
                }
            });
        }
        mDialogLiveQuality.show();
    }

    public void closeFollowTask(int code, int type) {
    }

    public void showAllGoods() {

    }

    public void showShare() {

    }

    public void showFansLevel() {
    }

    public void showFansRank() {
    }
}
