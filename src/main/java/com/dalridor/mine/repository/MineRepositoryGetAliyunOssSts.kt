/*
 * Fetches getAliyunOssSts from the ApiFactory instance's api with no arguments, via mineNetwork.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getAliyunOssSts() = mineNetwork { ApiFactory.instance.api.getAliyunOssSts() }
