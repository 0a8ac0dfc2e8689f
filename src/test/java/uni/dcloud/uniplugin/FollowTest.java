package uni.dcloud.uniplugin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;

import java.time.Duration;
import java.util.HashMap;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.uniplugin.live.ChatRoomActivity;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.network.api.KangarooApi;
import uni.dcloud.uniplugin.utils.NetworkUtil;

/** Job 7: follow and unfollow the streamer with txt_follow. */
public class FollowTest extends RoomTestBase {

    private static final String TOKEN = "app-token-viewer";

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static KangarooApi api() {
        return KangarooNetworkApi.getInstance().getService(KangarooApi.class);
    }

    /** The backend's follow status of the viewer for the streamer of L1001 (0 following, 1 not). */
    private static int followStatus() {
        return api().requestLiveDetail(TOKEN, "L1001").blockingFirst().getData().getLiveBroadcastVO().getFollowStatus();
    }

    private static int icon(ChatRoomActivity room) {
        return shadowOf(((ImageView) room.findViewById(R.id.txt_follow)).getDrawable()).getCreatedFromResId();
    }

    /** The follow toasts shown so far. */
    private static String followToasts() {
        return toasts().stream().filter(t -> t.contains("关注")).collect(Collectors.joining(", "));
    }

    /**
     * FastClickUtil keeps its last tap time across tests while Robolectric's clock restarts: a tap on the avatar
     * (it only checks for fast taps) and 2 s make the next tap count whatever that time was.
     */
    private static void settle(ChatRoomActivity room) {
        room.findViewById(R.id.img_avatar).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Requests run on the tapping thread, so after a tap one idle delivers everything it caused. */
    private static void tap(ChatRoomActivity room) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        room.findViewById(R.id.txt_follow).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void followThenFastTapIgnoredThenUnfollowFetchesTheMissingId() {
        ChatRoomActivity room = openRoom("L1001");
        settle(room);
        assertEquals(R.mipmap.ic_live_add_follow, icon(room));
        tap(room);
        assertEquals("关注成功", followToasts());
        assertEquals(0, followStatus());
        assertEquals(R.mipmap.ic_live_followed, icon(room));

        tap(room);
        assertEquals("关注成功", followToasts());
        assertEquals(0, followStatus());

        // The follow reply carries no id for the room, so the unfollow fetches the detail first.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(room);
        assertEquals("关注成功, 取消关注", followToasts());
        assertEquals(1, followStatus());
        assertEquals(R.mipmap.ic_live_add_follow, icon(room));
    }

    @Test
    public void aFollowedStreamerIsUnfollowedWithTheIdOfTheDetail() {
        HashMap<String, Object> follow = new HashMap<>();
        follow.put("userId", "2001");
        follow.put("status", 0);
        api().changeFollow(TOKEN, NetworkUtil.postMap2Body(follow)).blockingFirst();
        ChatRoomActivity room = openRoom("L1001");
        settle(room);
        assertEquals(R.mipmap.ic_live_followed, icon(room));
        tap(room);
        assertEquals("取消关注", followToasts());
        assertEquals(1, followStatus());
    }
}
