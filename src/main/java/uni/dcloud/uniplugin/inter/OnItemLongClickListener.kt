/*
 * Callback for a long press on a list item.
 */
package uni.dcloud.uniplugin.inter

interface OnItemLongClickListener {
    /**
     * Leaving type out reports ClickType.NONE.
     */
    fun onItemLongClick(position: Int, type: ClickType = ClickType.NONE)
}
