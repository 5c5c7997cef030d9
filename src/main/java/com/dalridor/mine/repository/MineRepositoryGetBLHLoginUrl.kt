/*
 * Calls getBLHLoginUrl with no arguments, wrapped in mineNetwork like the other repository
 * extensions.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getBLHLoginUrl() = mineNetwork { ApiFactory.instance.api.getBLHLoginUrl() }
