/*
 * Mutable group with a nullable id and name and a list of SpecialPackage that starts empty.
 */
package com.dalridor.course.bean

class Classify {
    var classifyId: String? = null
     var classifyName: String? = null
    var specialPackage: MutableList<SpecialPackage> = mutableListOf()
}
