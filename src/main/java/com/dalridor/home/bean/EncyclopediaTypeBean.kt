/*
 * Category tree node whose child list nests further nodes, each with its own select flag.
 */
package com.dalridor.home.bean

class EncyclopediaTypeBean {

    var id: Long = 0
    var name: String = ""
    var child: MutableList<EncyclopediaTypeBean> = mutableListOf()
    var select: Boolean = false

}
