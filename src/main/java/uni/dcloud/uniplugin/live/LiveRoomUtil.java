/*
 * Opens a live-broadcast chat room. It saves the auth token, makes sure the NIM chat client is
 * logged in, fetches the live details over the network and maps them into a LiveRoom that it hands
 * to ChatRoomActivity.start. Control flows from getRoomInfo, which switches on the login status,
 * either to doSocialLogin and then getRoomInfos once login succeeds, or straight to getRoomInfos
 * when the client is already logged in. Both paths share one piece of state: the "token" entry in
 * MySharedPreference, which getRoomInfos reads back.
 */
package uni.dcloud.uniplugin.live;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import uni.dcloud.uniplugin.entity.DoctorsAccountVO;
import uni.dcloud.uniplugin.entity.LiveBroadcastVO;
import uni.dcloud.uniplugin.entity.LiveDetailData;
import uni.dcloud.uniplugin.entity.UserAccountVO;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.network.api.KangarooApi;
import uni.dcloud.uniplugin.network.beans.KBaseResponse;
import uni.dcloud.uniplugin.network.observer.BaseObserver;
import uni.dcloud.uniplugin.utils.MySharedPreference;
import uni.dcloud.uniplugin.utils.common_utils.TT;

public class LiveRoomUtil {


    public static void getRoomInfo(Context context, String cid) {

    }

    /**
     * account and token are the chat-login credentials passed to doSocialLogin, while authToken is
     * used only for the live-detail request.
     */
    public static void getRoomInfo(Context context, String cid,String account, String token,String authToken) {

        // Saved before the switch because getRoomInfos reads it from preferences rather than
        // taking it as a parameter, including when it runs later from the async login callback.
        MySharedPreference.save("token",authToken,context);

        // Only UNLOGIN and LOGINED move on toward opening the room; every other status just shows
        // a toast and stops, so the caller has to call again once the state changes.
        switch (NIMClient.getStatus()) {
            case UNLOGIN:
                doSocialLogin(account, token, cid, context);
                break;
            case LOGINED:
                getRoomInfos(context, cid);
                break;
            case LOGINING:
                TT.show("正在登录聊天服务器");
                break;
            case CONNECTING:
                TT.show("正在连接聊天服务器");
                break;
            case PWD_ERROR:
                TT.show("用户名或密码错误");
                break;

            case FORBIDDEN:
                TT.show("被服务器禁止登录");
                break;
            case NET_BROKEN:
                TT.show("网络连接已断开");
                break;
            default:
                TT.show("未知错误");

        }


    }

    /**
     * Sends the stored token, or "" if none was saved, with cid to requestLiveDetail, then fills a
     * LiveRoom from the broadcast, doctor and user parts of the response.
     */
    private static void getRoomInfos(Context context,   String cid) {
        KangarooNetworkApi.getInstance()  //详情——直播
                .getService(KangarooApi.class)
                .requestLiveDetail(MySharedPreference.get("token", "", context), cid)
                .compose(KangarooNetworkApi.getInstance().applySchedulers(new BaseObserver<KBaseResponse<LiveDetailData>>() {
                    @Override
                    public void onSuccess(KBaseResponse<LiveDetailData> response) {
                        LiveDetailData liveData = response.getData();
                        LiveBroadcastVO liveBroadcastVO = liveData.getLiveBroadcastVO();
                        DoctorsAccountVO doctorsAccountVO = liveData.getDoctorsAccountVO();
                        UserAccountVO userAccountVO = liveData.getUserAccountVO();
                        LiveRoom liveRoom = new LiveRoom();
                        liveRoom.setId(liveBroadcastVO.getId());
                        // The shown audience is real plus virtual viewers, so 120 viewers and 30
                        // virtual gives 150.
                        liveRoom.setNumber(liveBroadcastVO.getViewNumber() + liveBroadcastVO.getVirtualNumber());
                        liveRoom.setStatus(liveBroadcastVO.getFollowStatus());
                        liveRoom.setFollowId(liveBroadcastVO.getFollowId());
                        liveRoom.setUserLikes(liveBroadcastVO.getLikeNumber());
                        liveRoom.setCid(liveBroadcastVO.getChannelId());
                        liveRoom.setRoomid(liveBroadcastVO.getRoomId());
                        liveRoom.setRtmpPullUrl(liveBroadcastVO.getPullUrl());
                        liveRoom.setAnnouncement(liveBroadcastVO.getAnnouncement());
                        liveRoom.setAccid(doctorsAccountVO.getAccId());
                        liveRoom.setName(doctorsAccountVO.getName());
                        liveRoom.setAnchorUserId(doctorsAccountVO.getUserId());
                        liveRoom.setAvatar(doctorsAccountVO.getAvatar());
                        // 登陆成功之后设置userId
                        liveRoom.setUserId(userAccountVO.getUserId());
                        // Uses the Context captured from the caller, so the room opens from
                        // wherever getRoomInfo was invoked.
                        ChatRoomActivity.start(context, liveRoom);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a failed request, only the throwable's message is shown briefly and
                        // no room is opened.
                        ToastUtils.showShort(t.getMessage());
                    }
                }));
    }

    /**
     * 登陆聊天服务器
     *
     */
    public static void doSocialLogin(String account, String token, final String cid, Context context) {

        // The login is asynchronous, and cid and context are held by the callback until it fires.
        // Only onSuccess continues to the room request.
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {

                Log.d("liveuser", "login success"
                        + "  account: " + param.getAccount()
                        + "\nappkey: " + param.getAppKey());
                getRoomInfos(context,cid);
            }

            @Override
            public void onFailed(int code) {
                // The numeric failure code is shown to the user as-is; the room is not opened and
                // there is no retry.
                TT.show("聊天服务器登录失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                TT.show("聊天服务器登录失败 " + exception.toString());
            }
        });

    }

}
