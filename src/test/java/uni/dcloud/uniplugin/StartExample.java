package uni.dcloud.uniplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        System.out.println("Room screen started: " + (intent != null) + "; toasts: " + toasts());
        if (intent != null) {
            ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
            idleUntil(() -> messageList(room) != null && messageList(room).getAdapter() != null
                    && messageList(room).getAdapter().getItemCount() > 0);
            View screen = room.getWindow().getDecorView();
            System.out.println("Host callback so far: " + hostGot);
            System.out.println("Room name: " + texts(screen.findViewById(R.id.txt_name))
                    + ", viewers: " + texts(screen.findViewById(R.id.txt_view_num))
                    + ", likes: " + texts(screen.findViewById(R.id.tv_like_num)));
            RecyclerView list = messageList(room);
            RecyclerView.Adapter adapter = list == null ? null : list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                System.out.println("Message row " + i + ": " + texts(row.itemView));
            }
            System.out.println("Toasts: " + toasts());
            // Back: while the viewer does not follow the streamer a follow prompt comes first; leave from it.
            room.findViewById(R.id.img_back).performClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (prompt != null && prompt.isShowing() && prompt.findViewById(R.id.tv_exit) != null) {
                System.out.println("Back shows the follow prompt: " + texts(prompt.getWindow().getDecorView()));
                prompt.findViewById(R.id.tv_exit).performClick();
            }
            idleUntil(room::isFinishing);
            System.out.println("After back, host callback got: " + hostGot + "; room closed: " + room.isFinishing());
        }
        backend.stop();
    }

    private static RecyclerView messageList(ChatRoomActivity room) {
        Fragment fragment = room.getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.messageListView);
    }

    /** The texts shown in a view and its children. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            out.add(text != null ? text : String.join(" ", texts(toast.getView())));
        }
        return out;
    }

    /** Network and IM threads deliver through the main looper: run it until the condition holds (10 s at most). */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > deadline) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
