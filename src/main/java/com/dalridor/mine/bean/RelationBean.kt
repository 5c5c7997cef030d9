package com.dalridor.mine.bean

/**
 * A relation of the user to a baby: id is what BabyDetailBean.userRelation holds, name what the
 * screen shows (and the relation picker lists).
 */
data class RelationBean(val id: Int, val name: String) {
    override fun toString(): String = name
}
