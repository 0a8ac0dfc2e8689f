package uni.dcloud.uniplugin.live.livefloat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

/**
 * The floating window that shows the live video over other apps while the room screen is paused.
 */
public class LiveUtils {

    private static WindowManager windowManager;
    private static FrameLayout floatLayout;

    /**
     * When drawing over other apps is allowed, moves the texture view out of its parent into a
     * small floating window. flag is not used.
     */
    public static void initLive(Context context, AdvanceTextureView textureView, boolean flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        remove(context);
        Context appContext = context.getApplicationContext();
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        ViewGroup parent = (ViewGroup) textureView.getParent();
        if (parent != null) {
            parent.removeView(textureView);
        }
        FrameLayout layout = new FrameLayout(appContext);
        layout.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // A third of the screen width, with the video's aspect (16:9 while its size is unknown).
        int width = appContext.getResources().getDisplayMetrics().widthPixels / 3;
        int height = viewWidth > 0 && viewHeight > 0 ? width * viewHeight / viewWidth : width * 9 / 16;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP | Gravity.END;
        params.width = width;
        params.height = height;

        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(layout, params);
        floatLayout = layout;
    }

    /**
     * Removes the floating window if it is shown. The texture view stays in the window's layout,
     * from which the caller takes it back.
     */
    public static void remove(Context context) {
        if (floatLayout == null) {
            return;
        }
        windowManager.removeViewImmediate(floatLayout);
        floatLayout = null;
        windowManager = null;
    }
}
