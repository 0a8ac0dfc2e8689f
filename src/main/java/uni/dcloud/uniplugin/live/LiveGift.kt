/*
 * Plain data holder for one gift entry, as listed inside LiveGiftBean.
 */
package uni.dcloud.uniplugin.live

/**
 * freeQuantity is the only var, so it can be changed in place; equals and hashCode follow its
 * current value.
 */
data class LiveGift(
    val deliveryCompleted: String,
    var freeQuantity: Int,
    val giftCycle: Int,
    val giftDescription: String,
    val giftImg: String,
    val giftName: String,
    val giftStatus: String,
    val id: Int,
    val intendedVip: String,
    val pointsRequired: Int,
    val specialEffectsDisplay: String,
    val specialEffectsImg: String,
    val surplusQuantity: Int
)
