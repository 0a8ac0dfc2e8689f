/*
 * Walks the quality picker. The more dialog opens a second dialog listing three qualities, with
 * the current one marked by a row background. Picking the first row toasts the switch, moves the
 * mark, closes the picker and updates the more dialog's label. Once the new stream reports its
 * size, the container is resized to portrait. Rows are read by binding each adapter position into
 * a fresh holder.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 10: DialogLiveMore -> DialogLiveQuality lists the transcoding API's qualities; a pick switches the stream. */
public class QualityTest extends RoomTestBase {

    /** The rows as bound by the list's adapter, each "*"-marked when highlighted. */
    private static List<String> qualities(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView row = holder.itemView.findViewById(R.id.tv_quality);
            // A row counts as highlighted when its text view has any background at all.
            out.add(row.getText() + (row.getBackground() != null ? "*" : ""));
        }
        return out;
    }

    @Test
    public void pickSwitchesTheStream() {
        ChatRoomActivity room = openRoom("L1001");
        ViewGroup container = room.findViewById(R.id.rl_container);
        int width = ScreenUtils.getScreenWidth();
        // Waits for the first stream's landscape size, so the later change of height is a real
        // switch.
        assertTrue(idleUntil(() -> container.getLayoutParams().height == (int) (width * 0.5625)));

        messageFragment(room).getView().findViewById(R.id.tv_live_quality).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.ll_live_quality).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        // The picker is a new dialog, not the more dialog reused.
        assertNotSame(more, quality);
        RecyclerView list = quality.findViewById(R.id.rv_quality);
        assertTrue(idleUntil(() -> list.getChildCount() == 3));
        // Before any pick, the last quality is the marked one.
        assertEquals(List.of("标清", "高清", "蓝光*"), qualities(list));

        list.getChildAt(0).performClick();
        assertTrue(toasts().contains("已切换至标清"));
        assertEquals(List.of("标清*", "高清", "蓝光"), qualities(list));
        assertFalse(quality.isShowing());
        // The more dialog's label follows the pick.
        assertEquals("标清", ((TextView) more.findViewById(R.id.tv_quality)).getText().toString());
        // The vertical 标清 address names 360x640: the container follows the new size.
        assertTrue(idleUntil(() -> container.getLayoutParams().height == (int) (width / 0.5625)));
    }
}
