/*
 * Immutable record of one push notice: its ids, title, content, display and ROM types, and
 * NoticeInfo extras.
 */
package com.dalridor.bean.entity

data class PushNoticeBean(
        val _j_data_: String,
        val msg_id: Long,
        val n_content: String,
        val n_extras: NoticeInfo,
        val n_title: String,
        val rom_type: Int,
        val show_type: Int
)
