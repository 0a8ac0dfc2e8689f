/*
 * Groups the gift list with the user's points and a shared description.
 */
package uni.dcloud.uniplugin.live

data class LiveGiftBean(
    val giftDescription: String,
    val liveGifts: List<LiveGift>,
    val userPoints: Int
)
