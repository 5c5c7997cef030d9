/*
 * Declares audio and article resource entry points, a resource Fragment, and the two type
 * constants.
 */
package com.dalridor.service.inf

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface IResourceService : IProvider {
    val resourceFragment: Fragment
    fun listenAlbums(type: Int = 1)
    fun gotoMusicList(voiceListJson:String = "",position: Int = 0,isPlay:Boolean = false)

    /**
     * newSource and position have no defaults and must always be given, while playBackground
     * defaults to true.
     */
    fun play(newSource:Boolean,position: Int,voiceListJson: String = "",playBackground:Boolean = true)
    fun stopVoice()
    fun encyclopediaTypes(position: Int = 0)
    /**
     * The nullable return means callers must be ready for no dialog and must show it themselves.
     */
    fun showVoiceListFragment(position: Int, voiceListJson: String = ""):DialogFragment?

    companion object {
        // Being const in the interface's companion, these are compile-time values reachable as
        // IResourceService.ARTICLE and IResourceService.ALBUM.
        const val ARTICLE = 1
        const val ALBUM = 2
    }
}
