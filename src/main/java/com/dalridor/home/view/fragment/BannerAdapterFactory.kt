package com.dalridor.home.view.fragment

import com.dalridor.home.view.adapter.ImageAdapter

/**
 * Returns a new ImageAdapter on every call, never a shared one.
 */
internal object BannerAdapterFactory : () -> ImageAdapter {
    override fun invoke() = ImageAdapter()
}
