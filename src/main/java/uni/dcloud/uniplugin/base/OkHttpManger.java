/*
 * Sends JSON POST requests over the OkHttp client shared with KangarooNetworkApi and reports each
 * outcome once, on the main thread, to an OKHttpUICallback2.ResultCallback. postJsonRx moves the
 * URL onto the configured base and enqueues the call. A 2xx reply is parsed with Gson into the
 * type the callback captured. Connection failures and non-2xx statuses go to onError(Call,
 * Exception), and a failure while reading or parsing goes to onError(Throwable).
 */
package uni.dcloud.uniplugin.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import uni.dcloud.uniplugin.network.KangarooNetworkApi;
import uni.dcloud.uniplugin.utils.NetworkUtil;

/**
 * Plain OkHttp JSON calls whose results reach a {@link OKHttpUICallback2.ResultCallback} on the
 * main thread.
 */
public class OkHttpManger {

    private static volatile OkHttpManger instance;

    private final Gson gson = new Gson();
    /**
     * OkHttp runs enqueue callbacks on its own threads, so every result is posted through this
     * handler to reach the callback on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpManger() {
    }

    public static OkHttpManger getInstance() {
        if (instance == null) {
            synchronized (OkHttpManger.class) {
                if (instance == null) {
                    instance = new OkHttpManger();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the params as JSON. A url on the default base is sent to the configured base.
     */
    public <T> void postJsonRx(String url, final OKHttpUICallback2.ResultCallback<T> callback, Map<String, Object> params) {
        if (url.startsWith(KangarooNetworkApi.DEFAULT_BASE_URL)) {
            // Only the prefix is swapped: DEFAULT_BASE_URL plus "live/x" becomes baseUrl() plus
            // "live/x", and any other url is sent unchanged.
            url = KangarooNetworkApi.baseUrl() + url.substring(KangarooNetworkApi.DEFAULT_BASE_URL.length());
        }
        Request request = new Request.Builder()
                .url(url)
                .post(NetworkUtil.postMap2Body(params))
                .build();
        KangarooNetworkApi.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path, including the early return for an error
                // status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("HTTP " + response.code());
                        mainHandler.post(() -> callback.onError(call, e));
                        return;
                    }
                    T result = gson.fromJson(body.string(), callback.getType());
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }
        });
    }
}
