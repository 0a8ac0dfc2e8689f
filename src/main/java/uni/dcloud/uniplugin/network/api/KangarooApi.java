package uni.dcloud.uniplugin.network.api;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import uni.dcloud.uniplugin.entity.LiveDetailData;
import uni.dcloud.uniplugin.entity.LiveQualityBean;
import uni.dcloud.uniplugin.network.beans.KBaseResponse;

/**
 * The app server's live-streaming API (paths relative to the base URL).
 */
public interface KangarooApi {

    /**
     * Adds the posted likes (cid = channel id, userId, count) and answers the room's new total.
     */
    @POST("live-streaming/liveLikes")
    Observable<KBaseResponse<Integer>> liveLikes(@Body RequestBody body);

    /**
     * Detail of a live (id = live id) for the user of the app token.
     */
    @GET("live-streaming/detail")
    Observable<KBaseResponse<LiveDetailData>> requestLiveDetail(@Header("token") String token, @Query("id") String id);

    /**
     * Follows (status 0) or unfollows (status 1, id = follow id) the streamer (userId).
     */
    @POST("live-streaming/changeFollow")
    Observable<KBaseResponse<Object>> changeFollow(@Header("token") String token, @Body RequestBody body);

    /**
     * Qualities of a live (cid = channel id): lists under "horizontalScreen" and "verticalScreen".
     */
    @POST("live-streaming/realTimeTranscoding")
    Observable<KBaseResponse<HashMap<String, ArrayList<LiveQualityBean>>>> realTimeTranscoding(@Body RequestBody body);
}
