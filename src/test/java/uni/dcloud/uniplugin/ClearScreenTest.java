/*
 * Checks that the more dialog's clear option hides the room's controls and that the restore button
 * brings them back, twice in a row.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 9: DialogLiveMore's clear shows the cleared page; ll_mes_clear restores the room's controls. */
public class ClearScreenTest extends RoomTestBase {

    /**
     * Opens the more dialog from the message fragment's tv_live_quality and picks ll_live_clear;
     * the dialog must close on that choice.
     */
    private static void clear(ChatRoomActivity room) {
        messageFragment(room).getView().findViewById(R.id.tv_live_quality).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        more.findViewById(R.id.ll_live_clear).performClick();
        assertFalse(more.isShowing());
    }

    @Test
    public void clearAndRestore() {
        ChatRoomActivity room = openRoom("L1001");
        ViewPager pager = room.findViewById(R.id.chat_room_viewpager);
        View restore = room.findViewById(R.id.ll_mes_clear);
        View label = room.findViewById(R.id.tv_mes_clear);
        float dp = room.getResources().getDisplayMetrics().density;
        // The room opens on page 1, the message panel; clearing switches to page 0.
        assertEquals(1, pager.getCurrentItem());
        // A second round shows that after a restore, clearing again gives the same expanded button
        // and the same collapse timing.
        for (int round = 0; round < 2; round++) {
            clear(room);
            assertEquals(0, pager.getCurrentItem());
            assertEquals(View.VISIBLE, restore.getVisibility());
            assertEquals(View.VISIBLE, label.getVisibility());
            // The restore button first shows 104 dp wide with its label, then collapses to 36 dp.
            // The label is still visible at 2900 ms and gone by 3100 ms.
            assertEquals((int) (104 * dp), restore.getLayoutParams().width);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertEquals(View.VISIBLE, label.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals((int) (36 * dp), restore.getLayoutParams().width);
            assertEquals(View.GONE, label.getVisibility());

            restore.performClick();
            assertEquals(1, pager.getCurrentItem());
            assertEquals(View.GONE, restore.getVisibility());
        }
    }
}
