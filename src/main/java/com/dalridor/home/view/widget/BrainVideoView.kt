/*
 * Shows a horizontally scrolling list of videos under a title, fed by a view model and driven by
 * the host lifecycle. The host must register this view as a lifecycle observer. onCreate wires the
 * adapter, observes the view model's videos and requests them, and onPause pauses playback in the
 * adapter. resume() has to be called directly to restart playback. Scrolling picks which item the
 * adapter plays, and a tap hands that single video to the course service.
 */
package com.dalridor.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.home.R
import com.dalridor.home.bean.Video
import com.dalridor.home.databinding.HomeLayoutBrainVideoBinding
import com.dalridor.home.view.adapter.BrainVideoAdapter
import com.dalridor.home.viewmodel.BrainVideoViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService

class BrainVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver, OnItemClickListener {
    var binding: HomeLayoutBrainVideoBinding
    lateinit var vm: BrainVideoViewModel
    var adapter: BrainVideoAdapter = BrainVideoAdapter()

    init {
        // attachToRoot is true, so the inflated layout's views become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),  R.layout.home_layout_brain_video, this, true)
        // onCreate reads vm, so the view must be built with a context that matches one of these
        // branches; the view model is then scoped to that owner and shared with its other users.
        if (context is FragmentActivity) {
            vm = ViewModelProvider(context as ViewModelStoreOwner).get(BrainVideoViewModel::class.java)
        } else if ((context as Any) is Fragment) {
            vm = ViewModelProvider(context as ViewModelStoreOwner).get(BrainVideoViewModel::class.java)
        }

    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Null emissions are ignored; otherwise the title text and the adapter list are taken from
        // the emitted value.
        vm.videos.observe(owner, {
            it?.apply {
                visibility = View.VISIBLE
                binding.tvTitle.text = title
                adapter.setList(it.videos)
            }
        })
        binding.rvVideo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvVideo.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Keeps up to four off-screen item views so they are not rebound on small scrolls.
        binding.rvVideo.setItemViewCacheSize(4)
        vm.getHomeVideo()
        binding.rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Horizontal scroll offset in pixels, summed since the listener was added and never
            // reset.
            var totalX = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalX += dx
                val listManager = recyclerView.layoutManager as LinearLayoutManager?
                val playPosition = (listManager?.findFirstVisibleItemPosition() ?: 0).let {
                    // Switches to the next item once the offset passes half a 260dp step beyond
                    // the first visible index. For example, with first visible index 1, position 2
                    // is played after 1.5 × 260dp of scroll.
                    if (totalX > (SizeUtils.dp2px(260f) * (it + 0.5f))) {
                        it + 1
                    } else {
                        it
                    }
                }
                // Runs on every scroll event, so the adapter receives the same position many
                // times.
                adapter.playPosition(playPosition)
            }
        })
    }

    override fun onPause(owner:LifecycleOwner) {
        super.onPause(owner)
        pause()
    }


    fun pause(){
        adapter.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Not called from onResume, so the host restarts playback explicitly.
     */
    fun resume(){
        adapter.start()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter is BrainVideoAdapter){
            val video = adapter.data[position] as Video
            val playList = ArrayList<CoursePlayBean>()
            val playBean = CoursePlayBean()
            playBean.cover = video.coverFile
            playBean.url = video.url
            playBean.title = video.name
            playBean.hasResource = false
            playBean.isPilotFilm = true
            playList += playBean
            // Plays a one-item list, serialized to JSON, starting at index 0. If no course service
            // is available, the tap does nothing.
            ServiceFactory.service(ICourseService::class)?.play(0, JSON.toJSONString(playList),true)
        }
    }
}
