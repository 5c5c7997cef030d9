/*
 * Shows a bottom-anchored, full-width dialog that lists audio items parsed from a JSON argument,
 * where the user can pick a track or cycle the player's play mode. init injects the arguments,
 * starts binding PlayerService and fills the list. Once the binder arrives, the dialog registers a
 * weakly held status listener, then syncs the mode icon, the label and the playing flags. Item
 * taps and play-start callbacks both end in updateAdapter, which marks the row whose id matches
 * the service's current track. onDestroy removes the listener before unbinding the service.
 */
package com.dalridor.resource.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ServiceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.inf.IPlayerStatusListener
import com.dalridor.base.service.IPlayerService
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R
import com.dalridor.resource.databinding.ResourceDialogAlbumListBinding
import com.dalridor.resource.service.PlayerService
import com.dalridor.resource.view.adapter.TuringAlbumDialogItemAdapter
import com.dalridor.resource.viewmodel.AlbumListViewModel

import java.lang.ref.WeakReference

@Route(path = ServicePath.VOICE_LIST_FRAGMENT)
class TuringAlbumListDialog: BaseDialogFragment<ResourceDialogAlbumListBinding, AlbumListViewModel>(), OnItemClickListener {

    /**
     * Set from the POSITION argument by ARouter injection in init, and stays 0 if the argument is
     * missing.
     */
    @JvmField
    var position = 0

    /**
     * JSON array of AudioInfoBean read from the VOICE_LIST_KEY argument, and parsed once in init.
     */
    @JvmField
    var voiceListJson: String? = ""
    val adapter = TuringAlbumDialogItemAdapter()

    /**
     * Assigned in init and read again in onDestroy to unbind, so onDestroy must only run after
     * init has run.
     */
    private lateinit var mConnection: ServiceConnection
    /**
     * Kept so onDestroy can remove the same listener instance that was registered with the
     * service.
     */
    private var statusListener: IPlayerStatusListener? = null
    // 播放器代理
    protected var mService: IPlayerService? = null

    override fun setContentView(): Int =  R.layout.resource_dialog_album_list

    override fun init() {
        super.init()
        // Must come before the JSON parsing below, because it is what fills voiceListJson from the
        // arguments.
        ARouter.getInstance().inject(this)
        binding.view = this
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // Expects the binder to be IPlayerService.LocalBinder; any other binder type
                // throws a ClassCastException here.
                mService = (service as IPlayerService.LocalBinder).service
                //增加状态监听；
                mService?.let {
                    val listener = IPlayerStatusListenerImpl(this@TuringAlbumListDialog)
                    statusListener = listener
                    it.addIPlayerStatusListener(listener)
                }
                // Runs after the listener is registered, so the mode views and row highlights
                // reflect the service as soon as it is available.
                onServiceConnected()
            }

            override fun onServiceDisconnected(classname: ComponentName) {
            }
        }
        val intent = Intent(activity, PlayerService::class.java)
        // Binding is asynchronous, so mService stays null until onServiceConnected and mode taps
        // or item taps before then do nothing.
        ServiceUtils.bindService(intent, mConnection, Context.BIND_AUTO_CREATE) //绑定服务;
        binding.rvAlbum.layoutManager = LinearLayoutManager(activity)
        binding.rvAlbum.adapter = adapter
        adapter.setOnItemClickListener(this)
        // If the JSON is null or malformed, the exception is swallowed and the list simply stays
        // empty.
        try {
            val data = JSON.parseArray(voiceListJson, AudioInfoBean::class.java)
            adapter.setList(data)
        } catch (e: Exception) {

        }

    }

    /**
     * Maps play mode 0, 1 or 2 to the list, single or random icon and label, with the item count
     * formatted into the label; with 12 items the string gets "12". Any other mode leaves both
     * views unchanged, but the rows are still refreshed.
     */
    fun onServiceConnected() {
        mService?.let {
            when (it.getPlayMode()) {
                0 -> {
                    binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_list)
                    binding.tvPlayRandom.text = this.getString(R.string.resource_play_list, adapter.data.size.toString())

                }

                1 -> {
                    binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_single)
                    binding.tvPlayRandom.text = this.getString(R.string.resource_play_single,adapter.data.size.toString())
                }

                2 -> {
                    binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_random)
                    binding.tvPlayRandom.text = this.getString(R.string.resource_play_random, adapter.data.size.toString())
                }
            }
            updateAdapter()
        }
    }

    /**
     * A tap on the mode label cycles 0 to 1 to 2 to 0, updating the icon and label to the new mode
     * before telling the service.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.tv_play_random) {
            mService?.let {
                when (it.getPlayMode()) {
                    0 -> {
                        binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_single)
                        binding.tvPlayRandom.text = this.getString(R.string.resource_play_single,adapter.data.size.toString())
                        it.setPlayMode(1)

                    }

                    1 -> {
                        binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_random)
                        binding.tvPlayRandom.text = this.getString(R.string.resource_play_random, adapter.data.size.toString())
                        it.setPlayMode(2)
                    }

                    2 -> {
                        binding.ivPlayMode.setImageResource(R.drawable.resource_icon_play_list)
                        binding.tvPlayRandom.text = this.getString(R.string.resource_play_list, adapter.data.size.toString())
                        it.setPlayMode(0)
                    }
                }
            }
        } else if (view.id == R.id.iv_close || view.id == R.id.tv_close) {
            dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Here position is the tapped row index, which shadows the injected field of the same
        // name.
        mService?.setDataSource(position)
        updateAdapter()
    }

    /**
     * Flags only rows whose id equals the service's track id, and only while the service is not
     * stopped. With track 42 playing, only row 42 is marked; once stopped, every row is cleared.
     * The whole list is then redrawn.
     */
    fun updateAdapter() {
        mService?.let { service ->
            val id = service.getTrackId()
            val data = adapter.data
            data?.let {
                it.forEach {
                    if (it.id== id && !service.isStop()) {
                        it.isPlaying = true
                    } else {
                        it.isPlaying = false
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    override fun onDestroy() {
        // Removing the listener first stops the service from calling back into a dialog that is
        // being destroyed.
        statusListener?.let { mService?.removeIPlayerStatusListener(it) }
        ServiceUtils.unbindService(mConnection)
        mService = null
        super.onDestroy()
    }

    fun onPlayStartCallBack() {
        updateAdapter()
    }

    /**
     * Holds the dialog weakly so the service's listener list does not keep a destroyed dialog
     * alive. Only the play-start event is forwarded; every other callback does nothing.
     */
    class IPlayerStatusListenerImpl(fragment: TuringAlbumListDialog): IPlayerStatusListener {
        var weakReference: WeakReference<TuringAlbumListDialog> = WeakReference(fragment)

        override fun onSoundPreparedCallBack() {
            weakReference.get()?.let {

            }
        }

        override fun onPlayStartCallBack() {
            weakReference.get()?.onPlayStartCallBack()
        }

        override fun onPlayPauseCallBack() {
            weakReference.get()?.let {

            }
        }

        override fun onPlayStopCallBack() {
            weakReference.get()?.let {

            }
        }

        override fun onSoundPlayCompleteCallBack() {
            weakReference.get()?.let {

            }
        }

        override fun onPlayProgressCallBack(currPos: Long, duration: Long) {
            weakReference.get()?.let {

            }
        }

        override fun onError(): Boolean {
            weakReference.get()?.let {

            }
            // Always reports false, whether or not the dialog is still alive.
            return false
        }

        override fun onBufferProgress(position: Long) {
            weakReference.get()?.let {

            }
        }

        override fun onBufferingStart() {
            weakReference.get()?.let {

            }
        }

        override fun onBufferingStop() {
            weakReference.get()?.let {

            }
        }

    }

    /**
     * Bottom gravity together with the MATCH_PARENT width below makes the dialog a full-width
     * bottom sheet.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM;
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * These keys must match the ones used when the arguments are put, otherwise the injected
     * fields stay at their defaults.
     */
    companion object {
        const val POSITION = "position"

        const val VOICE_LIST_KEY = "voiceListJson"
    }
}
