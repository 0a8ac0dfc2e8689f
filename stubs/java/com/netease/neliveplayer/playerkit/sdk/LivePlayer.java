// Stand-in (stubs/): plain replacement of the live player kit's LivePlayer. It decodes nothing: a
// start reports preparing and prepared and posts the size named in the address (w, h query values)
// as a ScreenSizeEvent on EventBus; not the vendor's code.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.neliveplayer.playerkit.sdk.event.ScreenSizeEvent;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import org.greenrobot.eventbus.EventBus;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class LivePlayer {

    /** Reported through onError when the address cannot be parsed. */
    private static final int ERROR_PARSE = -10001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LivePlayerObserver> observers = new ArrayList<>();
    private String url;
    private AdvanceTextureView renderView;

    LivePlayer(String url) {
        this.url = url;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Reports, on the main thread and never inside this call, onPreparing then onPrepared and a
     * ScreenSizeEvent, or onError(-10001, 0) when the address is not a URL with a scheme, a host
     * and positive integer w and h query values.
     */
    public void start() {
        handler.removeCallbacksAndMessages(null);
        final int[] size = parseSize(url);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (size == null) {
                    for (LivePlayerObserver observer : new ArrayList<>(observers)) {
                        observer.onError(ERROR_PARSE, 0);
                    }
                    return;
                }
                for (LivePlayerObserver observer : new ArrayList<>(observers)) {
                    observer.onPreparing();
                }
                MediaInfo mediaInfo = new MediaInfo();
                for (LivePlayerObserver observer : new ArrayList<>(observers)) {
                    observer.onPrepared(mediaInfo);
                }
                EventBus.getDefault().post(new ScreenSizeEvent(size[0], size[1]));
            }
        });
    }

    /**
     * Stops playing: reports of a start that were not delivered yet are dropped.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setupRenderView(AdvanceTextureView renderView, VideoScaleMode scaleMode) {
        this.renderView = renderView;
    }

    public void onActivityResume(boolean isPlayOnResume) {
    }

    public void onActivityStop(boolean isPlayInBackground) {
    }

    /**
     * Plays another address: the same as a start for the new address.
     */
    public void switchContentPath(String url) {
        this.url = url;
        start();
    }

    private static int[] parseSize(String address) {
        if (address == null) {
            return null;
        }
        URI uri;
        try {
            uri = new URI(address);
        } catch (Exception e) {
            return null;
        }
        if (uri.getScheme() == null || uri.getHost() == null || uri.getRawQuery() == null) {
            return null;
        }
        int width = -1;
        int height = -1;
        for (String pair : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            try {
                if ("w".equals(name)) {
                    width = Integer.parseInt(value);
                } else if ("h".equals(name)) {
                    height = Integer.parseInt(value);
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new int[]{width, height};
    }
}
