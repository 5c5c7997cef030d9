/*
 * Supplies the API and H5 base addresses from one shared instance, reading the API host from
 * NetDataStore on each access.
 */
package com.dalridor.net.retrofit

import com.dalridor.net.manager.NetDataStore

class ServerAddressManager {

    companion object {
        /**
         * Created once when the companion loads, so every caller shares this object.
         */
        val instance: ServerAddressManager = Inner.helper
        const val HOST_KEY = "host_key"
        const val WEB_HOST_KEY = "web_host_key"
    }

    private object Inner {
        val helper = ServerAddressManager()
    }

    /**
     * The host stored under HOST_KEY (ChangeServerActivity writes it), else this fixed address.
     */
    val serverAddress: String
        get() {
            return NetDataStore.instance.getSettingStringSync(HOST_KEY).ifEmpty { "https://api.example/" }
        }

    val h5ServerAddress: String
        get (){
            return "https://h5.example/web/"
        }
}
