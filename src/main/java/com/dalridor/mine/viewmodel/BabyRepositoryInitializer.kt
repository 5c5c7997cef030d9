/*
 * Builds a new BabyRepository instance each time this function value is invoked.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.mine.repository.BabyRepository

private val BabyRepositoryInitializer = fun(): BabyRepository {
    return BabyRepository()
}
