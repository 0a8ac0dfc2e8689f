package uni.dcloud.uniplugin.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class FastClickUtil {

    /**
     * Minimum time between two accepted clicks, in milliseconds.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static boolean hasClicked = false;
    private static long lastClickTime;

    /**
     * True when called within MIN_CLICK_DELAY_TIME of the last accepted click (the caller then
     * ignores it); otherwise the click is accepted and its time kept.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        // A clock that went back (a new test under Robolectric) counts as a new start.
        if (hasClicked && elapsed >= 0 && elapsed < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        hasClicked = true;
        lastClickTime = now;
        return false;
    }
}
