/*
 * String route paths under the /resource prefix, exposed for reaching this module's home,
 * encyclopedia, music list, play, listen-album and voice-list targets.
 */
package com.dalridor.resource.constant

/**
 * @describe   资源对外暴露路由
 */
object ServicePath {
    //首页
    const val HOME = "/resource/home"

    //艾儿百科
    const val ENCYCLOPEDIA_DETAIL = "/resource/encyclopedia_detail"
    const val ENCYCLOPEDIA_TYPES = "/resource/encyclopedia_types"

    //歌曲列表
    const val MUSIC_LIST = "/resource/music_list"

    //播放页
    const val PLAY = "/resource/play"
    const val PLAY_BY_URL = "/resource/play_by_url"

    const val LISTEN_ALBUMS = "/resource/listen_albums"
    const val VOICE_LIST_FRAGMENT = "/resource/voice_list_fragment"
}
