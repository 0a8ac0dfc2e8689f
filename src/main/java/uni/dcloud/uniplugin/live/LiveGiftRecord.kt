/*
 * Immutable record linking a user to a gift id with quantity and flags.
 */
package uni.dcloud.uniplugin.live

/**
 * Unlike in LiveGift, pointsRequired here is a Boolean flag, not a point count.
 */
data class LiveGiftRecord(
    val comboAttackQuantity: Int,
    val giftId: Int,
    val pointsRequired: Boolean,
    val status: Boolean,
    val type: Int,
    val userAccid: String,
    val userId: String,
)
