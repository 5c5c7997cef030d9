/*
 * Concrete BaseViewModel subclass that declares no members of its own.
 */
package com.dalridor.base.viewmodel

class DefaultWebViewModel : BaseViewModel() {

}
