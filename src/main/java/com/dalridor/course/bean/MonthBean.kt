/*
 * Month-age record that also serves as a picker item, labelled from its month range by
 * getPickerViewText. The select flag is declared in the class body, so it is left out of equals,
 * hashCode, copy and toString and holds only local selection state.
 */
package com.dalridor.course.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 说明 月龄
 */
data class MonthBean(
    val box: String,
    val categoryId: Long,
    val createTime: String,
    val expertVideo: Long,
    val feature: String, //特色内容
    val id: Long,   //月龄Id
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    var status: Int,
    val buyStatus: Int,
    val title: String,
    val topicTag: String,
    val type: Int,
    val isLastWatchMonthAge: Int,
    val updateTime: String,
):  IPickerViewData {
    override fun getPickerViewText(): String {
        // Equal bounds such as 3 and 3 give "3月", while 0 to 3 gives "0-3月".
        if (monthStart == monthEnd) {
            return "${monthStart}月"
        }
        return "$monthStart-${monthEnd}月"
    }
    //本地增加 选中状态
    var select: Boolean = false
}
