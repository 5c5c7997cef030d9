/*
 * Callback contract a player uses to report start, stop, pause, progress, preparation, completion
 * and buffering events to a listener.
 */
package com.dalridor.base.inf

interface IPlayerStatusListener {

    /**
     * 开始播放
     */
    fun onPlayStartCallBack()

    /**
     * 停止播放
     */
    fun onPlayStopCallBack()

    /**
     * 暂停播放
     */
    fun onPlayPauseCallBack()

    /**
     * 播放当前音乐时长回调
     */
    fun onPlayProgressCallBack(currPos: Long, duration: Long)

    /**
     * 音频准备回调
     */
    fun onSoundPreparedCallBack()

    /**
     * 音频播放结束回调
     */
    fun onSoundPlayCompleteCallBack()

    /**
     * 音频播放开始缓冲回调
     */
    fun onBufferingStart()

    /**
     * 音频播放停止缓冲回调
     */
    fun onBufferingStop()

    /**
     * 音频缓冲进度回调
     */
    fun onBufferProgress(position: Long)

    /**
     * Called when playback fails. Unlike the other callbacks, it returns a Boolean to the caller.
     */
    fun onError():Boolean
}
