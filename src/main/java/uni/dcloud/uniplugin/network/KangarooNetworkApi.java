package uni.dcloud.uniplugin.network;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the app's REST API: Retrofit (Gson, RxJava 2) over one OkHttp client.
 * The base URL is the Java system property {@code kangaroo.baseUrl}, read whenever a service is
 * built; a changed value gives a new Retrofit.
 */
public class KangarooNetworkApi {

    public static final String BASE_URL_PROPERTY = "kangaroo.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://service.example/authapi/";

    private static volatile KangarooNetworkApi instance;

    private final OkHttpClient client = new OkHttpClient();
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    private KangarooNetworkApi() {
    }

    public static KangarooNetworkApi getInstance() {
        if (instance == null) {
            synchronized (KangarooNetworkApi.class) {
                if (instance == null) {
                    instance = new KangarooNetworkApi();
                }
            }
        }
        return instance;
    }

    /**
     * The configured base URL, always ending with a slash.
     */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public OkHttpClient getClient() {
        return client;
    }

    public synchronized <T> T getService(Class<T> service) {
        String baseUrl = baseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit.create(service);
    }

    /**
     * Runs the request on the io scheduler, delivers on the main thread and subscribes the given
     * observer itself: every call chain ends with {@code compose(applySchedulers(observer))}.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return upstream -> {
            Observable<T> observable = upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(observer);
            return observable;
        };
    }
}
