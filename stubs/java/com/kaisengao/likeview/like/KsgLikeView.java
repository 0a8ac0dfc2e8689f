// Stand-in (stubs/): replacement of the third-party floating-hearts view KsgLikeView (not served by the
// registries here), written from its callers in this project; not the library's code.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Each addFavor() floats one of the like images up from the bottom centre, fading it out, and
 * removes it at the end.
 */
public class KsgLikeView extends FrameLayout {

    private static final long DURATION = 2000;

    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addLikeImages(int... resIds) {
        for (int resId : resIds) {
            likeImages.add(resId);
        }
    }

    public void addFavor() {
        if (likeImages.isEmpty()) {
            return;
        }
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(imageView, params);

        float density = getResources().getDisplayMetrics().density;
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 300 * density;
        float drift = (random.nextFloat() - 0.5f) * 80 * density;
        imageView.animate()
                .translationY(-rise)
                .translationX(drift)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(imageView);
                    }
                })
                .start();
    }
}
