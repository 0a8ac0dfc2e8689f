/*
 * Describes one like-animation style: the animator for a spawned icon view, its square size,
 * vertical offset, candidate images and initial rotation range.
 */
package uni.dcloud.uniplugin.live.like

import android.animation.AnimatorSet
import android.view.View

import kotlin.ranges.IntRange

/**
 * 点赞动画数据
 */
interface ILikeFollowData {

    fun getAnimatorSet(animationView: View): AnimatorSet

    /**
     * 偏移量
     */
    fun getYOffset(): Int

    /**
     * icon 大小
     */
    fun getIconSize():Int

    fun getIconList(): List<Any>

    /**
     * 动画初始化时候的旋转角度
     */
    fun getRotationRange(): IntRange
}
