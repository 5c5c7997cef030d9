/*
 * Wraps a response as a status code, message text and a typed payload.
 */
package com.dalridor.net.entity

data class Result<T>(
    val returncode: Int,
    val message: String,
    val result: T
)
