/*
 * Checks the back button. While the viewer does not follow the streamer, back opens
 * DialogActionFollow. Its exit and follow-and-exit choices both close the screen, send the host
 * the back-to-list result, stop PlayerService and lower the view count. A viewer who already
 * follows leaves without a prompt.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.dialog.DialogActionFollow;
import uni.dcloud.uniplugin.live.ChatRoomActivity;
import uni.dcloud.uniplugin.videoplay.PlayerService;

/** Job 8: leaving the room, with the follow prompt while not following. */
public class LeaveRoomTest extends RoomTestBase {

    /**
     * The result the host receives on leaving, collected in hostGot.
     */
    private static final String BACK_TO_LIST = "[{\"msg\":\"跳转列表页\",\"code\":\"1\"}]";

    @Test
    public void backPromptsToFollowAndItsExitLeaves() {
        ChatRoomActivity room = openRoom("L1001");
        promptChoice(room, R.id.tv_exit);
        // Leaving lowers the backend's view count by one, to 119; the call runs after finishing,
        // hence idleUntil.
        assertTrue(idleUntil(() -> room.isFinishing() && backend.viewNumber("L1001") == 119));
        assertEquals(BACK_TO_LIST, hostGot.toString());
        assertEquals(PlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        List<ChatRoomMessage> messages = ImServer.get().messages("room1001");
        // The room's last message is a member-exit notification naming only u_viewer, which shows
        // the chat room was left.
        ChatRoomNotificationAttachment last =
                (ChatRoomNotificationAttachment) messages.get(messages.size() - 1).getAttachment();
        assertEquals(NotificationType.ChatRoomMemberExit, last.getType());
        assertEquals(Collections.singletonList("u_viewer"), last.getTargets());
    }

    @Test
    public void followAndExitFollowsThenLeavesAndAFollowerLeavesWithoutPrompt() {
        ChatRoomActivity room = openRoom("L1001");
        promptChoice(room, R.id.tv_exit_follow);
        assertTrue(idleUntil(() -> room.isFinishing() && backend.viewNumber("L1001") == 119));
        // The follow choice sets isFellow on the message fragment and shows the follow toast
        // before leaving.
        assertTrue(messageFragment(room).isFellow);
        assertTrue(toasts().contains("关注成功"));
        assertEquals(BACK_TO_LIST, hostGot.toString());
        // Cleared so that the result of the second leave is checked on its own.
        hostGot.clear();
        // Reopened, the detail says the viewer follows: back leaves at once.
        ChatRoomActivity again = openRoom("L1001");
        // Kept to show that back opens no new dialog for a follower.
        Dialog before = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.img_back).performClick();
        assertTrue(again.isFinishing());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(BACK_TO_LIST, hostGot.toString());
        // The second leave lowers the count again, from 119 to 118.
        assertTrue(idleUntil(() -> backend.viewNumber("L1001") == 118));
    }

    /**
     * Asserts that the prompt shows and the screen is still open before the chosen option is
     * tapped.
     */
    private static void promptChoice(ChatRoomActivity room, int choice) {
        room.findViewById(R.id.img_back).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof DialogActionFollow && prompt.isShowing());
        assertFalse(room.isFinishing());
        prompt.findViewById(choice).performClick();
    }
}
