/*
 * Immutable generic holder for one page of records plus paging counts and flags.
 */
package com.dalridor.bean.entity

data class Page<T>(
        val current: Int,
        val hitCount: Boolean,
        val pages: Int,
        val records: List<T>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
