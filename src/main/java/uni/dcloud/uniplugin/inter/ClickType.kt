/*
 * Enumerates the kinds of click an item listener can report, each constant carrying a label string
 * in clickType. NONE is the default type in all three listener interfaces.
 */
package uni.dcloud.uniplugin.inter

/**
 * clickType is a free-form label, not a lookup key: some values mix Chinese text with the
 * constant's own name, so matching is done on the enum constant.
 */
enum class ClickType(val clickType: String) {
    NONE("NONE"), LOGISTICS("查看物流"), CHANGE_ADDRESS("修改"), DIALOG_TIME("选择日期"), DIALOG_TIME_DETAIL(
        "选择时间"
    ),
    SELECT("选择"), TRASH("删除"), DETAIL("详情"), STANDARD("标准"), PHONE("电话"), LIVE("直播间"), LIVE_REMIND("直播间预约"), FOLLOW(
        "关注"
    ),
    ADD_CAR("添加购物车"), PERSON_FUNCTION("常用功能"), HISTORY_CHECK("历史选择"), TROLLEY_OFFER_CHECK("常买选择"), TROLLEY_CHECK(
        "购物车选择"
    ),
    /**
     * TROLLEY_SWITCH's label reuses TROLLEY_GO's text plus its own name, which keeps the two
     * labels distinct.
     */
    TROLLEY_EXAMINE("购物车检查"), TROLLEY_SELECT_ALL("购物车全选"), TROLLEY_GO("去购物"), TROLLEY_SWITCH("去购物TROLLEY_SWITCH"), SEARCH_HISTORY(
        "搜索历史"
    ),
    SEARCH_HOT("热门搜索"), SEARCH_SUGGEST("规格搜索"), DELETE_OFTEN("删除常买"), DELETE_TROLLEY("删除购物车"), COMMODITY_DETAIL_BANNER(
        "详情banner"
    ),
    COUPONS("详情coupons"), DISCOUNT("详情discount"), SWITCH_ACCOUNT("切换账号switch_account"), GIVE_GIFT("give_gift")
}
