package uni.dcloud.uniplugin.videoplay;

/**
 * Receives events of one type, such as the phone's call states from PhoneCallStateObserver.
 */
public interface Observer<T> {
    void onEvent(T t);
}
