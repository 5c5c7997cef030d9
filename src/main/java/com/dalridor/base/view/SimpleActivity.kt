/*
 * Base activity that inflates a data-bound layout, binds to a player service and shows a floating
 * mini player for it while the activity is started. onCreate sets up the binding, runs the
 * subclass hooks, then binds the service; once connected, the service's status callbacks go
 * through a weakly held listener into the overridable on...CallBack methods, which refresh the
 * float. onStart shows the float and onStop dismisses it, each window keyed by this instance's
 * tag. It also keeps a counted loading dialog and toasts on network changes.
 */
package com.dalridor.base.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import coil.load

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.R
import com.dalridor.base.inf.IPlayerStatusListener
import com.dalridor.base.service.IPlayerService
import com.dalridor.base.widget.LoadDialog
import com.dalridor.base.widget.ProgressBarView
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.lzf.easyfloat.EasyFloat
import com.tencent.bugly.crashreport.CrashReport

import java.lang.ref.WeakReference
import java.util.UUID

abstract class SimpleActivity<VB : ViewDataBinding> : AppCompatActivity(),
    IBaseView, NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Number of showLoading calls not yet matched by dismissLoading; the dialog closes only when
     * this drops to zero or below.
     */
    private var loadingCount: Int = 0
    lateinit var binding: VB
    lateinit var tag: String
    private lateinit var mConnection: ServiceConnection
    var floatAnimator: ObjectAnimator? = null
    protected var mService: IPlayerService? = null

    private lateinit var listener: IPlayerStatusListener
    /**
     * Created on first use; observing the lifecycle lets the dialog follow the activity.
     */
    private val loadingDialog: LoadDialog by lazy {
        LoadDialog().also {
            lifecycle.addObserver(it)
            it.setOnDismissListener {
                //取消的时候强制重置加载数
                loadingCount = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A random UUID makes the tag unique per instance, so two instances of one activity class
        // each address their own float window and list fragment.
        tag = "${localClassName}${UUID.randomUUID()}"
        super.onCreate(savedInstanceState)
        if (setStatusBarTransparent()) BarUtils.transparentStatusBar(this)
        // The binding is set before getBundleExtras and init, so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, setContentView())
        binding.lifecycleOwner = this

        getBundleExtras(intent?.extras)
        init()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Binding comes last, so onServiceConnected and the first showFloat run after init.
        initServer()
    }

    fun initServer() {
        listener = IPlayerStatusListenerImpl(this)
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The cast assumes the service returns its in-process LocalBinder.
                val binder = service as IPlayerService.LocalBinder
                mService = binder.service
                mService?.addIPlayerStatusListener(listener)
                // The float is shown as soon as the service is known, since the showFloat from
                // onStart may have run while mService was still null.
                showFloat()
                this@SimpleActivity.onServiceConnected()
            }

            override fun onServiceDisconnected(classname: ComponentName) {
                mService?.removeIPlayerStatusListener(listener)
            }
        }
        // The service class is looked up by name at runtime; Class.forName throws if it is not on
        // the classpath.
        val intent = Intent(this, Class.forName("com.dalridor.resource.service.PlayerService"))
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    open fun onServiceConnected() {

    }

    override fun onStart() {
        super.onStart()
        showFloat()
    }

    protected open fun setStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Shows the float only when the service is bound and not stopped and filterFloat is false; a
     * stopped or unbound service dismisses any float under this tag instead.
     */
    fun showFloat(){
        val service = mService
        if (!ObjectUtils.isEmpty(service) && service != null && !service.isStop()) {
            // A filtered activity returns here without dismissing anything.
            if (filterFloat()) return
            try {
                EasyFloat.with(this)
                    .setTag(tag)
                    .setLayout(R.layout.base_layout_player_float_view) {
                        val rlCover = it.findViewById<RelativeLayout>(R.id.rl_cover)
                        val ivPlay = it.findViewById<ImageView>(R.id.iv_play)
                        val ivCover = it.findViewById<ImageView>(R.id.iv_cover)
                        val ivList = it.findViewById<ImageView>(R.id.iv_list)
                        val ivNext = it.findViewById<ImageView>(R.id.iv_next)
                        val ivClose = it.findViewById<ImageView>(R.id.iv_close)

                        // A new animator is made each time the float layout is built, replacing
                        // the previous one; the duration is in milliseconds, so one full turn of
                        // the cover takes a minute.
                        floatAnimator = ObjectAnimator.ofFloat(ivCover, "rotation", 0f, 360f)?.apply {
                            duration = 60000
                            interpolator = LinearInterpolator()
                            repeatCount = ValueAnimator.INFINITE
                            repeatMode = ValueAnimator.RESTART
                        }
                        //设置监听
                        rlCover.setOnClickListener(this@SimpleActivity)
                        ivPlay.setOnClickListener(this@SimpleActivity)
                        ivList.setOnClickListener(this@SimpleActivity)
                        ivNext.setOnClickListener(this@SimpleActivity)
                        ivClose.setOnClickListener(this@SimpleActivity)
                        // Runs inside the layout callback, so the new view shows the current
                        // title, cover and play state right away.
                        updateFloatInfo(service.isPlaying())
                    }
                    .setAnimator(null)
                    .setDragEnable(false)
                    .setGravity(Gravity.BOTTOM or Gravity.LEFT, SizeUtils.dp2px(10f), SizeUtils.dp2px(-100f))
                    .registerCallback {
                        hide {
                        }
                        show {
                        }
                        createResult { isCreated, msg, view ->
                        }
                    }
                    .show()
            } catch (e: Exception) {
                // Float failures are reported to Bugly instead of crashing the activity.
                CrashReport.postCatchedException(e)
            }
        } else {
            try {
                EasyFloat.dismiss(tag)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }

    fun dismissFloat() {
        try {
            // Only a float that is showing for this tag is dismissed; a filtered activity keeps
            // whatever is there.
            if(!filterFloat() && EasyFloat.isShow(tag)) {
                EasyFloat.dismiss(tag)
                // The float's rotation goes with it; showFloat makes a new one when it comes back.
                floatAnimator?.cancel()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The play argument picks the icon and animator state; it defaults to true, which is what
     * onPlayStartCallBack relies on.
     */
    fun updateFloatInfo(play: Boolean = true) {
        if (filterFloat()) return
        var it: View? = null
        try {
            it = EasyFloat.getFloatView(tag)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        // With no float for this tag, nothing is updated.
        it?.let {
            val ivCover = it.findViewById<ImageView>(R.id.iv_cover)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            val ivPlay = it.findViewById<ImageView>(R.id.iv_play)
            val progress = it.findViewById<ProgressBarView>(R.id.progress)
            mService?.apply {
                progress.setMax(1000)
                if (getDuration() > 0) {
                    // Progress is scaled to 1000 steps: at 30000 of 120000 this gives 30000 * 1000
                    // / 120000 = 250. A duration of zero skips the update to avoid dividing by
                    // zero.
                    progress.setProgress((getCurrPos() * 1000 / getDuration()).toInt())
                }
                ivCover?.apply {
                    // Coil loads the cover and falls back to the default drawable when loading
                    // fails.
                    load(getCover()) {
                        error(R.drawable.base_icon_collect_bg)
                    }
                }
                tvTitle.text = getTitle()
            }
            if (play) {
                ivPlay.setImageResource(R.drawable.base_icon_pause)
                floatAnimator?.apply {
                    // A paused animator resumes from its angle, while one that was never started
                    // or was cancelled starts from zero.
                    if (isPaused) resume() else start()
                }
            } else {
                ivPlay.setImageResource(R.drawable.base_icon_play)
                floatAnimator?.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An unbound service counts as not playing.
        updateFloatInfo(mService?.isPlaying() ?: false)
    }

    override fun onPause() {
        super.onPause()
        if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this)
    }

    override fun onStop() {
        super.onStop()
        // The float is removed while hidden and rebuilt by onStart.
        dismissFloat()
    }

    override fun onDestroy() {
        // Teardown undoes onCreate: it stops the animation, detaches the listener from the
        // service, unbinds, stops network callbacks and releases the binding before
        // super.onDestroy.
        floatAnimator?.cancel()
        mService?.removeIPlayerStatusListener(listener)
        unbindService(mConnection)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        binding.unbind()
        super.onDestroy()
    }

    override fun onDisconnected() {
        ToastUtils.showShort(R.string.base_net_disconnected)
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        ToastUtils.showShort(R.string.base_net_connected)
    }

    protected open fun getBundleExtras(extras: Bundle?) {

    }

    protected open fun init() {

    }

    /**
     * Subclasses return true to keep the float off this screen; showFloat, dismissFloat and
     * updateFloatInfo all check it.
     */
    open fun filterFloat():Boolean{
        return false
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.vback -> finish()
            R.id.rl_cover -> {
                mService?.let {
                    // Asks the resource service to play the current index.
                    ServiceFactory.service(IResourceService::class)?.play(false, it.getIndex())
                }
            }
            R.id.iv_play -> mService?.apply {
                if (isPlaying()) {
                    pause()
                } else {
                    play()
                }
            }
            R.id.iv_list -> mService?.apply {
                val fragment = ServiceFactory.service(IResourceService::class)?.showVoiceListFragment(getIndex())

                fragment?.apply {
                    // The isAdded check keeps a second tap from adding the same fragment twice; it
                    // is tagged with this activity's tag.
                    if (!isAdded) show(supportFragmentManager, this@SimpleActivity.tag)
                }
            }
            R.id.iv_next -> mService?.playNext()
            R.id.iv_close -> {
                closeAudio()
            }
        }
    }

    fun pauseAudio() {
        mService?.apply {
            if (isPlaying()) pause()
        }
    }

    /**
     * Stops playback and removes the float whatever filterFloat returns.
     */
    fun closeAudio() {
        mService?.stop()
        if (EasyFloat.isShow(tag)) {
            EasyFloat.dismiss(tag)
        }
    }

    /**
     * Layout resource id that onCreate passes to DataBindingUtil.
     */
    protected abstract fun setContentView(): Int

    /**
     * Forwards each service callback to the owning activity, held through a weak reference, and
     * does nothing once that activity has been collected.
     */
    inner class IPlayerStatusListenerImpl(owner: SimpleActivity<VB>) : IPlayerStatusListener {
        var weakReference: WeakReference<SimpleActivity<VB>>

        init {
            weakReference = WeakReference(owner)
        }

        override fun onSoundPreparedCallBack() {
            val owner = weakReference.get()
            owner?.onSoundPreparedCallBack()
        }

        override fun onPlayStartCallBack() {
            val owner = weakReference.get()
            owner?.onPlayStartCallBack()
        }

        override fun onPlayPauseCallBack() {
            val owner = weakReference.get()
            owner?.onPlayPauseCallBack()
        }

        override fun onPlayStopCallBack() {
            val owner = weakReference.get()
            owner?.onPlayStopCallBack()
        }

        override fun onSoundPlayCompleteCallBack() {
            val owner = weakReference.get()
            owner?.onSoundPlayCompleteCallBack()
        }

        override fun onPlayProgressCallBack(currPos: Long, duration: Long) {
            val owner = weakReference.get()
            owner?.onPlayProgressCallBack(currPos, duration)
        }

        override fun onError(): Boolean {
            val owner = weakReference.get()
            // Reports the error as unhandled when the owner is gone.
            return owner?.onErrorCallBack() ?: false
        }

        override fun onBufferProgress(position: Long) {
            val owner = weakReference.get()
            owner?.onBufferProgressCallBack(position)
        }

        override fun onBufferingStart() {
            val owner = weakReference.get()
            owner?.onBufferingStartCallBack()
        }

        override fun onBufferingStop() {
            val owner = weakReference.get()
            owner?.onBufferingStopCallBack()
        }

    }

    open fun onSoundPreparedCallBack() {

    }

    open fun onPlayStartCallBack() {
        updateFloatInfo()
    }

    open fun onPlayPauseCallBack() {
        updateFloatInfo(false)
    }

    open fun onPlayStopCallBack() {
        updateFloatInfo(false)
    }

    open fun onSoundPlayCompleteCallBack() {

    }

    open fun onErrorCallBack():Boolean {
        return false
    }

    open fun onBufferProgressCallBack(position: Long) {

    }

    open fun onBufferingStartCallBack() {

    }

    open fun onBufferingStopCallBack() {

    }

    /**
     * Runs the view work only while the activity is at least started, so ticks arriving in the
     * background wait until it is started again. The animator is started or resumed here too, so
     * the cover turns even if the start callback did not reach the float.
     */
    open fun onPlayProgressCallBack(currPos: Long, duration: Long) {
        var it: View? = null
        try {
            it = EasyFloat.getFloatView(tag)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        it?.let {
            lifecycleScope.launchWhenStarted {
                val progress = it.findViewById<ProgressBarView>(R.id.progress)
                progress.setMax(1000)
                if (duration > 0) {
                    progress.setProgress((currPos * 1000 / duration).toInt())
                }
                floatAnimator?.apply {
                    if (!isRunning) {
                        if (isPaused) resume() else start()
                    }
                }
            }
        }
    }

    /**
     * Calls may nest: two showLoading calls followed by one dismissLoading leave the count at 1
     * and the dialog open.
     */
    fun showLoading(){
        loadingCount++
        if(!loadingDialog.isShowing){
            loadingDialog.show()
        }
    }

    fun dismissLoading(){
        loadingCount--
        if(loadingCount <= 0){
            loadingDialog.dismiss()
        }

    }
}
