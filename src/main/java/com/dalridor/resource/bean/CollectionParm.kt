/*
 * Mutable parameter holder for a status and two Long ids, all defaulting to zero.
 */
package com.dalridor.resource.bean

class CollectionParm {
    var status = 0
    var userId = 0L //用户id
    var lessonResourceId = 0L
}
