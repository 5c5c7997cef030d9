package com.dalridor.home.view.fragment

import com.dalridor.home.view.adapter.ResourceItemAdapter

/**
 * Returns a new ResourceItemAdapter on every call, never a shared one.
 */
internal object ResourceItemAdapterFactory : () -> ResourceItemAdapter {
    override fun invoke() = ResourceItemAdapter()
}
