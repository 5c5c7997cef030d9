/*
 * Mutable model of one home popup item returned by Api.getPopup. Every field defaults to zero or
 * an empty string, and times are kept as unparsed strings.
 */
package com.dalridor.wonderbox.bean

class HomeDialogBean {
    var buyStatus: Int = 0
    var applyTerminal: Int = 0
    var cover: String=""
    var createTime: String=""
    var description: String=""
    var endTime: String=""
    var id: Long=0L
    var monthAgeId: Long=0L
    var offCondition: Int=0
    var originTargetType: Int=0
    var popupRule: Int=0
    var sort: Int=0
    var startTime: String=""
    var status: Int=0
    var target: String=""
    var targetType: Int=0
    var title: String=""
    var updateTime: String=""
}
