/*
 * Route path constants for this module's address and tracking destinations.
 */
package com.dalridor.logistics.constant

object ServicePath {

    const val ADDRESS_LIST = "/logistics/address_list"
    const val ADD_ADDRESS = "/logistics/add_address"
    const val LOGISTICS = "/logistics/logistics"

}
