/*
 * Only status, monthAgeId and reportId take part in data-class equality and copy;
 * immediatelyAssess stays mutable and outside them.
 */
package com.dalridor.home.bean

data class ReportCheckBean(
    val status: Int,
    val monthAgeId: String,
    val reportId: String
) {
    var immediatelyAssess = 0
}
