package uni.dcloud.uniplugin.videoplay;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards changes of the phone's call state (0 idle, 1 ringing, 2 off-hook) to the registered
 * observers. The TelephonyManager of the application is listened to while at least one observer
 * is registered.
 */
public class PhoneCallStateObserver {

    private static PhoneCallStateObserver instance;

    private final List<Observer<Integer>> observers = new ArrayList<>();
    private TelephonyManager telephonyManager;
    private PhoneStateListener listener;
    private int lastState = TelephonyManager.CALL_STATE_IDLE;

    public static synchronized PhoneCallStateObserver getInstance() {
        if (instance == null) {
            instance = new PhoneCallStateObserver();
        }
        return instance;
    }

    private PhoneCallStateObserver() {
    }

    public void observeLocalPhoneObserver(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
        updateListening();
    }

    private void updateListening() {
        if (observers.isEmpty()) {
            if (listener != null) {
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
                listener = null;
                telephonyManager = null;
            }
            return;
        }
        TelephonyManager current = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (listener != null && telephonyManager == current) {
            return;
        }
        if (listener != null) {
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
        telephonyManager = current;
        // Listening reports the current state at once; only changes from idle onwards are
        // forwarded, so that first report (normally idle) reaches no observer.
        lastState = TelephonyManager.CALL_STATE_IDLE;
        listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                onCallState(state);
            }
        };
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void onCallState(int state) {
        if (state == lastState) {
            return;
        }
        lastState = state;
        for (Observer<Integer> observer : new ArrayList<>(observers)) {
            observer.onEvent(state);
        }
    }
}
