/*
 * Mutable event holder that pairs an integer code with optional data.
 */
package com.dalridor.base.bean

class EventMessage @JvmOverloads constructor(var code: Int = 0, var data: Any? = null)
