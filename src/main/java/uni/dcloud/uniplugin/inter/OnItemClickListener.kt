/*
 * Callback for a tap on a list item at a position.
 */
package uni.dcloud.uniplugin.inter

/**
 * 条目点击
 */
interface OnItemClickListener {
    /**
     * type defaults to NONE, so callers may pass only the position.
     */
    fun onItemClick(position: Int, type: ClickType = ClickType.NONE)
}
