/*
 * Groups one category's questions under a month-age, repeating categoryId and monthAgeId on the
 * wrapper and inside each question.
 */
package com.dalridor.home.bean

data class EvaluationQuestionBean(val babyQuestionList :List<BabyQuestion>,
val categoryId: Long,
val categoryName : String,
val monthAgeId: Long,
val monthAgeTitle: String){
    /**
     * questionOptions holds all options in a single String.
     */
    data class BabyQuestion(
        val assessMonthAgeId: Long,
        val categoryId: Long,
        val createTime: String,
        val id: Long,
        val questionOptions: String,
        val selectedOption: Any,
        val sort: Int,
        val status: Int,
        val title: String,
        val updateTime: String,
    )
}
