/*
 * Wraps a single integer classify value passed as task parameters.
 */
package com.dalridor.resource.bean

data class TaskParams(val classify: Int)
