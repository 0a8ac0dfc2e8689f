/*
 * Checks the room's video. The container is sized from the stream's reported aspect, phone calls
 * stop and restart the player, pausing the activity moves the video view into a floating window,
 * and player errors toast. Heights are compared with the screen width times or divided by 0.5625,
 * so L1001 is a landscape stream and L1002 a portrait one. openWithPullUrl replaces the live's
 * pull URL in the intent to test an empty or bad address. The error test reaches the private
 * playerObserver by reflection to feed it error codes.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;
import uni.dcloud.uniplugin.live.LiveRoom;
import uni.dcloud.uniplugin.videoplay.PlayerService;

/** Job 3: the stream of the room, its size, phone calls, background service, floating window, errors. */
public class PlayerTest extends RoomTestBase {

    private static ViewGroup container(ChatRoomActivity room) {
        return room.findViewById(R.id.rl_container);
    }

    private static int width() {
        return ScreenUtils.getScreenWidth();
    }

    @Test
    public void streamFromPullUrlSizesContainerAndRunsInService() {
        ChatRoomActivity room = openRoom("L1001");
        // 0.5625 is 9/16: on a 1080-wide screen the container becomes 607 high, because the cast
        // truncates 607.5.
        assertTrue(idleUntil(() -> container(room).getLayoutParams().height == (int) (width() * 0.5625)));
        assertEquals(width(), container(room).getLayoutParams().width);
        assertTrue(toasts().contains("当前非Wi-Fi播放，请注意流量消耗"));
        // The player also runs through PlayerService, which is started on the application context.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());

        ChatRoomActivity portrait = openRoom("L1002");
        // Portrait uses width / 0.5625, for example 1080 / 0.5625 = 1920.
        assertTrue(idleUntil(() -> container(portrait).getLayoutParams().height == (int) (width() / 0.5625)));
    }

    @Test
    public void phoneCallsStopAndRestartAndPauseFloatsTheVideo() {
        ChatRoomActivity room = openRoom("L1001");
        int landscape = (int) (width() * 0.5625);
        assertTrue(idleUntil(() -> container(room).getLayoutParams().height == landscape));
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A marker height: if the player reported its size again, the container would be set back
        // to landscape.
        container(room).getLayoutParams().height = 1;
        // Idle starts the player; a ring before its report arrives stops it: the size never comes.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        // The marker surviving this drain shows that the stopped player sized nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container(room).getLayoutParams().height);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // The call ending restarts the player, and its size report restores the landscape height.
        assertTrue(idleUntil(() -> container(room).getLayoutParams().height == landscape));

        // With overlay permission granted, pausing can float the video.
        ShadowSettings.setCanDrawOverlays(true);
        View texture = room.findViewById(R.id.live_texture);
        controller.pause();
        assertNotNull(texture.getParent());
        assertNotSame(container(room), texture.getParent());
        // The texture has left the activity's view tree for the floating window's.
        assertNull(room.findViewById(R.id.live_texture));
        controller.resume();
        // Resume puts the same view back into the container.
        assertSame(container(room), texture.getParent());
    }

    /** Opens L1001 as the host page does, with the given pull URL in place of the live's. */
    private ChatRoomActivity openWithPullUrl(String url) {
        Intent intent = openFromHost("L1001", "u_viewer", "im-token-viewer", "app-token-viewer");
        LiveRoom live = intent.getParcelableExtra("ROOM_ID");
        live.setRtmpPullUrl(url);
        intent.putExtra("ROOM_ID", live);
        controller = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void withoutPullUrlPhoneCallsAndQualityPicksFindNoPlayer() {
        // With an empty pull URL, the phone calls and the quality pick below must find no player
        // and still leave the room open.
        ChatRoomActivity room = openWithPullUrl("");
        assertTrue(idleUntil(() -> messageList(room) != null));
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();

        messageFragment(room).getView().findViewById(R.id.tv_live_quality).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_live_quality).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        RecyclerView list = quality.findViewById(R.id.rv_quality);
        assertTrue(idleUntil(() -> list.getChildCount() == 3));
        list.getChildAt(0).performClick();
        // The pick still closes the dialog.
        assertFalse(quality.isShowing());
        assertFalse(room.isFinishing());
    }

    @Test
    public void playerErrorsToastUntilTheStreamerLeft() {
        ChatRoomActivity room = openWithPullUrl("not a stream address");
        assertTrue(idleUntil(() -> toasts().contains("视频解析出错")));
        // playerObserver is a private field of the activity, read by reflection so errors can be
        // fed to it directly.
        LivePlayerObserver observer = ReflectionHelpers.getField(room, "playerObserver");
        // -1004 restarts the player: the bad address is reported again.
        observer.onError(-1004, 0);
        assertTrue(idleUntil(() -> toasts().stream().filter("视频解析出错"::equals).count() == 2));
        // Other codes toast with the code itself.
        observer.onError(-2001, 0);
        assertTrue(toasts().contains("播放错误，错误码：-2001"));

        // Waits for the panel, so the toast count below is taken once the room is set up.
        idleUntil(() -> messageList(room) != null);
        int shown = toasts().size();
        ImServer.get().memberExit("room1001", "u_streamer");
        idleUntil(() -> room.findViewById(R.id.rl_live_finish).getVisibility() == View.VISIBLE);
        observer.onError(-10001, 0);
        observer.onError(-2002, 0);
        // Once the streamer has left, these two errors add no toast.
        assertEquals(shown, toasts().size());
    }
}
