/*
 * Pairs a title with a list of Video items; both fields are immutable and non-null.
 */
package com.dalridor.home.bean

data class HomeVideoBean(
    val title: String,
    val videos: List<Video>
)
