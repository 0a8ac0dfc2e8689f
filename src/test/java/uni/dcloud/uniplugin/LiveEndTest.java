/*
 * Drives live-ending events through ImServer and pumps the main looper with idleUntil until the
 * room screen reacts. The end overlay appears once the streamer leaves, but its info text reads
 * ENDED only after the room is also closed, in either order. Each of its two buttons sends the
 * host callback a different code and finishes the room. A kick toasts its reason and finishes the
 * room with the overlay left hidden.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.ChatRoomKickOutReason;

import org.junit.Test;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 11: the live ends (streamer out and room closed, either order) or the viewer is kicked. */
public class LiveEndTest extends RoomTestBase {

    private static final String ENDED = "直播已结束";

    @Test
    public void streamerExitThenCloseShowsEndedOverlay() {
        ChatRoomActivity room = openRoom("L1001");
        ImServer.get().memberExit("room1001", "u_streamer");
        assertTrue(idleUntil(() -> room.findViewById(R.id.rl_live_finish).getVisibility() == View.VISIBLE));
        // With only the exit seen, the overlay is already up but its text is not yet ENDED.
        assertNotEquals(ENDED, text(room, R.id.finish_txt_info));
        ImServer.get().closeRoom("room1001");
        assertTrue(idleUntil(() -> ENDED.equals(text(room, R.id.finish_txt_info))));
        room.findViewById(R.id.finish_btn).performClick();
        // hostGot is a list, so a single callback holding this JSON array prints exactly this; a
        // second callback would break the equality.
        assertEquals("[{\"msg\":\"跳转首页\",\"code\":\"0\"}]", hostGot.toString());
        assertTrue(room.isFinishing());
    }

    @Test
    public void closeThenStreamerExitShowsEndedOverlay() {
        ChatRoomActivity room = openRoom("L1001");
        ImServer.get().closeRoom("room1001");
        // One drain is enough here: the close alone must leave the overlay hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, room.findViewById(R.id.rl_live_finish).getVisibility());
        ImServer.get().memberExit("room1001", "u_streamer");
        assertTrue(idleUntil(() -> room.findViewById(R.id.rl_live_finish).getVisibility() == View.VISIBLE
                && ENDED.equals(text(room, R.id.finish_txt_info))));
        room.findViewById(R.id.playback_btn).performClick();
        assertEquals("[{\"msg\":\"跳转列表页\",\"code\":\"1\"}]", hostGot.toString());
        assertTrue(room.isFinishing());
    }

    @Test
    public void otherKickToastsAndCloses() {
        ChatRoomActivity room = openRoom("L1001");
        ImServer.get().kick("room1001", "u_viewer", ChatRoomKickOutReason.KICK_OUT_BY_MANAGER);
        assertTrue(idleUntil(() -> room.isFinishing() && toasts().contains("被踢出聊天室，原因:KICK_OUT_BY_MANAGER")));
        assertEquals(View.GONE, room.findViewById(R.id.rl_live_finish).getVisibility());
    }
}
