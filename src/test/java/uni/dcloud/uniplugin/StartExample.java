/*
 * Runs the whole open flow once without RoomTestBase, printing what the room screen shows instead
 * of asserting it. It starts KangarooBackend and has a plain host activity call
 * LiveModule.openLiveRoom with a recording callback. It then builds ChatRoomActivity from the
 * started intent and waits for at least one message row. Next it prints the name, the viewer and
 * like counts, the rows and the toasts. Finally it presses back, leaves through the follow prompt
 * if one appears, and waits for the room to finish before stopping the backend.
 */
package uni.dcloud.uniplugin;

import static org.robolectric.Shadows.shadowOf;
import static uni.dcloud.uniplugin.RoomTestBase.idleUntil;
import static uni.dcloud.uniplugin.RoomTestBase.messageList;
import static uni.dcloud.uniplugin.RoomTestBase.rows;
import static uni.dcloud.uniplugin.RoomTestBase.texts;
import static uni.dcloud.uniplugin.RoomTestBase.toasts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import stubs.backend.KangarooBackend;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;

/** The start (DESIGN section 7): the host page opens live L1001; the room screen is printed. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void openLiveRoom() {
        // Started by hand because this class has no RoomTestBase setup.
        KangarooBackend backend = KangarooBackend.start();
        List<Object> hostGot = new ArrayList<>();
        UniJSCallback callback = new UniJSCallback() {
            @Override public void invoke(Object data) { hostGot.add(data); }
            @Override public void invokeAndKeepAlive(Object data) { hostGot.add(data); }
        };
        // The host page: an activity whose page instance the module is given.
        Activity hostPage = Robolectric.buildActivity(Activity.class).setup().get();
        LiveModule module = new LiveModule();
        module.setUniSDKInstance(new UniSDKInstance(hostPage));
        JSONObject options = new JSONObject();
        options.put("cid", "L1001");
        options.put("account", "u_viewer");
        options.put("token", "im-token-viewer");
        options.put("authToken", "app-token-viewer");
        module.openLiveRoom(options, callback);
        idleUntil(() -> shadowOf(hostPage).peekNextStartedActivity() != null);
        Intent intent = shadowOf(hostPage).getNextStartedActivity();
        // After a failed login or a failed detail, no intent comes and the rest is skipped; the
        // printed toasts then show why.
        System.out.println("Room screen started: " + (intent != null) + "; toasts: " + toasts());
        if (intent != null) {
            ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
            // Unlike openRoom, this also waits for a first row, so the printout is not empty.
            idleUntil(() -> messageList(room) != null && messageList(room).getAdapter() != null
                    && messageList(room).getAdapter().getItemCount() > 0);
            View screen = room.getWindow().getDecorView();
            System.out.println("Host callback so far: " + hostGot);
            // texts returns an empty list for a hidden or missing view, so each value prints as a
            // list.
            System.out.println("Room name: " + texts(screen.findViewById(R.id.txt_name))
                    + ", viewers: " + texts(screen.findViewById(R.id.txt_view_num))
                    + ", likes: " + texts(screen.findViewById(R.id.tv_like_num)));
            List<String> rows = rows(room);
            for (int i = 0; i < rows.size(); i++) {
                System.out.println("Message row " + i + ": " + rows.get(i));
            }
            System.out.println("Toasts: " + toasts());
            // Back: while the viewer does not follow the streamer a follow prompt comes first; leave from it.
            room.findViewById(R.id.img_back).performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            // The latest dialog is used only if it is the follow prompt, recognised by its tv_exit
            // button.
            if (prompt != null && prompt.isShowing() && prompt.findViewById(R.id.tv_exit) != null) {
                System.out.println("Back shows the follow prompt: " + texts(prompt.getWindow().getDecorView()));
                prompt.findViewById(R.id.tv_exit).performClick();
            }
            // Returns false after 10 s if the room does not finish; the outcome is printed rather
            // than asserted.
            idleUntil(room::isFinishing);
            System.out.println("After back, host callback got: " + hostGot + "; room closed: " + room.isFinishing());
        }
        backend.stop();
    }
}
