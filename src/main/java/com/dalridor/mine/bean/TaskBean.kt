/*
 * Models a list of points tasks tagged with one type. Each PointsTask keeps its values as
 * read-only constructor properties, and the Any-typed fields accept whatever value is supplied.
 */
package com.dalridor.mine.bean

data class TaskBean(
    val pointsTaskList: List<PointsTask>,
    val type: Int
) {

    data class PointsTask(
        val classify: Int,
        val completeExplain: String,
        val completionStatus: Int,
        val createTime: String,
        val day: Int,
        val duration: Int,
        val endTime: String,
        val explains: String,
        val id: Long,
        val isShow: Int,
        val month: Any,
        val points: Int,
        val section: Any,
        val sort: Int,
        val source: String,
        val startTime: Any,
        val status: Int,
        val target: String,
        val targetType: Int,
        val title: String,
        val type: Int,
        val updateTime: String,
        val week: Any,
        val year: Any
    ){
        /**
         * Declared in the class body, so it is left out of the generated equals, hashCode, copy
         * and toString, and every instance starts with it false.
         */
        var open = false
    }
}
