/*
 * Mutable parameter object of resource id, user id and status, all zero until set.
 */
package com.dalridor.course.bean

class CollectionParm {
    var lessonResourceId: Long=0
    var userId: Long=0
    var status:Int=0
}
