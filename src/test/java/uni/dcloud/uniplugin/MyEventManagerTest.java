/*
 * Checks MyEventManager, one shared manager that keeps listeners grouped by action name and
 * delivers each postMsg event to the group of the posted action. Every action used here starts
 * with t4., so cleanUp can strip these groups from the shared manager after each test. The tests
 * cover both addListener argument orders, duplicate adds, removal from every group, and listeners
 * that remove themselves or add others while being notified.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

import uni.dcloud.uniplugin.event.MyEvent;
import uni.dcloud.uniplugin.event.MyEventManager;
import uni.dcloud.uniplugin.event.MyListener;

public class MyEventManagerTest {
    /**
     * Each listener made by rec appends name:source:object here, so both the count and the content
     * of deliveries can be checked.
     */
    private final List<String> got = new ArrayList<>();

    private MyListener rec(String name) {
        return e -> got.add(name + ":" + e.getSource() + ":" + e.getObject());
    }

    @After
    public void cleanUp() {
        // The manager outlives each test, so leftover groups would deliver into the next test's
        // list.
        MyEventManager.getMyEventManager().getListeners().keySet().removeIf(k -> k.startsWith("t4."));
    }

    @Test
    public void postReachesOnlyItsActionUntilRemoved() {
        MyListener a = rec("a"), both = rec("both");
        MyEventManager.getMyEventManager().addListener(a, "t4.x");
        MyEventManager.getMyEventManager().addListener("t4.y", rec("b"));
        // One listener under two actions; a second add of the same pair is not a second registration.
        MyEventManager m = MyEventManager.getMyEventManager();
        m.addListener(both, "t4.x");
        m.addListener(both, "t4.y");
        m.addListener(both, "t4.y");
        assertSame(m, MyEventManager.getMyEventManager());
        // With a null action, addListener returns the listener it was given.
        assertSame(a, m.addListener(a, null));
        MyEvent ev = MyEventManager.postMsg("obj", "t4.x");
        assertEquals("t4.x", ev.getSource());
        // Only t4.x's group hears this post: a and both, once each.
        assertEquals(2, got.size());
        assertTrue(got.containsAll(List.of("a:t4.x:obj", "both:t4.x:obj")));

        got.clear();
        m.removeListener(a);
        MyEventManager.postMsg(null, "t4.x");
        assertEquals(List.of("both:t4.x:null"), got);

        // removeListener takes the listener out of every group holding it.
        got.clear();
        m.removeListener(both);
        MyEventManager.postMsg(1, "t4.x");
        MyEventManager.postMsg(2, "t4.y");
        assertEquals(List.of("b:t4.y:2"), got);
    }

    @Test
    public void listenersMayRemoveThemselvesAndAddOthersWhileNotified() {
        MyEventManager m = MyEventManager.getMyEventManager();
        MyListener later = rec("later");
        for (String name : List.of("a", "b")) {
            m.addListener(new MyListener() {
                @Override
                public void onChange(MyEvent event) {
                    got.add(name);
                    m.removeListener(this);
                    m.addListener(later, "t4.z");
                }
            }, "t4.z");
        }
        MyEventManager.postMsg(1, "t4.z");
        // Compared as a set, since the test does not fix the order in which the two listeners are
        // notified.
        assertEquals(Set.of("a", "b"), Set.copyOf(got));
        got.clear();
        MyEventManager.postMsg(2, "t4.z");
        // Both anonymous listeners removed themselves, and later, which was added twice, is
        // delivered once.
        assertEquals(List.of("later:t4.z:2"), got);
    }
}
