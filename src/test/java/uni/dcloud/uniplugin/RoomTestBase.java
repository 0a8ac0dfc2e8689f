/*
 * Shared fixture for the room tests. Before each test it gives Utils the application and starts
 * KangarooBackend; after each test it stops the backend. openFromHost plays the host page: it
 * calls LiveModule.openLiveRoom with a callback that records into hostGot, then returns the intent
 * that was started. openRoom builds ChatRoomActivity from that intent into controller. The static
 * readers turn the message list, views and toasts into strings. idleUntil polls the main looper
 * against the wall clock, because replies come from other threads.
 */
package uni.dcloud.uniplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import stubs.backend.KangarooBackend;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;
import uni.dcloud.uniplugin.live.ChatRoomMessageFragment;

/**
 * Runs the backend stand-in (which resets and seeds the IM stand-in) around each test and opens rooms the way
 * the host page does: LiveModule's JS method, then the ChatRoomActivity that it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RoomTestBase {

    /**
     * Started in startBackend and stopped in stopBackend, one per test.
     */
    protected KangarooBackend backend;
    /** What the host page's callback received. */
    protected final List<Object> hostGot = new ArrayList<>();
    /**
     * Set by openFromHost; OpenRoomTest's call helper also creates it when it is null.
     */
    protected Activity hostPage;
    /**
     * Set by openRoom or by PlayerTest's openWithPullUrl, so tests can drive pause and resume.
     */
    protected ActivityController<ChatRoomActivity> controller;

    @Before
    public void startBackend() {
        // Gives the Utils helpers the test application before any room code runs.
        Utils.init(RuntimeEnvironment.getApplication());
        backend = KangarooBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The host page calls LiveModule for a live; returns the intent of the room screen it started, or null. */
    protected Intent openFromHost(String liveId, String account, String imToken, String authToken) {
        // A fresh host page on every call, so started-activity queries see only this call's
        // activity.
        hostPage = Robolectric.buildActivity(Activity.class).setup().get();
        LiveModule module = new LiveModule();
        module.setUniSDKInstance(new UniSDKInstance(hostPage));
        JSONObject options = new JSONObject();
        options.put("cid", liveId);
        options.put("account", account);
        options.put("token", imToken);
        options.put("authToken", authToken);
        module.openLiveRoom(options, new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                hostGot.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                hostGot.add(data);
            }
        });
        // Peeks first, so the intent stays queued until it is taken below. If nothing starts
        // within 10 s, the result is null.
        idleUntil(() -> shadowOf(hostPage).peekNextStartedActivity() != null);
        return shadowOf(hostPage).getNextStartedActivity();
    }

    /** Opens the live as u_viewer and waits until the room's message panel is set up. */
    protected ChatRoomActivity openRoom(String liveId) {
        Intent intent = openFromHost(liveId, "u_viewer", "im-token-viewer", "app-token-viewer");
        controller = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        ChatRoomActivity room = controller.get();
        // Returns even if the wait times out; a test then fails on its own assertions.
        idleUntil(() -> messageList(room) != null && messageList(room).getAdapter() != null);
        return room;
    }

    protected static ChatRoomMessageFragment messageFragment(ChatRoomActivity room) {
        return (ChatRoomMessageFragment) room.getSupportFragmentManager().findFragmentById(R.id.chat_room_message_fragment);
    }

    protected static RecyclerView messageList(ChatRoomActivity room) {
        ChatRoomMessageFragment fragment = messageFragment(room);
        // Null until the fragment exists and has made its view, which lets callers of idleUntil
        // poll it safely without a check of their own.
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.messageListView);
    }

    /** The message list's rows, each bound and flattened to its shown texts. */
    protected static List<String> rows(ChatRoomActivity room) {
        RecyclerView list = messageList(room);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position binds every row, including rows not laid out on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            out.add(String.join(" ", texts(row.itemView)));
        }
        return out;
    }

    /** The texts shown in a view and its visible children. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden subtrees add nothing, so a row's texts are only what is visible.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty text views are skipped, so no blank entries join the row string.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Robolectric's toast shadow keeps makeText's text in a field read by reflection.
            // Custom-view toasts have no such text and fall back to their view's texts.
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            out.add(text != null ? text : String.join(" ", texts(toast.getView())));
        }
        return out;
    }

    /** Network and IM threads deliver through the main looper: runs it until the condition holds (10 s at most). */
    protected static boolean idleUntil(BooleanSupplier condition) {
        // A wall-clock deadline is used because the looper is idled, not advanced in time, so
        // waiting on other threads needs real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                // Gives background threads 20 ms to post before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
