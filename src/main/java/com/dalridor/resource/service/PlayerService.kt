/*
 * Plays a list of audio items with an AliPlayer inside a bound service, taking the list from a
 * JSON setting in DataStore. setDataSource picks an index, start resolves that item's URL
 * (directly, or through the repository when it is empty), and play(url) prepares the player with
 * autoplay on. Player callbacks store the state and position, then pass them on to every
 * registered status listener. On completion, playMode decides the next index: 0 moves forward, 1
 * repeats, and 2 picks at random. index, currAudio and playFileList are shared by these paths, and
 * onCreate must run first because it creates the player.
 */
package com.dalridor.resource.service

import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.alibaba.fastjson.JSON
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.inf.IPlayerStatusListener
import com.dalridor.base.manager.DataStore
import com.dalridor.base.service.IPlayerService
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.R
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.resource.view.activity.NotificationClickEntryActivity

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PlayerService : IPlayerService() {

    /**
     * Read by the completion listener, playNext and playPre; the default 0 is list looping.
     */
    private var playMode: Int = 0

    private var player: AliPlayer? = null

    /**
     * Replaced whenever setDataSource parses successfully; a parse failure leaves the previous
     * list.
     */
    var audioList: List<AudioInfoBean> = ArrayList()

    /**
     * A raw counter that list looping keeps increasing; start wraps it with modulo, so getIndex
     * and the notification see the unwrapped value.
     */
    private var index = 0

    /**
     * Last IPlayer state from the state listener; isPlaying, isStop, pause and play() decide from
     * it.
     */
    private var mPlayerState = 0

    var currAudio: AudioInfoBean? = null

    private var currPos = 0L

    /**
     * The pending URL fetch, kept so the next start can cancel it before a late result plays the
     * wrong item.
     */
    private var fetchJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        mBinder.service = this
        player = AliPlayerFactory.createAliPlayer(this)
        player?.setOnStateChangedListener { newState ->
            mPlayerState = newState
            // Runs on every change to started, so resuming after a pause also refreshes the
            // notification.
            if (newState == IPlayer.started) notifyPlaying()
            statusListenerList.forEach {
                when (newState) {
                    //准备加载
                    IPlayer.prepared -> it.onSoundPreparedCallBack()
                    //开始播放
                    IPlayer.started -> it.onPlayStartCallBack()
                    //暂停播放
                    IPlayer.paused -> it.onPlayPauseCallBack()
                    //停止播放
                    IPlayer.stopped -> it.onPlayStopCallBack()
                    //播放完成
                    IPlayer.completion -> it.onSoundPlayCompleteCallBack()
                    //播放出错
                    IPlayer.error -> it.onError()
                }
            }
        }
        player?.setOnInfoListener { infoBean ->
            if (infoBean.code == InfoCode.CurrentPosition) {
                currPos = infoBean.extraValue
                statusListenerList.forEach {
                    it.onPlayProgressCallBack(currPos, getDuration())
                }
            }
        }
        player?.setOnCompletionListener {
            when (playMode) {
                //列表循环
                0 -> {
                    ++index
                    start()
                }

                //单曲循环
                1 -> {
                    // Replays the same index; playNext in this mode still moves forward.
                    start()
                }

                //随机播放
                2 -> {
                    randomIndex()
                    start()
                }
            }
        }
    }

    override fun onDestroy() {
        player?.let {
            it.stop()
            it.release()
        }
        // Cleared so the ?. calls made after destruction do nothing.
        player = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    /**
     * Clears the failed-ID record for the new list. The track restarts only if it is a different
     * item or nothing is currently playing, so picking the track that is already playing changes
     * nothing.
     */
    override fun setDataSource(index: Int) {
        playFileList = ArrayList()
        val json = DataStore.getInstance().getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY)
        try {
            val parseArray = JSON.parseArray(json, AudioInfoBean::class.java)
            audioList = parseArray
            if (index < audioList.size) {
                if (audioList[index].id != currAudio?.id || mPlayerState != IPlayer.started) {
                    this.index = index
                    start()
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun start() {
        if (!ObjectUtils.isEmpty(audioList) && index >= 0) {
            // Example: with 3 items and index 3 after a loop, 3 % 3 plays item 0.
            currAudio = audioList[index % audioList.size]
            fetchJob?.cancel()
            player?.stop()
            // Stop and reset come before setting a new data source so the player takes the new URL
            // cleanly.
            player?.reset()
            if (StringUtils.isEmpty(currAudio?.audioUrl)) {
                fetchJob = GlobalScope.launch(Dispatchers.Main) {
                    repository.getAudioUrl(currAudio?.id ?: "").flowOn(Dispatchers.IO).onStart {

                    }.catch {
                        statusListenerList.forEach { l -> l.onError() }
                    }.collect {
                        if (!StringUtils.isEmpty(it)) {
                            if (it != null) {
                                // A successful URL clears the failure record, so the skip limit
                                // counts only consecutive failures.
                                playFileList = ArrayList()
                                play(it)
                            }
                        } else {
                            currAudio?.let {
                                it.id?.let { id ->
                                    if (!playFileList.contains(id)) {
                                        playFileList.add(id)
                                    }
                                }
                            }
                            // Example: with 3 items that all fail, the IDs collected reach 3 and
                            // skipping stops. Until then, each failure waits 400 ms and moves on
                            // with playNext.
                            if (playFileList.size >= audioList.size) {
                                ToastUtils.showShort("资源加载失败，请播放其它专辑")
                            } else {
                                ToastUtils.showShort("资源加载失败，为您自动切换下一首")
                                delay(400)
                                playNext()
                            }
                        }
                    }
                }
            } else {
                play(currAudio?.audioUrl ?: "")
            }
        }
    }

    fun play(url: String) {
        val source = UrlSource()
        source.uri = url
        currPos = 0
        // With autoplay on, the player starts once preparation ends, so nothing needs to call
        // start afterwards.
        player?.setAutoPlay(true)
        player?.setDataSource(source)
        //准备播放器（异步）
        player?.prepare()
        player?.seekTo(0)
    }

    /**
     * Resumes only from paused; in any other state this does nothing.
     */
    override fun play() {
        player?.mediaInfo?.status
        if (mPlayerState == IPlayer.paused) {
            player?.start()
        }
    }

    override fun getPlayMode(): Int {
        return playMode
    }

    override fun setPlayMode(playMode: Int) {
        this.playMode = playMode

    }

    override fun isStop(): Boolean {
        // Every state except started and paused counts as stopped, including prepared and error.
        return mPlayerState != IPlayer.started && mPlayerState != IPlayer.paused
    }

    override fun isPlaying(): Boolean {
        return mPlayerState == IPlayer.started
    }

    override fun pause() {
        if (mPlayerState == IPlayer.started) {
            player?.pause()
        }
    }

    override fun stop() {
        player?.stop()
        player?.reset()
        // Uses the same ID as notifyPlaying, so it removes that notification.
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
    }

    // 通知栏：正在播放的曲目，点击经 NotificationClickEntryActivity 回到播放页
    private fun notifyPlaying() {
        val manager = NotificationManagerCompat.from(this)
        // Called on each start; creating a channel that already exists does not change it, and low
        // importance keeps it silent.
        manager.createNotificationChannel(NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName("播放").build())
        val entry = Intent(this, NotificationClickEntryActivity::class.java).putExtra("position", index)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.resource_icon_play_white)
            .setContentTitle(getTitle())
            .setContentIntent(PendingIntent.getActivity(this, 0, entry, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    override fun playNext() {
        if (!ObjectUtils.isEmpty(audioList) && index >= 0) {
            when (playMode) {
                // Modes 0 and 1 both step forward here; start wraps the index past the end.
                0, 1 -> {
                    index++
                    start()
                }

                2 -> {
                    randomIndex()
                    start()
                }
            }
        }
    }

    override fun playPre() {
        // At index 0 nothing happens, even in random mode, and the index is not wrapped backwards.
        if (!ObjectUtils.isEmpty(audioList) && index > 0) {
            when (playMode) {
                0, 1 -> {
                    index--
                    start()
                }

                2 -> {
                    randomIndex()
                    start()
                }
            }
        }
    }

    // 随机选取一个与当前不同的下标
    private fun randomIndex() {
        // With one item or none, index stays unchanged. Otherwise it keeps drawing until the
        // result differs from the raw index.
        if (!ObjectUtils.isEmpty(audioList) && audioList.size > 1) {
            val nextInt = Random.nextInt(audioList.size)
            if (nextInt == index) {
                randomIndex()
            } else {
                index = nextInt
            }
        }
    }

    /**
     * The value goes to the player's seekTo without conversion.
     */
    override fun seekTo(percent: Long) {
        player?.seekTo(percent)
    }

    override fun getIndex(): Int {
        return index
    }

    override fun getTitle(): String {
        // Falls back to the base class until an item has been selected; a null name gives an empty
        // string. The getters below follow the same pattern.
        return if (currAudio == null) {
            super.getTitle()
        } else {
            currAudio?.name ?: ""
        }
    }

    override fun getCover(): String {
        return if (currAudio == null) {
            super.getCover()
        } else {
            currAudio?.picCover ?: ""
        }
    }

    override fun getTrackId(): String {
        return if (currAudio == null) {
            super.getTrackId()
        } else {
            currAudio?.id ?: ""
        }
    }


    override fun getLessonResourceId(): String {
        return if (currAudio == null) {
            super.getLessonResourceId()
        } else {
            currAudio?.lessonResourceId ?: ""
        }
    }

    override fun getCurrPos(): Long {
        return currPos
    }

    override fun getDuration(): Long {
        // Returns 0 once the player has been released.
        return player?.duration ?: 0L
    }

    /**
     * Created on the first URL fetch.
     */
    private val repository by lazy { ResourceRepository() }
    var playFileList = arrayListOf<String>()

    override fun addIPlayerStatusListener(listener: IPlayerStatusListener) {
        // Duplicates are not checked, so a listener added twice gets each callback twice.
        this.statusListenerList.add(listener)
    }

    override fun removeIPlayerStatusListener(listener: IPlayerStatusListener) {
        this.statusListenerList.remove(listener)
    }

    private val statusListenerList: ArrayList<IPlayerStatusListener> = arrayListOf()

    companion object {
        // Shared by notifyPlaying and stop so both work on the same channel and notification.
        const val CHANNEL_ID = "player"
        const val NOTIFICATION_ID = 1
    }
}
