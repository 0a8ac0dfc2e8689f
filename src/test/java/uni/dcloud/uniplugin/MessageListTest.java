/*
 * Checks the room's message list and its entry banner after ImServer pushes texts, member entries
 * and custom messages. Rows are read by binding each adapter position into a fresh view holder
 * rather than by looking at what is laid out on screen. Banners are sampled with frames paused, so
 * their slide is seen partway through. The announcement fills row 0 here, so pushed messages start
 * at row 1.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.List;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Jobs 4 and 14: the room's messages, the host mark, the announcement and the banners. */
public class MessageListTest extends RoomTestBase {

    /** The row's img_host visibility, bound as the list shows row i. */
    private static int hostMark(ChatRoomActivity room, int i) {
        RecyclerView list = messageList(room);
        // A holder of the row's own view type is built and bound, so the host mark reflects row i
        // even when that row is not laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(row, i);
        return row.itemView.findViewById(R.id.img_host).getVisibility();
    }

    @Test
    public void othersMessagesAreRowsAfterTheAnnouncementAndTheStreamersAreMarked() {
        ChatRoomActivity room = openRoom("L1001");
        ImServer.get().sendText("room1001", "u_guest", "hello doctor");
        ImServer.get().sendText("room1001", "u_streamer", "hi all");
        // Three rows: the announcement plus the two pushed texts, each shown as sender name, colon
        // and text.
        assertTrue(idleUntil(() -> rows(room).size() == 3));
        List<String> rows = rows(room);
        assertEquals("Welcome to the live room of Dr. Chen", rows.get(0));
        assertEquals("Guest: hello doctor", rows.get(1));
        assertEquals("Dr. Chen: hi all", rows.get(2));
        assertEquals(View.GONE, hostMark(room, 1));
        // Only the streamer's row carries the host mark.
        assertEquals(View.VISIBLE, hostMark(room, 2));
    }

    /**
     * The banner slides for 1800 ms; Robolectric's frames would advance the clock through it within one idle, so
     * frames wait for the clock here and the banner is looked at 100 ms in.
     */
    private static View bannerAfter(ChatRoomActivity room, Runnable push) {
        ShadowChoreographer.setPaused(true);
        push.run();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return room.findViewById(R.id.ll_invite);
    }

    @Test
    public void memberInShowsTheWelcomeBanner() {
        ChatRoomActivity room = openRoom("L1001");
        View banner = bannerAfter(room, () -> ImServer.get().memberEnter("room1001", "u_guest"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("欢迎Guest进入直播间", text(room, R.id.txt_invite));
        // The welcome banner hides the image that the buying banner shows.
        assertEquals(View.GONE, room.findViewById(R.id.img_invite).getVisibility());
        // Two more seconds run past the 1800 ms slide, after which the banner is left INVISIBLE
        // rather than GONE.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void goingToBuyShowsTheBuyingBannerAndNoRow() {
        ChatRoomActivity room = openRoom("L1001");
        // A custom message of type 2, with the guest's name as content, is the going-to-buy
        // message.
        View banner = bannerAfter(room, () -> ImServer.get().sendCustom("room1001", "u_guest", "{\"type\":2,\"content\":\"Guest\"}"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Guest正在去买", text(room, R.id.txt_invite));
        assertEquals(View.VISIBLE, room.findViewById(R.id.img_invite).getVisibility());
        // Only the announcement row: the custom message shows as a banner, not as a row.
        assertEquals(1, rows(room).size());
    }
}
