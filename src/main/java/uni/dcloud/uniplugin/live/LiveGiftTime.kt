/*
 * Immutable record of a gift entry with its time, type and points consumed.
 */
package uni.dcloud.uniplugin.live

/**
 * giftTime is kept as a raw String, with no parsing here.
 */
data class LiveGiftTime(
    val giftTime: String,
    val giftImg: String,
    val giftType: Int,
    val consumptionPoints: Int,
    val giftName: String // 礼物名字
)
