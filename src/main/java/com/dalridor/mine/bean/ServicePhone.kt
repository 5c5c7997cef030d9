/*
 * Holds two mutable strings that stay empty until a caller assigns them.
 */
package com.dalridor.mine.bean

class ServicePhone {
    var servicePhone = ""
    var pointsExchangeMall = ""
}
