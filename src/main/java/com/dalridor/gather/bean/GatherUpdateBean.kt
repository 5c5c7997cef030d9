/*
 * Carries device, OS and event details plus a payload of type T, with every field nullable and
 * defaulting to null.
 */
package com.dalridor.gather.bean

class GatherUpdateBean<T> {
    var phoneBrand: String? = null
    var phoneVersion: String? = null
    var imei: String? = null
    var ip: String? = null
    var softwareVersion: String? = null
    var deviceId: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var osMessage: String? = null
    var eventType: Int? = null
    var optTime: String? = null
    var extra: T? = null
}
