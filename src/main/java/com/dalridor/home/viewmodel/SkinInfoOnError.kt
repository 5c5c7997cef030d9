/*
 * Error handler for the skin request; its empty body ignores the throwable.
 */
package com.dalridor.home.viewmodel

internal suspend fun skinInfoOnError(e: Throwable) {

}
