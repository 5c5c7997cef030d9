/*
 * Calls getMessageType with no arguments, wrapped in mineNetwork and returning its result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getMessageType() =
    mineNetwork { ApiFactory.instance.api.getMessageType() }
