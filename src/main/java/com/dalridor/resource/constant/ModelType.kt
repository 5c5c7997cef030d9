/*
 * Enum of three model types, each an Int code with a display label, plus a lookup from code to
 * label that is built on first use.
 */
package com.dalridor.resource.constant

enum class ModelType(val code: Int ,val status:String) {
    //枚举类
    BABY_LISTEN(1,"宝宝听"),
    PICTURE_BOOK(2,"绘本故事"),
    MOTHER_LEARN(3,"妈妈学");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Fills the map once while holding the lock, then returns the same map; for example
         * maps()[2] gives PICTURE_BOOK's label.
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
