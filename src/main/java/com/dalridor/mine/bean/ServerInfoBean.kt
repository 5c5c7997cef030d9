/*
 * Holds one selectable server entry: its type code, display name and host.
 */
package com.dalridor.mine.bean

class ServerInfoBean {

  var isSelect = false
  var type = 0
  var name: String = ""
  var host: String = ""
}
