/*
 * Constructs a fresh HomeRepository on each call, and nothing is cached or shared.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.repository.HomeRepository

internal object RepositoryInit :
    () -> HomeRepository {
    override fun invoke(): HomeRepository {
        return HomeRepository()
    }
}
