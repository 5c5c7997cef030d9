/*
 * Defines the fixed family relations as RelationBean constants, each with a numeric id and a
 * label.
 */
package com.dalridor.mine.constant

import com.dalridor.mine.bean.RelationBean

object Relation {

    val FATHER = RelationBean(1, "爸爸")
    val MOTHER = RelationBean(2, "妈妈")
    val GRANDPA_F = RelationBean(3, "爷爷")
    val GRANDMA_F = RelationBean(4, "奶奶")
    val GRANDPA_M = RelationBean(5, "外公")
    val GRANDMA_M = RelationBean(6, "外婆")
    val OTHER = RelationBean(0, "其他")

    /**
     * Display order differs from id order: MOTHER (2) comes first and OTHER (0) comes last.
     */
    val values: List<RelationBean> = arrayListOf(
        MOTHER,
        FATHER,
        GRANDMA_F,
        GRANDPA_F,
        GRANDMA_M,
        GRANDPA_M,
        OTHER,
    )
}
