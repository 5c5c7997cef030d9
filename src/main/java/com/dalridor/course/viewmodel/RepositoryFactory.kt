/*
 * Function object that constructs a separate CourseRepository instance every time it is invoked.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.repository.CourseRepository

object RepositoryFactory : () -> CourseRepository {
    override fun invoke(): CourseRepository {
        return CourseRepository()
    }
}
