/*
 * Carries appid and path, with an optional nested Data that is null when omitted.
 */
package com.dalridor.home.bean

data class CreateQRCodeParam(val appid:String,val data: Data? = null,val path:String){
    class Data{
        var reportId:String = ""
        /**
         * Held as text rather than a Boolean.
         */
        var share:String = "true"
        var reportShareId:String = ""
    }
}
