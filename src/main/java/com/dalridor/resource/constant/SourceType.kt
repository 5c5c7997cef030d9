/*
 * Same code-and-label pattern for source types: album, listen list and article.
 */
package com.dalridor.resource.constant

enum class SourceType(val code: Int ,val status:String) {
    //枚举类
    ALBUM(1,"专辑"),
    LISTEN_LIST(2,"听单"),
    ARTICLE(3,"文章");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Built on the first call and reused afterwards; a code with no constant, such as 4, maps
         * to null.
         */
        @Synchronized
        fun maps(): Map<Int, String> {
            if (null == map) {
                map = HashMap()
                for (resultCode in values()){
                    map!![resultCode.code] = resultCode.status
                }
            }
            return map!!
        }
    }

}
