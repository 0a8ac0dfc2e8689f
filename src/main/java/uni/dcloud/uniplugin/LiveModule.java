package uni.dcloud.uniplugin;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import uni.dcloud.uniplugin.live.LiveRoomUtil;

/**
 * The module the host app's page calls to open a live room.
 */
public class LiveModule extends UniModule {

    /** The page's callback, kept alive so the room screen can report back later. */
    private static UniJSCallback jsCallback;

    /**
     * Opens the live room.
     *
     * @param options  cid (the live id), account and token (IM login), authToken (the app's token)
     * @param callback receives {code, msg} through {@link #invoke(String, String)}
     */
    @UniJSMethod(uiThread = true)
    public void openLiveRoom(JSONObject options, UniJSCallback callback) {
        Context context = mUniSDKInstance.getContext();
        Context appContext = context.getApplicationContext();
        // The chat UI kit is initialised once per application.
        if (NimUIKit.getContext() != appContext) {
            NimUIKit.init(appContext);
        }
        jsCallback = callback;
        LiveRoomUtil.getRoomInfo(context, options.getString("cid"), options.getString("account"),
                options.getString("token"), options.getString("authToken"));
    }

    /**
     * Hands {code, msg} to the page's callback, keeping it alive; nothing happens without one.
     */
    public static void invoke(String code, String msg) {
        if (jsCallback == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("msg", msg);
        jsCallback.invokeAndKeepAlive(data);
    }
}
