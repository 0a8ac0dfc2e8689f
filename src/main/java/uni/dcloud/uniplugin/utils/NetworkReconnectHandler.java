/*
 * Watches the device's connectivity and turns raw "available" and "lost" signals into edge events:
 * one disconnect per loss, and a reconnect only after such a loss. On API 24 and above it
 * registers a default-network callback; below that it registers a CONNECTIVITY_ACTION receiver
 * that reads the active network info. Both paths feed onNetworkLost and onNetworkAvailable, which
 * post to the main looper and check the monitoring and lost flags there. startMonitoring and
 * stopMonitoring are meant to be paired; a repeated start does nothing, and stop unregisters
 * whichever listener start created.
 */
package uni.dcloud.uniplugin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * 网络断开 / 重连监听：断网时回调 onDisconnect，断网后网络恢复时回调 onReconnect（均在主线程）
 */
public class NetworkReconnectHandler {

    public interface ReconnectListener {
        void onDisconnect();

        void onReconnect();
    }

    private final Context context;
    private final ReconnectListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager connectivityManager;

    /**
     * Guards against registering twice, and lets runnables already posted see that monitoring has
     * stopped.
     */
    private boolean monitoring = false;
    /**
     * Set on a loss; a network that comes back after it is a reconnect.
     */
    private boolean lost = false;

    private ConnectivityManager.NetworkCallback networkCallback;
    private BroadcastReceiver connectivityReceiver;

    public NetworkReconnectHandler(Context context, ReconnectListener listener) {
        this.context = context;
        this.listener = listener;
        // May be null, in which case startMonitoring returns without registering anything.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void startMonitoring() {
        if (monitoring || connectivityManager == null) {
            return;
        }
        monitoring = true;
        // Reset so a loss left over from an earlier session cannot turn the first "available"
        // signal into a reconnect.
        lost = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onNetworkAvailable();
                }

                @Override
                public void onLost(Network network) {
                    onNetworkLost();
                }
            };
            // Any onAvailable delivered right after registration for the current network is
            // ignored, because lost is still false.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The current active network is read on every broadcast, so each broadcast
                    // maps to exactly one of the two paths.
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        onNetworkAvailable();
                    } else {
                        onNetworkLost();
                    }
                }
            };
            context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void stopMonitoring() {
        if (!monitoring) {
            return;
        }
        // Cleared before unregistering so that runnables still queued on the main looper return
        // without calling the listener.
        monitoring = false;
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (connectivityReceiver != null) {
            context.unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    // Both run on the main thread, which keeps lost consistent; callbacks after stopMonitoring
    // are dropped.
    private void onNetworkLost() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Repeated loss signals, such as several from one outage, produce a single
                // onDisconnect.
                if (!monitoring || lost) {
                    return;
                }
                lost = true;
                listener.onDisconnect();
            }
        });
    }

    private void onNetworkAvailable() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An "available" signal without an earlier loss, such as a network switch,
                // produces no onReconnect.
                if (!monitoring || !lost) {
                    return;
                }
                lost = false;
                listener.onReconnect();
            }
        });
    }
}
