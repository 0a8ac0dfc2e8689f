/*
 * Drives the comment dialog opened from txt_input and checks what reaches the stub chat server.
 * Blank input is held back, and the emoji picker inserts and deletes image spans. The length cap
 * trims at the cursor, anti-spam words block or mask a message, and muted senders get a toast.
 * sent() counts only messages from u_viewer in room1001, so only text that was actually delivered
 * is compared.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.im.ImServer;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.dialog.DialogInputLive;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** Job 5: comments through DialogInputLive, anti-spam and mute. */
public class CommentTest extends RoomTestBase {

    private static DialogInputLive input(ChatRoomActivity room) {
        room.findViewById(R.id.txt_input).performClick();
        // Assumes the click shows the dialog at once, so the latest dialog is the one just opened.
        return (DialogInputLive) ShadowDialog.getLatestDialog();
    }

    private static DialogInputLive send(ChatRoomActivity room, String text) {
        DialogInputLive dialog = input(room);
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        dialog.findViewById(R.id.btn_send).performClick();
        return dialog;
    }

    /** The texts the viewer's client delivered to room1001. */
    private static List<String> sent() {
        List<String> out = new ArrayList<>();
        for (ChatRoomMessage message : ImServer.get().messages("room1001")) {
            if ("u_viewer".equals(message.getFromAccount())) {
                out.add(message.getContent());
            }
        }
        return out;
    }

    @Test
    public void commentIsSentAndListedAndBlankInputIsIgnored() {
        ChatRoomActivity room = openRoom("L1001");
        // Three spaces leave the dialog open and send nothing, so blank input is rejected before
        // any send.
        DialogInputLive dialog = send(room, "   ");
        assertTrue(dialog.isShowing());
        assertEquals(Collections.emptyList(), sent());
        send(room, "hello everyone");
        assertEquals(Collections.singletonList("hello everyone"), sent());
        // A real send closes the dialog, and the list's last row shows the viewer's name followed
        // by the text.
        assertFalse(dialog.isShowing());
        List<String> rows = rows(room);
        assertEquals("Viewer: hello everyone", rows.get(rows.size() - 1));
    }

    @Test
    public void emojiPickerInsertsAndDeletesAndLongTextIsTrimmedAtTheCursor() {
        ChatRoomActivity room = openRoom("L1001");
        DialogInputLive dialog = input(room);
        EditText edit = dialog.findViewById(R.id.edit);
        dialog.findViewById(R.id.img_emoji).performClick();
        View picker = dialog.findViewById(R.id.emoticon_picker_view);
        assertEquals(View.VISIBLE, picker.getVisibility());
        ArrayList<View> keys = new ArrayList<>();
        // Picker keys are found by content description. The emoji key inserts its tag text covered
        // by one ImageSpan, and "/DEL" removes that whole tag in one press.
        picker.findViewsWithText(keys, "[大笑]", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        keys.get(0).performClick();
        Editable text = edit.getText();
        assertEquals("[大笑]", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
        keys.clear();
        picker.findViewsWithText(keys, "/DEL", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        keys.get(0).performClick();
        assertEquals("", edit.getText().toString());

        // The limit is 200 characters: typing 4 at the cursor (5) of 198 keeps the first 2 of them.
        String x198 = String.join("", Collections.nCopies(198, "x"));
        edit.setText(x198);
        edit.setSelection(5);
        edit.getText().insert(edit.getSelectionStart(), "abcd");
        // 198 plus 4 would make 202, so only "ab" is kept, and the cursor ends at 5 + 2 = 7.
        assertEquals("xxxxxab" + x198.substring(5), edit.getText().toString());
        assertEquals(7, edit.getSelectionStart());
    }

    @Test
    public void antiSpamBlocksOrReplacesWords() {
        ChatRoomActivity room = openRoom("L1001");
        // Level 2 drops the whole message, so nothing arrives. Level 1 masks the word, so only "oh
        // ** it" reaches the server.
        ImServer.get().setAntiSpamWord("scam", 2);
        ImServer.get().setAntiSpamWord("darn", 1);
        send(room, "buy this scam");
        send(room, "oh darn it");
        assertEquals(Collections.singletonList("oh ** it"), sent());
    }

    @Test
    public void mutedMemberOrRoomGetsItsToast() {
        ChatRoomActivity room = openRoom("L1001");
        // The refusal arrives asynchronously, so the toast is awaited by idling.
        ImServer.get().muteMember("room1001", "u_viewer", true);
        send(room, "first");
        assertTrue(idleUntil(() -> toasts().contains("用户被禁言")));
        // Unmuting the member first means the second toast can come only from the room mute.
        // Neither send reaches the server.
        ImServer.get().muteMember("room1001", "u_viewer", false);
        ImServer.get().muteRoom("room1001", true);
        send(room, "second");
        assertTrue(idleUntil(() -> toasts().contains("全体禁言")));
        assertEquals(Collections.emptyList(), sent());
    }
}
