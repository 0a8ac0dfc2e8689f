/*
 * Opens room L1001, whose viewer count starts at 150. It checks that each member-in pushed through
 * ImServer for room1001 raises the shown count by one, polling with idleUntil.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 12: each member-in adds one to the viewer count. */
public class ViewerCountTest extends RoomTestBase {

    @Test
    public void memberInAddsOne() {
        ChatRoomActivity room = openRoom("L1001");
        TextView count = room.findViewById(R.id.txt_view_num);
        assertEquals("150", count.getText().toString());
        ImServer.get().memberEnter("room1001", "u_guest");
        assertTrue(idleUntil(() -> "151".equals(count.getText().toString())));
        // A second, different account must also raise the count by one.
        ImServer.get().memberEnter("room1001", "u_streamer");
        assertTrue(idleUntil(() -> "152".equals(count.getText().toString())));
        // A text that is not a plain integer, such as 1.2w, counts as zero: the next member-in
        // shows 1.
        count.setText("1.2w");
        ImServer.get().memberEnter("room1001", "u_guest");
        assertTrue(idleUntil(() -> "1".equals(count.getText().toString())));
    }
}
