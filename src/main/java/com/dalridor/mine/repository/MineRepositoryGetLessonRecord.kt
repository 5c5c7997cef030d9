/*
 * Requests the lesson record for a babyId, running the api call inside mineNetwork.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getLessonRecord(babyId: Long) = mineNetwork {
    ApiFactory.instance.api.getLessonRecord(babyId)
}
