package com.dalridor.net.retrofit

class ServerAddressManager {

    companion object {
        /**
         * Singleton held by a private nested object, so only one instance is ever created.
         */
        val instance: ServerAddressManager = Inner.helper
        const val HOST_KEY = "host_key"
        const val WEB_HOST_KEY = "web_host_key"
    }

    private object Inner {
        val helper = ServerAddressManager()
    }

    /**
     * Always returns this fixed address.
     */
    val serverAddress: String
        get() {
            return "https://api.example/"
        }

    val h5ServerAddress: String
        get (){
            return "https://h5.example/web/"
        }
}
