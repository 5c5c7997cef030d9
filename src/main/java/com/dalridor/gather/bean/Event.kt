/*
 * Wraps one value of any type, which GatherManager serializes to JSON.
 */
package com.dalridor.gather.bean

class Event<T>(
    var extra : T
) {

}
