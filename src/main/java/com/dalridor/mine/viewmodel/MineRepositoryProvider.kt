/*
 * Supplies a factory that builds a new MineRepository on each call.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.mine.repository.MineRepository

internal val repositoryInitializer: () -> MineRepository = { MineRepository() }
