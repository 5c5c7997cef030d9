package com.dalridor.home.view.fragment

import com.dalridor.home.view.adapter.TeamAdapter

/**
 * Returns a new TeamAdapter on every call, never a shared one.
 */
internal object TeamAdapterFactory : () -> TeamAdapter {
    override fun invoke() = TeamAdapter()
}
