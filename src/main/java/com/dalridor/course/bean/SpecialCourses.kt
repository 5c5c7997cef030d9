/*
 * Groups one classify id and name with its list of SpecialPackageX entries.
 */
package com.dalridor.course.bean

data class SpecialCourses(
    val classifyId: Long,
    val classifyName: String,
    val specialPackage: List<SpecialPackageX>
)
