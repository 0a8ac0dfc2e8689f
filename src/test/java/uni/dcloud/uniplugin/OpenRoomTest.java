/*
 * Exercises LiveModule.openLiveRoom from a plain host activity. With valid IM and app tokens, it
 * starts the room screen carrying the live detail as a LiveRoom under ROOM_ID. A failed IM login,
 * or an app token the backend rejects, only toasts and starts nothing. While the IM client is in
 * other states, calls just toast a status message. The call helper does not run the looper, so
 * results are read afterwards through toasts().
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.UniSDKInstance;
import stubs.im.ImServer;
import uni.dcloud.uniplugin.live.LiveRoom;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.network.api.KangarooApi;
import uni.dcloud.uniplugin.utils.NetworkUtil;

/** Job 1: the host page opens a live room; LiveRoomUtil's login states and failures. */
public class OpenRoomTest extends RoomTestBase {

    private static final String APP = "app-token-viewer";

    @Test
    public void hostOpensRoomCarryingTheDetail() {
        // The fields checked below come from live L1001 as KangarooBackend serves it.
        LiveRoom room = openFromHost("L1001", "u_viewer", "im-token-viewer", APP).getParcelableExtra("ROOM_ID");
        assertEquals(150, room.getNumber());
        assertEquals(1, room.getStatus());
        // The viewer does not yet follow the streamer, so there is no follow id.
        assertNull(room.getFollowId());
        assertEquals("L1001 u_streamer Dr. Chen 1001 room1001 rtmp://127.0.0.1/live/cid1001?w=1280&h=720",
                String.join(" ", room.getId(), room.getAccid(), room.getName(), room.getUserId(), room.getRoomid(),
                        room.getRtmpPullUrl()));
        // Once followed, the detail says so; LOGINED goes straight to it (a wrong IM token would fail a login).
        Map<String, Object> follow = new HashMap<>();
        follow.put("userId", "2001");
        follow.put("status", 0);
        // Follows user 2001 through the app API directly, blocking until the response arrives.
        KangarooNetworkApi.getInstance().getService(KangarooApi.class)
                .changeFollow(APP, NetworkUtil.postMap2Body(follow)).blockingFirst();
        room = openFromHost("L1001", "u_viewer", "wrong", APP).getParcelableExtra("ROOM_ID");
        assertEquals(0, room.getStatus());
        assertEquals("F1", room.getFollowId());
    }

    @Test
    public void loginOrDetailFailureToastsAndOpensNoRoom() {
        call("wrong", APP);
        assertTrue(idleUntil(() -> toasts().contains("聊天服务器登录失败，错误码：302")));
        call("im-token-viewer", "unknown");
        assertTrue(idleUntil(() -> toasts().contains("登录已失效，请重新登录")));
        // Neither failure started an activity from the host page.
        assertNull(shadowOf(hostPage).getNextStartedActivity());
    }

    @Test
    public void otherImStatesOnlyToast() {
        // The first two calls yield only the first toast in the list below. Each status set after
        // them maps to one of the next five toasts, with KICKOUT falling to the generic
        // unknown-error text.
        call("im-token-viewer", APP);
        call("im-token-viewer", APP);
        for (StatusCode status : new StatusCode[] {StatusCode.CONNECTING, StatusCode.PWD_ERROR, StatusCode.FORBIDDEN,
                StatusCode.NET_BROKEN, StatusCode.KICKOUT}) {
            ImServer.get().setClientStatus(status);
            call("im-token-viewer", APP);
        }
        assertEquals(Arrays.asList("正在登录聊天服务器", "正在连接聊天服务器", "用户名或密码错误", "被服务器禁止登录",
                "网络连接已断开", "未知错误"), toasts());
    }

    /** The host page's call without running the looper. */
    private void call(String imToken, String appToken) {
        // The host activity is reused across calls within one test and created only on the first
        // call.
        if (hostPage == null) {
            hostPage = Robolectric.buildActivity(Activity.class).setup().get();
        }
        LiveModule module = new LiveModule();
        module.setUniSDKInstance(new UniSDKInstance(hostPage));
        JSONObject options = new JSONObject();
        options.put("cid", "L1001");
        options.put("account", "u_viewer");
        options.put("token", imToken);
        options.put("authToken", appToken);
        // A null callback is passed, because this helper only checks toasts and started
        // activities.
        module.openLiveRoom(options, null);
    }
}
