/*
 * Fetches getInviterCount from the ApiFactory instance's api with no arguments, via mineNetwork.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getInviterCount() = mineNetwork { ApiFactory.instance.api.getInviterCount() }
