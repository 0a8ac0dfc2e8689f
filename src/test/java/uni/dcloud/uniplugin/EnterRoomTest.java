/*
 * Opens ChatRoomActivity from a host intent and checks how the room is entered. A progress dialog
 * shows during create, and once the room is entered the message list appears with the welcome row.
 * On each failure the screen shows a toast with the reason and finishes.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.im.ImServer;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 2: entering the chat room, and its failures. */
public class EnterRoomTest extends RoomTestBase {

    @Test
    public void enteringShowsProgressThenTheMessagePanel() {
        Intent intent = openFromHost("L1001", "u_viewer", "im-token-viewer", "app-token-viewer");
        // Only create runs here, so the progress dialog can be checked before the rest of the
        // lifecycle.
        controller = Robolectric.buildActivity(ChatRoomActivity.class, intent).create();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ChatRoomActivity room = controller.start().resume().visible().get();
        assertTrue(idleUntil(() -> messageList(room) != null && messageList(room).getAdapter() != null));
        assertFalse(progress.isShowing());
        assertTrue(rows(room).toString(), String.join("\n", rows(room)).contains("Welcome to the live room of Dr. Chen"));
    }

    @Test
    public void enterFailuresToastAndCloseTheScreen() {
        Intent intent = openFromHost("L1001", "u_viewer", "im-token-viewer", "app-token-viewer");
        // Each case adds a condition on top of the earlier ones. The expected toast is the newest
        // one: a closed room is reported over the blacklist, and a logged-out client gets code
        // 1000.
        ImServer.get().blacklist("room1001", "u_viewer", true);
        failsWith(intent, "你已被拉入黑名单，不能再进入");
        ImServer.get().closeRoom("room1001");
        failsWith(intent, "聊天室不存在");
        NIMClient.getService(AuthService.class).logout();
        failsWith(intent, "enter chat room failed, code=1000");
    }

    private void failsWith(Intent intent, String toast) {
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        // The expected toast is the assertion message, so a failure names its case.
        assertTrue(toast, idleUntil(() -> room.isFinishing() && toasts().contains(toast)));
    }
}
