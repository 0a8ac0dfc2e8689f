/*
 * Spawns a random like icon above a tap point inside a container and animates it using an
 * ILikeFollowData style. After the animation ends, the icon is hidden and then removed from the
 * container.
 */
package uni.dcloud.uniplugin.live.like

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

/**
 * 点赞动画 model
 */
object LikeFollowModel {

    /**
     * 默认样式
     */
    val liveLikeFollowData: ILikeFollowData by lazy {
        // Built on first access and shared by every show call that relies on the default style.
        LiveLikeFollowData()
    }

    /**
     * @param x 点击的点 x
     * @param y 点击的点 y
     * @param viewGroup 载体
     * @param data 样式数据
     */
    fun show(x:Int,y:Int, viewGroup: ViewGroup, data: ILikeFollowData = liveLikeFollowData) {
        val context = viewGroup.context

        val iconView = AppCompatImageView(context).apply {
            // random() throws if the style's icon list is empty.
            val url = data.getIconList().random()
            Glide.with(context).load(url).into(this)
            val iconSize = data.getIconSize()
            layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)

            // With size 200 and offset -20, a tap at (300, 500) gives a top-left of (200, 280), so
            // the icon's bottom edge sits 20 px above the tap.
            this.x = (x - iconSize / 2).toFloat()
            this.y = (y - iconSize + data.getYOffset()).toFloat()

            rotation = data.getRotationRange().random().toFloat()
        }
        viewGroup.addView(iconView)

        val animator = data.getAnimatorSet(iconView)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                iconView.clearAnimation()
                iconView.visibility = View.GONE
                // The view is already GONE, so delaying removal by 500 ms keeps it invisible until
                // it leaves the container.
                viewGroup.postDelayed({
                    viewGroup.removeView(iconView)
                },500)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }
}
