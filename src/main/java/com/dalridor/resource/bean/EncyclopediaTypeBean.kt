/*
 * Mutable tree node whose child list holds further nodes; select starts false.
 */
package com.dalridor.resource.bean

class EncyclopediaTypeBean {
    var id: Long = 0
    var name: String = ""
    var child: List<EncyclopediaTypeBean> = ArrayList()
    var select: Boolean = false
}
