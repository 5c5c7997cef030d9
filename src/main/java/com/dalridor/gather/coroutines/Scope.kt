/*
 * Each call makes a new Default-dispatcher scope, where failing children don't cancel siblings.
 */
package com.dalridor.gather.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun GatherScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)
