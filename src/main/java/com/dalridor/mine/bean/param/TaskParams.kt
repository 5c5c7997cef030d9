/*
 * Request body carrying the classify value sent to claim a points task.
 */
package com.dalridor.mine.bean.param

data class TaskParams(val classify: Int)
