/*
 * Default like style: six mipmap icons, 200 px square, shifted 20 px up, no initial rotation, and
 * a four-stage pop, pause and fade animation.
 */
package uni.dcloud.uniplugin.live.like

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import kotlin.ranges.IntRange

import uni.dcloud.io.uniplugin_module.R

/**
 * 点赞动画配置
 */
class LiveLikeFollowData : ILikeFollowData {

    /**
     * Resource ids serve as Glide load models, and getIconList returns this same list instance.
     */
    private val iconList: ArrayList<Any> = arrayListOf(
        R.mipmap.ic_give_like_one,
        R.mipmap.ic_give_like_two,
        R.mipmap.ic_give_like_three,
        R.mipmap.ic_give_like_four,
        R.mipmap.ic_give_like_five,
        R.mipmap.ic_give_like_six
    )

    /**
     * Each call builds new animators bound to the given view, and the stages run in order for 50 +
     * 200 + 200 + 500 = 950 ms.
     */
    override fun getAnimatorSet(animationView: View): AnimatorSet {
        val parentAnimatorSet = AnimatorSet()

        //动画分为四段
        parentAnimatorSet.playSequentially(
            //1 icon放大
            AnimatorSet().apply {
                // Rotation starts at -20, which replaces whatever rotation show set from
                // getRotationRange.
                playTogether(
                    ObjectAnimator.ofFloat(animationView, "scaleX", 1f, 1.1f).setDuration(50),
                    ObjectAnimator.ofFloat(animationView, "scaleY", 1f, 1.1f).setDuration(50),
                    ObjectAnimator.ofFloat(animationView, "rotation", -20f, -6f).setDuration(50)
                )
            },

            //2 icon缩小
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(animationView, "scaleX", 1.1f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(animationView, "scaleY", 1.1f, 1f).setDuration(200),
                    ObjectAnimator.ofFloat(animationView, "rotation", -6f, 4f, 0f).setDuration(200)
                )
            },

            //停顿一段时间
            ValueAnimator.ofInt(0, 100).apply { duration = 200 },

            //icon 变大加透明
            AnimatorSet().apply {
                // Ends at 1.8x scale and alpha 0, after which show's end listener hides and
                // removes the view.
                playTogether(
                    ObjectAnimator.ofFloat(animationView, "scaleX", 1f, 1.8f).setDuration(500),
                    ObjectAnimator.ofFloat(animationView, "scaleY", 1f, 1.8f).setDuration(500),
                    ObjectAnimator.ofFloat(animationView, "alpha", 1f, 0f).setDuration(500)
                )
            }
        )

        return parentAnimatorSet
    }

    override fun getYOffset(): Int {
        return -20
    }

    override fun getIconSize(): Int {
        return 200
    }

    override fun getIconList(): ArrayList<Any> {
        return iconList
    }

    override fun getRotationRange(): IntRange {
        // A single-value range, so the starting rotation is always 0.
        return 0..0
    }
}
