/*
 * Suspend start hook for the login remind request, with an empty body.
 */
package com.dalridor.home.viewmodel

internal suspend fun isLoginRemindOnStart() {

}
