package uni.dcloud.uniplugin.utils;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetworkUtil {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();

    /**
     * The map as a JSON request body (null values are left out).
     */
    public static RequestBody postMap2Body(Map<String, Object> params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }
}
