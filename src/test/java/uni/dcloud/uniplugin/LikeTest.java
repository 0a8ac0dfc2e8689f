package uni.dcloud.uniplugin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 6 (and the like pushes of job 14): hearts, the likes API, the label and pushed totals. */
public class LikeTest extends RoomTestBase {

    /** Leaving the room ends the fragment's heart thread (it stops once the fragment has no activity). */
    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    private static void tap(ViewGroup view) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    public void doubleTapAndLikeButtonAddHeartsAndSendLikes() {
        ChatRoomActivity room = openRoom("L1001");
        ViewGroup content = room.findViewById(R.id.frame_content);
        ViewGroup hearts = room.findViewById(R.id.live_view);
        // The first-time guide covers the content until the viewer taps through its three steps.
        for (int id : new int[] {R.id.frame_guide, R.id.frame_guide_two, R.id.frame_guide_three}) {
            room.findViewById(id).performClick();
        }
        int icons = content.getChildCount();
        tap(content);
        assertEquals(icons, content.getChildCount());
        tap(content);
        assertEquals(icons + 1, content.getChildCount());
        assertEquals(1, hearts.getChildCount());
        assertTrue(idleUntil(() -> backend.likeNumber("L1001") == 1 && text(room, R.id.tv_like_num).equals("1")));

        icons = content.getChildCount();
        int favors = hearts.getChildCount();
        room.findViewById(R.id.iv_like).performClick();
        assertEquals(icons + 1, content.getChildCount());
        assertEquals(favors + 1, hearts.getChildCount());
        assertEquals("2", text(room, R.id.tv_like_num));
        assertTrue(idleUntil(() -> backend.likeNumber("L1001") == 2));

        // Taps before the replies come send only the likes that no request carries yet; each request
        // pushes its total to the room.
        room.findViewById(R.id.iv_like).performClick();
        room.findViewById(R.id.iv_like).performClick();
        assertTrue(idleUntil(() -> ImServer.get().messages("room1001").stream()
                .filter(m -> m.getMsgType() == MsgTypeEnum.custom).count() == 4));
        assertEquals(4, backend.likeNumber("L1001"));
    }

    /**
     * Frames wait for the clock (else a heart's animation runs out within one idle); the clock moves a frame at a
     * time while the fragment's thread posts its hearts 900 ms apart.
     */
    private static boolean frames(BooleanSupplier condition) {
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    private static void pushLikes(int total) {
        ImServer.get().sendCustom("room1001", "u_streamer", "{\"type\":6,\"content\":\"" + total + "\"}");
    }

    @Test
    public void pushedTotalsAboveTheShownOnePlayHeartsAndSetTheLabel() {
        ChatRoomActivity room = openRoom("L1001");
        ViewGroup hearts = room.findViewById(R.id.live_view);
        pushLikes(9999);
        assertTrue(frames(() -> text(room, R.id.tv_like_num).equals("9999")));
        assertTrue(frames(() -> hearts.getChildCount() > 0));
        pushLikes(12345);
        assertTrue(frames(() -> text(room, R.id.tv_like_num).equals("1.23w")));
        pushLikes(20000);
        assertTrue(frames(() -> text(room, R.id.tv_like_num).equals("2w")));
        // A lower total changes nothing: a text sent after it shows that it was delivered.
        pushLikes(15000);
        ImServer.get().sendText("room1001", "u_guest", "after");
        assertTrue(frames(() -> rows(room).get(rows(room).size() - 1).equals("Guest: after")));
        assertEquals("2w", text(room, R.id.tv_like_num));
    }
}
