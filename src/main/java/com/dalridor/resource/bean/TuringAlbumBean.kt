/*
 * Describes one album with its category details, using mutable fields with defaults so an instance
 * can be created empty and filled afterwards.
 */
package com.dalridor.resource.bean

class TuringAlbumBean {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var picCover: String = ""
    var categoryId: String = ""
    var categoryName: String = ""
    var categoryPicCover: String = ""
    var categoryShowStatus = 0
    var categorySortIndex = 0
    var artist = ""
    var audioTotal = 0
    /**
     * Declared as Any? with no fixed type, and left null until set.
     */
    var available: Any? = null
    var playCnt: Long=0
    var showStatus = 0
}
