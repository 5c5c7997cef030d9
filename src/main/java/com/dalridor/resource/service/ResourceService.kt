/*
 * Opens the resource module's screens through ARouter and is registered under
 * ServicePath.RESOURCE_SERVER so other modules can reach them through IResourceService. Voice
 * lists travel as JSON strings. play and gotoMusicList save a non-empty list into DataStore under
 * AudioPlayActivity.VOICE_LIST_KEY in a coroutine and then navigate without it, so the list is not
 * carried in the route. showVoiceListFragment reads from that same stored value when it gets no
 * list, which ties the three methods to one shared setting.
 */
package com.dalridor.resource.service

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.manager.DataStore
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.IResourceService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = ServicePath.RESOURCE_SERVER)
class ResourceService : IResourceService {
    override fun init(context: Context?) {

    }

    /**
     * Each read builds a new navigation to "/resource/home", and the result is cast, so that route
     * must produce a Fragment.
     */
    override val resourceFragment: Fragment
        get() = ARouter.getInstance().build("/resource/home")
            .navigation() as Fragment

    override fun showVoiceListFragment(position: Int, voiceListJson: String): DialogFragment {
        // An empty string from the caller means the list last stored by play or gotoMusicList is
        // read synchronously and sent in its place.
        val list = if (StringUtils.isEmpty(voiceListJson))
            DataStore.getInstance().getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY) else
            voiceListJson
        return ARouter.getInstance().build("/resource/voice_list_fragment")
            .withInt("position", position)
            .withString("voiceListJson", list)
            .navigation() as DialogFragment
    }


    override fun encyclopediaTypes(position: Int) {
        ARouter.getInstance().build("/resource/encyclopedia_types")
            .withInt("position", position)
            .navigation()
    }

    override fun listenAlbums(type: Int) {
        ARouter.getInstance().build("/resource/listen_albums")
            .withInt("type", type)
            .navigation()
    }

    override fun play(newSource: Boolean, position: Int, voiceListJson: String, playBackground: Boolean) {
        // The stored list is replaced only when a new source comes with a non-empty list; with
        // newSource false the earlier stored list is left as it is.
        if (newSource && !StringUtils.isEmpty(voiceListJson)) {
            MainScope().launch {
                DataStore.getInstance().putSettingString(AudioPlayActivity.VOICE_LIST_KEY, voiceListJson)
            }
        }
        // Only the flags and the start index go into the route; the list itself is not passed
        // here.
        ARouter.getInstance().build("/resource/play")
            .withBoolean("newSource", newSource)
            .withInt("position", position)
            .withBoolean("playBackground", playBackground)
            .navigation()
    }

    override fun gotoMusicList(voiceListJson: String, position: Int, isPlay: Boolean) {
        // An empty string leaves the stored list unchanged, so the music list screen is opened
        // against whatever was saved before.
        if (!StringUtils.isEmpty(voiceListJson)) {
            MainScope().launch {
                DataStore.getInstance().putSettingString(AudioPlayActivity.VOICE_LIST_KEY, voiceListJson)
            }
        }
        ARouter.getInstance().build("/resource/music_list")
            .withInt("position", position)
            .withBoolean("isPlay", isPlay)
            .navigation()
    }

    override fun stopVoice() {
    }
}
