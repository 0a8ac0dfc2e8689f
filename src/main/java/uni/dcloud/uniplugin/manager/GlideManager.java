/*
 * Lazily created singleton around Glide that loads a url into an ImageView, using one drawable
 * resource as the placeholder, the error image and the image for an empty url.
 */
package uni.dcloud.uniplugin.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class GlideManager {

    private static volatile GlideManager instance;

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        if (instance == null) {
            synchronized (GlideManager.class) {
                if (instance == null) {
                    instance = new GlideManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads url into imageView; errorResId is shown while loading, on failure and for an empty url.
     */
    public void loadImgError(Context context, String url, ImageView imageView, int errorResId) {
        // Null and empty urls both take this path, so no Glide request is made and the resource is
        // set directly.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(errorResId);
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(errorResId)
                .error(errorResId)
                .into(imageView);
    }
}
