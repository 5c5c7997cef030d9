/*
 * Error handler for the message type request; its empty body ignores the throwable.
 */
package com.dalridor.home.viewmodel

internal suspend fun messageTypeOnError(e: Throwable) {

}
