/*
 * A full-width dialog anchored to the bottom of the screen that lists audio items parsed from a
 * JSON string and flags one of them as playing. ARouter injection in init fills position and
 * voiceListJson, and only then is the JSON parsed into the adapter, so that order must be kept.
 * After that, positionRefresh from the view model moves the playing flag to another row. Either
 * close control dismisses the dialog.
 */
package com.dalridor.resource.view.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R
import com.dalridor.resource.databinding.ResourceDialogAlbumListBinding
import com.dalridor.resource.view.adapter.TuringAlbumDialogItemAdapter
import com.dalridor.resource.viewmodel.AlbumListViewModel

/**
 * 音频列表弹框
 */

class AlbumListDialog : BaseDialogFragment<ResourceDialogAlbumListBinding, AlbumListViewModel>() ,
    OnItemClickListener {

    /**
     * Index in the parsed list of the row first flagged as playing, filled from the "position"
     * argument.
     */
    @JvmField
    var position: Int = 0

    /**
     * JSON array of AudioInfoBean filled from the "voiceListJson" argument; a missing key leaves
     * it null.
     */
    @JvmField
    var voiceListJson: String? = ""

    val adapter = TuringAlbumDialogItemAdapter()

    override fun setContentView(): Int = R.layout.resource_dialog_album_list

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun init() {
        super.init()
        // This must run before the parse below, since it fills position and voiceListJson from the
        // arguments; otherwise the field defaults would be parsed.
        ARouter.getInstance().inject(this)
        binding.view = this
        binding.rvAlbum.layoutManager = LinearLayoutManager(activity)
        binding.rvAlbum.adapter = adapter
        adapter.setOnItemClickListener(this)
        // A parse error or a position outside the list is logged in the catch, and the list stays
        // unset.
        try {
            var bean = JSON.parseArray(voiceListJson, AudioInfoBean::class.java)
            // The safe call only guards a null list, not the index: with 5 items, position 2 flags
            // the third row, while position 5 throws and is caught below.
            bean?.get(position)?.isPlaying = true
            adapter.setList(bean)
            // The label gets the item count, so a 5-item list puts "5" into the
            // resource_play_random string.
            binding.tvPlayRandom.text = getString(R.string.resource_play_random, bean.size.toString())
        } catch ( e: Exception ) {
            Log.e("AlbumListDialog", "Failed to load album list", e)
        }
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_play_random -> {

            }
            R.id.iv_close, R.id.tv_close -> {
                dismiss()
            }
        }
    }

    override fun observe() {
        super.observe()
        // The emitted value is the index of the playing row, or null. Each row is set true only
        // when its index equals it, so a value of 3 flags row 3 alone, and null clears every row.
        vm.positionRefresh.observe(this) {
            //刷新列表的音频播放中状态
            if (adapter is TuringAlbumDialogItemAdapter) {
                adapter.data.forEachIndexed { index, any ->
                    any.isPlaying = it != null && index == it
                }
                // The whole list is redrawn because up to two rows change state.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    companion object {
        /**
         * Argument keys, matching the names the autowired injector reads.
         */
        const val POSITION = "position"
        const val VOICE_LIST_KEY = "voiceListJson"
    }
}
