/*
 * Checks the three-step guide on a first visit, and that the preference written at the first step
 * keeps the guide hidden when the room opens again.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;
import uni.dcloud.uniplugin.utils.MySharedPreference;

/** Job 13: the first visit steps through three guide overlays; the preference keeps later visits clear. */
public class GuideTest extends RoomTestBase {

    private static int shown(ChatRoomActivity room, int id) {
        return room.findViewById(id).getVisibility();
    }

    @Test
    public void guideOnlyOnFirstVisit() {
        ChatRoomActivity room = openRoom("L1001");
        assertEquals(View.VISIBLE, shown(room, R.id.frame_guide));
        // bt_guide moves from the first overlay to the second, and the flag is already stored as
        // false at this step. It is read with a default of true, so a missing flag fails.
        room.findViewById(R.id.bt_guide).performClick();
        assertEquals(View.GONE, shown(room, R.id.frame_guide));
        assertEquals(View.VISIBLE, shown(room, R.id.frame_guide_two));
        assertEquals(false, MySharedPreference.get("ALL", "liveGuide", true, room));
        // The second overlay closes on a tap anywhere on it; the third closes through
        // bt_guide_three.
        room.findViewById(R.id.frame_guide_two).performClick();
        assertEquals(View.GONE, shown(room, R.id.frame_guide_two));
        assertEquals(View.VISIBLE, shown(room, R.id.frame_guide_three));
        room.findViewById(R.id.bt_guide_three).performClick();
        assertEquals(View.GONE, shown(room, R.id.frame_guide_three));

        // The first room is destroyed before reopening; the stored flag survives, so neither
        // overlay shows on the second visit.
        controller.pause().stop().destroy();
        ChatRoomActivity again = openRoom("L1001");
        assertEquals(View.GONE, shown(again, R.id.frame_guide));
        assertEquals(View.GONE, shown(again, R.id.frame_guide_two));
    }
}
