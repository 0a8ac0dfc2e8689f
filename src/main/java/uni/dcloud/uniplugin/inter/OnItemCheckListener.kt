/*
 * Callback for a list item's checked state, tagged with a ClickType.
 */
package uni.dcloud.uniplugin.inter

/**
 * 条目选中
 */
interface OnItemCheckListener {
    /**
     * type has a default but check follows it, so Kotlin callers must pass check by name to leave
     * type out.
     */
    fun onCheckClick(position: Int, type: ClickType = ClickType.NONE, check: Boolean)
}
