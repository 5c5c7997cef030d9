/*
 * Shows an introduction page for a piano course: an auto-looping image banner above an embedded
 * video player, and a confirm button that leads to choosing a month-age stage. In init the
 * activity wires the banner, sets up the player's callbacks, copies GlobalPlayerConfig values into
 * the player and cache config, and then asks the view model for the intro data. The player's
 * callbacks reach the activity through small listener classes, most of which hold it through a
 * WeakReference. The observed introduceValue result fills the banner and starts playback. The
 * shared showMoreDialog and screenShowMoreDialog fields let orientation, completion and
 * track-change events dismiss whichever option dialog is open. Lifecycle overrides pause, resume
 * and destroy the player and keep its layout matched to the screen orientation.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.bean.PianoConfigVideoBean
import com.dalridor.course.databinding.CourseActivityPianoIntroduceBinding
import com.dalridor.course.utils.StrangePhoneUtil
import com.dalridor.course.view.adapter.CourseImageAdapter
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.RoundRectIndicator
import com.dalridor.course.viewmodel.PianoIntroduceViewModel
import com.dalridor.player.constants.GlobalPlayerConfig
import com.dalridor.player.listener.OnScreenCostingSingleTagListener
import com.dalridor.player.listener.OnStoppedListener
import com.dalridor.player.theme.Theme
import com.dalridor.player.utils.AliyunScreenMode
import com.dalridor.player.utils.DateUtil
import com.dalridor.player.utils.DensityUtils
import com.dalridor.player.utils.FastClickUtil
import com.dalridor.player.utils.FileUtils
import com.dalridor.player.utils.ScreenUtils
import com.dalridor.player.utils.TimeFormatter
import com.dalridor.player.view.choice.AlivcShowMoreDialog
import com.dalridor.player.view.control.ControlView
import com.dalridor.player.view.gesturedialog.BrightnessDialog
import com.dalridor.player.view.more.AliyunShowMoreValue
import com.dalridor.player.view.more.ScreenCostView
import com.dalridor.player.view.more.ShowMoreView
import com.dalridor.player.view.more.SpeedValue
import com.dalridor.player.view.more.SpeedView
import com.dalridor.player.view.more.TrackInfoView
import com.dalridor.player.view.tipsview.ErrorInfo
import com.dalridor.player.view.tipsview.OnTipsViewBackClickListener
import com.dalridor.player.view.tipsview.TipsView
import com.dalridor.player.widget.AliyunVodPlayerView
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import java.lang.ref.WeakReference

/**
 * The activity is its own SimpleDialog.OnDialogCheckListener, so the add-baby prompt created in
 * dialog reports its confirm and cancel back to onConfirm and onCancel below.
 */
class PianoIntroduceActivity : BaseActivity<CourseActivityPianoIntroduceBinding, PianoIntroduceViewModel>(),
    SimpleDialog.OnDialogCheckListener {
    /**
     * Holds the most recently opened option dialog (more, speed or track list). Each open replaces
     * the reference, so only the latest one can be dismissed by the completion, orientation and
     * track-change handlers.
     */
    private var showMoreDialog: AlivcShowMoreDialog? = null
    /**
     * Created on first use by showScreenCastView and reused afterwards, unlike showMoreDialog,
     * which is rebuilt on every open.
     */
    private var screenShowMoreDialog: AlivcShowMoreDialog? = null
    /**
     * Built once together with screenShowMoreDialog and shown again as its content each time the
     * cast view opens.
     */
    private var mScreenCostView: ScreenCostView? = null
    /**
     * Starts as the activity's window brightness read in initAliyunPlayerView, so the player's
     * brightness control begins at the level the screen already has.
     */
    private var mCurrentBrightValue = 0

    /**
     * Set in onPrepared from the player's media info; it stays null if no media info was
     * available.
     */
    private var mCurrentVideoId: String? = null

    /**
     * Becomes true in onError when the player reports ERROR_SERVER_POP_UNKNOWN, and is never reset
     * in the code shown.
     */
    private var mIsTimeExpired = false

    /**
     * Tracks the network state reported by MyNetConnectedListener: UnConnectInternet after a
     * disconnect and Normal again after reconnecting.
     */
    private var currentError = ErrorInfo.Normal

    val bannerAdapter: CourseImageAdapter by lazy { CourseImageAdapter() }

    /**
     * Created lazily and kept for the activity's lifetime, so tv_confirm can check isAdded before
     * showing it again.
     */
    val selectMonthAgeDialog by lazy {
        SpecialSelectMonthAgeDialogFragment()
    }

    /**
     * BaseActivity inflates this layout and provides the binding and vm used throughout.
     */
    override fun setContentView(): Int {
        return R.layout.course_activity_piano_introduce
    }

    /**
     * The order matters: the player must be given its callbacks and configuration before
     * getLectureIntroduceVideo runs, because that request's result, seen in observe, calls play
     * immediately.
     */
    override fun init() {
        super.init()
        binding.view = this
        // The banner starts at position 1 and advances every 5000 ms, which is 5 seconds. The
        // indicator is 6 dp wide when idle and 10 dp when selected, both 4 dp tall.
        binding.banner.setStartPosition(1)
            .setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
            .setIndicator(RoundRectIndicator(this))
            .setIndicatorSelectedColorRes(R.color.green_19D3C5)
            .setIndicatorNormalColorRes(R.color.transparent_80fff)
            .setIndicatorNormalWidth(SizeUtils.dp2px(6f))
            .setIndicatorSelectedWidth(SizeUtils.dp2px(10f))
            .setIndicatorHeight(SizeUtils.dp2px(4f))
            .setLoopTime(5000L)
        // Its result arrives through vm.month in observe, where it decides whether the confirm
        // button is shown.
        vm.loadPianoMonthAges()
        // These 15/5/15/15 dp margins match the small-screen branch of orientationChange. Change
        // both together, or returning from full screen will give the card a different inset than
        // the first layout.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            DensityUtils.dip2px(this, 15f),
            DensityUtils.dip2px(this, 5f),
            DensityUtils.dip2px(this, 15f),
            DensityUtils.dip2px(this, 15f)
        )
        binding.cardView.layoutParams = layoutParams
        // Registers every player callback before initPlayerConfig, so events raised while the
        // config is applied already reach the activity.
        initAliyunPlayerView()
        initPlayerConfig()
        // Its result is delivered to the introduceValue observer, which fills the banner and
        // starts the video.
        vm.getLectureIntroduceVideo()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop firing once it is
     * destroyed.
     */
    override fun observe() {
        super.observe()
        // The banner gets the picture list, and play loads the video URL. Auto-play was enabled in
        // initAliyunPlayerView, so the video starts without user action.
        vm.introduceValue.observe(this) {
            binding.banner.setDatas(it.pic)
            play(it.video)
        }
        // Only the first entry's buyStatus is read. A value of 1 makes tv_confirm visible; any
        // other value leaves its layout visibility unchanged, and nothing here hides it again.
        vm.month.observe(this) {
            if (it.first().buyStatus == 1) {
                binding.tvConfirm.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each listener wraps the activity so that player events are forwarded to the private handlers
     * further down. Most wrappers hold the activity through a WeakReference and do nothing once it
     * has been collected.
     */
    private fun initAliyunPlayerView() {
        binding.player.setAutoPlay(true)
        binding.player.setKeepScreenOn(true)
        binding.player.setHideBackIcon()
        //-- 设置皮肤
        binding.player.setTheme(Theme.White)
        //-- 隐藏提示框的返回按钮
        binding.player.setTipsViewHideBackIcon()
        //-- 仅允许全屏播放
        binding.player.needOnlyFullScreenPlay(true)

        //准备回调
        binding.player.setOnPreparedListener(MyPrepareListener(this))
        //网络连接监听
        binding.player.setNetConnectedListener(MyNetConnectedListener(this))
        //播放完成监听
        binding.player.setOnCompletionListener(MyCompletionListener(this))
        //切换清晰度成功监听
        binding.player.setOnTrackChangedListener(MyOnTrackChangedListener(this))
        //结束监听
        binding.player.setOnStoppedListener(MyStoppedListener(this))
        binding.player.setOnTipsViewBackClickListener { MyBackListener(this@PianoIntroduceActivity) }

        //屏幕方向变化监听
        binding.player.setOrientationChangeListener(MyOrientationChangeListener(this))
        binding.player.setOnShowMoreClickListener(MyShowMoreClickListener(this))
        binding.player.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(this))
        binding.player.setOnSeekCompleteListener(MySeekCompleteListener(this))
        binding.player.setOnSeekStartListener(MySeekStartListener(this))
        binding.player.setOnFinishListener(MyOnFinishListener(this))
        binding.player.setOnScreenCostingSingleTagListener(MyOnScreenCostingSingleTagListener(this))

        //亮度
        binding.player.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        //错误回调
        binding.player.setOnErrorListener(MyOnErrorListener(this))
        // Reads the current window brightness so the player's brightness gesture starts from it
        // rather than from a fixed value.
        mCurrentBrightValue = BrightnessDialog.getActivityBrightness(this)
        binding.player.setScreenBrightness(mCurrentBrightValue)


        binding.player.setOnTrackInfoClickListener(MyOnTrackInfoClickListener(this))
        binding.player.setOnOutOnSpeedClickListener(MyOnSpeedClickListener(this))
        binding.player.setOnInfoListener(MyOnInfoListener(this))
        // Hides the lessons button because this page plays a single intro video.
        binding.player.showLessonsButton(false)

        binding.player.setOutOnSeiDataListener(MyOnSeiDataListener(this))
        binding.player.setOnTipClickListener(MyOnTipClickListener(this))
        binding.player.setOnTipsViewBackClickListener(MyOnTipsViewBackClickListener(this))

        // The player asks this callback whether its STS or VidAuth credentials are still valid;
        // see onVerifySts and onVerifyAuth for the five-minute margin.
        binding.player.setOutOnVerifyTimeExpireCallback(MyOnVerifyStsCallback(this))

        //调试信息
        binding.player.enableNativeLog()
        //设置当前的屏幕亮度
        binding.player.setScreenBrightness(mCurrentBrightValue)
        //网络监听
        binding.player.startNetWatch()

        //隐藏后退
        binding.player.setHideBackIcon()
        //停止时清除画面
        binding.player.clearFrameWhenStop(true)
    }

    /**
     * Sets the global play type to AUTH, then copies the shared GlobalPlayerConfig.PlayConfig
     * values into the player's own config object and writes that object back. Cache settings are
     * applied last through initCacheConfig.
     */
    private fun initPlayerConfig() {
        // This global is written before the null check below, so it changes even if the method
        // returns early.
        GlobalPlayerConfig.mCurrentPlayType =
            GlobalPlayerConfig.PLAYTYPE.AUTH

        if (null == binding.player) {
            return
        }

        binding.player.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        binding.player.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        binding.player.setRenderRotate(GlobalPlayerConfig.mRotateMode)
        // The config is read, changed field by field and then passed back with setPlayerConfig.
        // Editing it without that final set call would leave the player unchanged.
        val config = binding.player.getPlayerConfig()
        config.mStartBufferDuration =
            GlobalPlayerConfig.PlayConfig.mStartBufferDuration.toLong()
        config.mHighBufferDuration =
            GlobalPlayerConfig.PlayConfig.mHighBufferDuration.toLong()
        config.mMaxBufferDuration =
            GlobalPlayerConfig.PlayConfig.mMaxBufferDuration.toLong()
        config.mMaxDelayTime =
            GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        config.mNetworkTimeout =
            GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        config.mMaxProbeSize =
            GlobalPlayerConfig.PlayConfig.mMaxProbeSize.toLong()
        config.mReferrer =
            GlobalPlayerConfig.PlayConfig.mReferrer
        config.mHttpProxy =
            GlobalPlayerConfig.PlayConfig.mHttpProxy
        config.mNetworkRetryCount =
            GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        config.mEnableSEI =
            GlobalPlayerConfig.PlayConfig.mEnableSei
        config.mClearFrameWhenStop =
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop

        //将PlayerConfig 设置给播放器
        binding.player.setPlayerConfig(config)

        // Runs only after the player config has been set, and is skipped along with it when the
        // early return is taken.
        initCacheConfig()
    }

    /**
     * Builds a CacheConfig from the global cache settings. The cache directory is always rebuilt
     * from this activity's directory plus CACHE_DIR_PATH before it is copied.
     */
    private fun initCacheConfig() {
        val cacheConfig = CacheConfig()
        // Writing the directory back into the global object means later readers of
        // PlayCacheConfig.mDir see this same path, not an earlier value.
        GlobalPlayerConfig.PlayCacheConfig.mDir =
            (FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH)
        cacheConfig.mEnable =
            GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        cacheConfig.mDir =
            GlobalPlayerConfig.PlayCacheConfig.mDir
        cacheConfig.mMaxDurationS =
            GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS.toLong()
        cacheConfig.mMaxSizeMB =
            GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        binding.player.setCacheConfig(cacheConfig)
    }

    /**
     * Called when the player reports that it is prepared. It records the video id from the media
     * info, if any, into mCurrentVideoId.
     */
    private fun onPrepared() {
        if (binding.player != null) {
            val mediaInfo = binding.player.getMediaInfo()
            if (null != mediaInfo) {
                mCurrentVideoId = mediaInfo.getVideoId()
            }
        }
    }

    /**
     * Handles the layout's clicks, since init sets binding.view to this activity. iv_close and
     * rl_root both stop a playing video before finishing the activity.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

            R.id.iv_close -> {
                if (binding.player.isPlaying) {
                    binding.player.onStop()
                }
                finish()
            }
            R.id.rl_root -> {
                if (binding.player.isPlaying) {
                    binding.player.onStop()
                }
                finish()
            }
            // Replays the stored vm.video URL and hides the play overlay. Auto-play is turned back
            // on here because onCompletion turns it off when a video ends.
            R.id.iv_play -> {
                play(vm.video)
                binding.ivPlay.visibility = View.GONE
                binding.player.setAutoPlay(true)
            }
            // The confirm flow first needs a current baby from the login service, then a
            // non-negative vm.monthAgeId, and only then opens the month-age picker.
            R.id.tv_confirm -> {
                val loginService: ILoginService? = ServiceFactory.service()
                // When no current baby exists, the add-baby prompt is shown instead. Its confirm
                // opens the add-baby screen through onConfirm.
                if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
                    // The isAdded check prevents a second show of the same fragment instance while
                    // it is already attached, which FragmentManager rejects.
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                // A negative id is treated as "no month age chosen yet", and the tap is ignored.
                if (vm.monthAgeId < 0) {
                    return
                }
                // Stops playback before the picker opens, so the video does not keep running
                // behind the dialog.
                binding.player.onStop()
                val bundle = Bundle()
                bundle.putLong("monthAgeId", vm.monthAgeId)
                // The picker reads monthAgeId and modelType from its arguments. fromDetail is also
                // set before the dialog is shown.
                bundle.putInt("modelType", 30)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.fromDetail = true
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(
                        supportFragmentManager,
                        "selectMonthAgeDialog"
                    )
                }
            }
        }
    }



    /**
     * Created lazily once. It shows the add-baby text and confirm label from resources and reports
     * back to this activity through dialogCheckListener.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@PianoIntroduceActivity
            content = this@PianoIntroduceActivity.getString(R.string.course_add_baby_first)
            confirmText = this@PianoIntroduceActivity.getString(R.string.course_to_add_teacher)
        }
    }




    /**
     * Opens the add-baby flow through IMineService. Nothing happens if the service factory returns
     * null.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() {
    }

    /**
     * updatePlayerViewMode runs on every resume, so the layout is correct even if the orientation
     * changed while the activity was hidden.
     */
    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        // When background playback is enabled, the player is left exactly as onStop left it.
        // Otherwise auto-play is turned on again before the player resumes.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (null != binding.player) {
                binding.player.setAutoPlay(true)
                binding.player.onResume()
            }
        }
    }

    /**
     * Pairs with onResume: unless background playback is allowed, the player stops whenever the
     * activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (null != binding.player) {
                binding.player.onStop()
            }
        }
    }

    /**
     * The player is destroyed before super.onDestroy, while its views are still attached.
     */
    override fun onDestroy() {
        if (null != binding.player) {
            binding.player.onDestroy()
        }
        super.onDestroy()
    }


    /**
     * Called by MyNetConnectedListener when the network is lost; it only records the state in
     * currentError.
     */
    private fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet
    }

    /**
     * Resets currentError to Normal whether or not this is a reconnect; isReconnect is not used.
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        currentError = ErrorInfo.Normal

    }

    /**
     * Builds the "more" panel from the player's current speed, volume, scale mode and loop state.
     * Each control in the panel applies its change to the player at once.
     */
    private fun showMore(activity: PianoIntroduceActivity) {
        // A new dialog replaces the field each time, so later dismiss calls affect only this most
        // recent one.
        showMoreDialog = AlivcShowMoreDialog(activity)
        val moreValue =
            AliyunShowMoreValue()
        moreValue.setSpeed(binding.player.getCurrentSpeed())
        moreValue.setVolume(binding.player.getCurrentVolume().toInt())
        moreValue.setScaleMode(binding.player.getScaleMode())
        moreValue.setLoop(binding.player.isLoop)
        //更多
        val showMoreView =
            ShowMoreView(activity, moreValue)
        showMoreDialog!!.setContentView(showMoreView)
        showMoreDialog!!.show()
        //投屏
        showMoreView.setOnScreenCastButtonClickListener {
            // The more dialog is closed before the cast view opens, so only one panel is on screen
            // at a time.
            if (null != showMoreDialog) {
                if (showMoreDialog!!.isShowing) {
                    showMoreDialog!!.dismiss()
                }
            }
            showScreenCastView()
        }
        //弹幕
        showMoreView.setOnBarrageButtonClickListener {
            if (null != showMoreDialog) {
                if (showMoreDialog!!.isShowing) {
                    showMoreDialog!!.dismiss()
                }
            }
        }
        //倍速
        showMoreView.setOnSpeedCheckedChangedListener { group, checkedId ->
            if (checkedId == R.id.rb_speed_normal) {
                // Each radio id maps to one SpeedValue. An id not listed leaves the speed
                // unchanged.
                binding.player.changeSpeed(SpeedValue.One)
            } else if (checkedId == R.id.rb_speed_onequartern) {
                binding.player.changeSpeed(SpeedValue.OneQuartern)
            } else if (checkedId == R.id.rb_speed_onehalf) {
                binding.player.changeSpeed(SpeedValue.OneHalf)
            } else if (checkedId == R.id.rb_speed_twice) {
                binding.player.changeSpeed(SpeedValue.Twice)
            }
        }
        //画面比例
        showMoreView.setOnScaleModeCheckedChangedListener { group, checkedId ->
            var mode: IPlayer.ScaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
            // Defaults to aspect-fit, so an unmatched id still sets a defined mode instead of
            // keeping the old one.
            if (checkedId == R.id.rb_scale_aspect_fit) {
                mode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
            } else if (checkedId == R.id.rb_scale_aspect_fill) {
                mode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            } else if (checkedId == R.id.rb_scale_to_fill) {
                mode = IPlayer.ScaleMode.SCALE_TO_FILL
            }
            binding.player.setScaleMode(mode)
        }
        //单循环
        showMoreView.setOnLoopCheckedChangedListener { group, checkedId ->
            val loop = checkedId == R.id.rb_loop_open
            // Loop is on only for rb_loop_open; any other checked id turns it off.
            binding.player.isLoop = loop
        }
        //亮度设置
        if (null != binding.player) {
            // Seeds the brightness slider with the player's stored brightness, 0 to 100.
            showMoreView.setBrightness(binding.player.getScreenBrightness())
        }
        showMoreView.setOnLightSeekChangeListener(object :
            ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The slider's progress drives both the window brightness and the player's stored
                // value, keeping the two in step, for example 60 becomes 0.6 on the window.
                setWindowBrightness(progress)
                if (null != binding.player) {
                    binding.player.setScreenBrightness(progress)
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })

        //音量
        if (null != binding.player) {
            val volume: Float = binding.player.getCurrentVolume()
            showMoreView.setVoiceVolume(volume)
        }

        showMoreView.setOnVoiceSeekChangeListener(object :
            ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Converts slider progress to the player's volume scale: a progress of 80 becomes
                // 0.8f.
                binding.player.setCurrentVolume(progress / 100f)
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }

    /**
     * Shows the casting device list. Picking any device starts cast playback and closes the
     * dialog; the clicked position is not used.
     */
    private fun showScreenCastView() {
        // Lazily built once, unlike showMoreDialog. Later calls reuse the same dialog and view.
        if (null == screenShowMoreDialog) {
            screenShowMoreDialog = AlivcShowMoreDialog(this)
        }
        if (null == mScreenCostView) {
            mScreenCostView = ScreenCostView(this)
        }
        // The same ScreenCostView instance is set as content on every call.
        screenShowMoreDialog!!.setContentView(mScreenCostView!!)
        screenShowMoreDialog!!.show()
        // The item listener is set again on each show and replaces the previous one on the same
        // view.
        mScreenCostView!!.setOnDeviceItemClickListener { position ->
            if (null != binding.player) {
                binding.player.screenCostPlay()
            }
            if (null != screenShowMoreDialog) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Switches the page between full-screen and embedded layouts. Full mode hides the title,
     * banner and spacer views and removes the card's margins. Small mode restores them.
     */
    private fun orientationChange(from: Boolean, currentMode: AliyunScreenMode) {
        // The back icon is shown only in full screen, where it is the way out of that mode.
        if (currentMode == AliyunScreenMode.Full) {
            binding.player.setShowBackIcon()
            binding.rlTitle.visibility = View.GONE
            binding.shBanner.visibility = View.GONE
            binding.vBottom.visibility = View.GONE
            binding.vTop.visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                DensityUtils.dip2px(this, 0f),
                DensityUtils.dip2px(this, 0f),
                DensityUtils.dip2px(this, 0f),
                DensityUtils.dip2px(this, 0f)
            )
            binding.cardView.layoutParams = layoutParams
        } else {
            // Matches init: the back icon is hidden and the card gets its 15/5/15/15 dp margins
            // again.
            binding.player.setHideBackIcon()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                DensityUtils.dip2px(this, 15f),
                DensityUtils.dip2px(this, 5f),
                DensityUtils.dip2px(this, 15f),
                DensityUtils.dip2px(this, 15f)
            )
            binding.cardView.layoutParams = layoutParams
            binding.rlTitle.visibility = View.VISIBLE
            binding.shBanner.visibility = View.VISIBLE
            binding.vBottom.visibility = View.VISIBLE
            binding.vTop.visibility = View.VISIBLE
        }
    }

    /**
     * Closes any open option dialog when the player returns to small mode, so a panel opened in
     * full screen does not stay over the embedded layout.
     */
    private fun hideShowMoreDialog(from: Boolean, currentMode: AliyunScreenMode) {
        if (null != showMoreDialog) {
            if (currentMode == AliyunScreenMode.Small) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Does the same for the casting dialog: it is dismissed only on the switch to Small.
     */
    private fun hideScreenSostDialog(fromUser: Boolean, currentMode: AliyunScreenMode) {
        if (null != screenShowMoreDialog) {
            if (currentMode == AliyunScreenMode.Small) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Called when the player signals its single-tag casting event; it closes the cast dialog if it
     * is showing.
     */
    private fun screenCostingSingleTag() {
        if (null != screenShowMoreDialog) {
            if (screenShowMoreDialog!!.isShowing) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Only ERROR_SERVER_POP_UNKNOWN is acted on; every other error code is ignored here.
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        if (errorInfo.code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    /**
     * Opens a track list for subtitles, with the player's current subtitle track marked. It
     * replaces the shared showMoreDialog.
     */
    private fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
        showMoreDialog = AlivcShowMoreDialog(this)
        val mClarityView = TrackInfoView(this)
        mClarityView.setTrackInfoLists(subtitleTrackInfoList)
        mClarityView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_SUBTITLE))
        showMoreDialog!!.setContentView(mClarityView)
        showMoreDialog!!.show()
    }

    /**
     * Same pattern as subtitles, for audio tracks, with the current TYPE_AUDIO track marked.
     */
    private fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
        showMoreDialog = AlivcShowMoreDialog(this)
        val mClarityView = TrackInfoView(this)
        mClarityView.setTrackInfoLists(audioTrackInfoList)
        mClarityView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_AUDIO))
        showMoreDialog!!.setContentView(mClarityView)
        showMoreDialog!!.show()
    }

    /**
     * 处理码率点击
     *
     * @param bitrateTrackInfoList
     */
    private fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
        // Lists bitrate tracks with the current TYPE_VIDEO track marked.
        showMoreDialog = AlivcShowMoreDialog(this)
        val mClarityView = TrackInfoView(this)
        mClarityView.setTrackInfoLists(bitrateTrackInfoList)
        mClarityView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_VIDEO))
        showMoreDialog!!.setContentView(mClarityView)
        showMoreDialog!!.show()
    }

    /**
     * Lists definition tracks with the current TYPE_VOD track marked. Choosing one calls
     * selectTrack and then closes the dialog. The result comes back through
     * MyOnTrackChangedListener.
     */
    private fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
        showMoreDialog = AlivcShowMoreDialog(this)
        val mClarityView = TrackInfoView(this)
        mClarityView.setTrackInfoLists(definitionTrackInfoList)
        mClarityView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_VOD))
        showMoreDialog!!.setContentView(mClarityView)
        showMoreDialog!!.show()
        //清晰度切换事件处理
        mClarityView.setOnDefinitionChangedListener { definition ->
            if (null != binding.player) {
                // The switch happens asynchronously. Success or failure arrives later in
                // changeTrackSuccess or changeTrackFail, both of which close this dialog as well.
                binding.player.selectTrack(definition)
            }
            if (null != showMoreDialog) {
                if (showMoreDialog!!.isShowing) {
                    showMoreDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Shows a speed picker preset to the current speed. One selection applies the speed and closes
     * the picker.
     */
    private fun onSpeedClick() {
        showMoreDialog = AlivcShowMoreDialog(this)
        val mSpeedView = SpeedView(this)
        mSpeedView.setCurrentSpeed(binding.player.getCurrentSpeed())
        showMoreDialog!!.setContentView(mSpeedView)
        showMoreDialog!!.show()
        mSpeedView.setOnSpeedChangedListener { value ->
            if (null != binding.player) {
                binding.player.changeSpeed(value)
            }
            if (null != showMoreDialog) {
                if (showMoreDialog!!.isShowing) {
                    showMoreDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Receives player info events. The cache, decoder-switch and other branches take no action.
     */
    private fun onInfo(infoBean: InfoBean) {
        if (infoBean.code == InfoCode.CacheSuccess || infoBean.code == InfoCode.CacheError) {
        } else if (infoBean.code == InfoCode.SwitchToSoftwareVideoDecoder) {
        } else {
        }
    }

    /**
     * The back button on the tips view first leaves full screen. Only when already in small mode
     * does it close the activity.
     */
    private fun onTipsViewClick() {
        if (binding.player.getScreenMode() == AliyunScreenMode.Full) {
            binding.player.changeScreenMode(AliyunScreenMode.Small, false)
        } else {
            finish()
        }
    }

    /**
     * Decides whether the VidAuth credentials may still be used. The parsed expiration from
     * GlobalPlayerConfig.mLiveExpiration is compared with the skewed clock divided by 1000, which
     * is whole seconds. The result is Valid only while at least 300 seconds remain.
     */
    private fun onVerifyAuth(vidAuth: VidAuth): AliPlayer.Status {
        Log.e(TAG, "onVerifyAuth: ")
        val expiration = GlobalPlayerConfig.mLiveExpiration
        val expirationLong = TimeFormatter.getExpirationInGMTFormat(expiration)
        // Worked example: with expiration E, a clock of E-400 gives Valid and a clock of E-100
        // gives Pending. An empty expiration string always gives Pending.
        val expiring = !TextUtils.isEmpty(expiration) &&
                DateUtil.getFixedSkewedTimeMillis() / 1000 <= expirationLong - 5 * 60
        return if (expiring) {
            Log.e(TAG, "IPlayer.AuthStatus.Valid: ")
            AliPlayer.Status.Valid
        } else {
            Log.e(TAG, "refreshAuth: ")
            AliPlayer.Status.Pending
        }
    }

    /**
     * Same five-minute rule as onVerifyAuth, applied to STS credentials. The player waits on
     * Pending and goes ahead on Valid.
     */
    private fun onVerifySts(stsInfo: StsInfo): AliPlayer.Status {
        Log.e(TAG, "onVerifySts: ")
        val expiration = GlobalPlayerConfig.mLiveExpiration
        val expirationLong = TimeFormatter.getExpirationInGMTFormat(expiration)
        val expiring = !TextUtils.isEmpty(expiration) &&
                DateUtil.getFixedSkewedTimeMillis() / 1000 <= expirationLong - 5 * 60
        return if (expiring) {
            Log.e(TAG, "IPlayer.StsStatus.Valid: ")
            AliPlayer.Status.Valid
        } else {
            Log.e(TAG, "refreshSts: ")
            AliPlayer.Status.Pending
        }
    }

    /**
     * Plays the bean's video URL through the same setLocalSource path as play. A null bean does
     * nothing.
     */
    private fun playLocal(info: PianoConfigVideoBean?) {
        info?.let {
            val uriSource = UrlSource()
            uriSource.uri = it.video
//            播放url地址
            binding.player.setLocalSource(uriSource)
        }
    }

    /**
     * activity亮度变化
     *
     * @param brightness 设置到window上的亮度
     */
    private fun setWindowBrightness(brightness: Int) {
        // Changes only this activity's window brightness, not the system setting. Progress is
        // divided by 100, so 50 becomes 0.5f.
        val window = window
        val lp = window.attributes
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    /**
     * 轨道切换失败
     *
     * @param trackInfo
     */
    private fun changeTrackFail(trackInfo: TrackInfo, errorInfo: com.aliyun.player.bean.ErrorInfo) {
        // Closes the open track dialog whatever the failure was; the track and error are not
        // examined.
        if (null != showMoreDialog) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * 轨道切换成功
     *
     * @param trackInfo
     */
    private fun changeTrackSuccess(trackInfo: TrackInfo?) {
        // A null track is ignored and leaves the dialog open. Otherwise the dialog is dismissed.
        if (trackInfo == null) {
            return
        }
        if (null != showMoreDialog) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
        if (trackInfo.type != TrackInfo.Type.TYPE_VIDEO) {
        } else if (trackInfo.type != TrackInfo.Type.TYPE_VOD) {
        } else {
        }
    }

    private fun onBack() {}
    /**
     * Wraps the URL in a UrlSource and hands it to the player. Because auto-play is enabled,
     * setting the source starts playback.
     */
    private fun play(url: String) {
        val uriSource = UrlSource()
        uriSource.uri = url
        binding.player.setLocalSource(uriSource)
    }

    private fun onPlayStateSwitch(playerState: Int) {}
    private fun onSeekComplete() {}
    private fun onSeiData(type: Int, bytes: ByteArray) {}
    private fun onStopped() {}

    /**
     * Forwards the prepared event through a WeakReference, so the player's reference to this
     * listener does not keep a finished activity reachable.
     */
    private class MyPrepareListener(skinActivity: PianoIntroduceActivity) :
        IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<PianoIntroduceActivity>
        override fun onPrepared() {
            val skinActivity =
                activityWeakReference.get()
            skinActivity?.onPrepared()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Forwards network loss and recovery to onNetUnConnected and onReNetConnected, which only
     * update currentError.
     */
    private inner class MyNetConnectedListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun onReNetConnected(isReconnect: Boolean) {
            weakReference.get()?.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            weakReference.get()?.onNetUnConnected()
        }

    }

    /**
     * Forwards playback completion to onCompletion when the activity is still reachable.
     */
    private class MyCompletionListener(skinActivity: PianoIntroduceActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<PianoIntroduceActivity>
        override fun onCompletion() {
            val skinActivity =
                activityWeakReference.get()
            skinActivity?.onCompletion()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Turns off auto-play when the video ends. Tapping iv_play turns it back on.
     */
    private fun onCompletion() {
        binding.player.setAutoPlay(false)
        hideAllDialog()
    }

    /**
     * Dismisses whichever of the two option dialogs is currently showing, so a finished video
     * leaves no panel open.
     */
    private fun hideAllDialog() {
        if (null != showMoreDialog) {
            if (showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
        if (null != screenShowMoreDialog) {
            if (screenShowMoreDialog!!.isShowing) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Opens the more panel on the activity held by the reference.
     */
    private class MyShowMoreClickListener(activity: PianoIntroduceActivity) :
        ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun showMore() {
            val skinActivity: PianoIntroduceActivity = weakReference.get() ?: return
            // FastClickUtil drops taps that come too close together, so one quick double tap does
            // not stack two panels.
            if (FastClickUtil.isFastClick()) {
                return
            }
            skinActivity.showMore(skinActivity)
        }

    }

    /**
     * On every screen-mode change, the page layout is switched first and then both option dialogs
     * are closed if the new mode is Small.
     */
    private class MyOrientationChangeListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<PianoIntroduceActivity>
        override fun orientationChange(from: Boolean, currentMode: AliyunScreenMode) {
            val skinActivity =
                weakReference.get()
            if (skinActivity != null) {
                skinActivity.orientationChange(from, currentMode)
                skinActivity.hideShowMoreDialog(from, currentMode)
                skinActivity.hideScreenSostDialog(from, currentMode)
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Forwards the play button state to onPlayStateSwitch, which does nothing with it.
     */
    private class MyPlayStateBtnClickListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun onPlayBtnClick(playerState: Int) {
            weakReference.get()?.onPlayStateSwitch(playerState)
        }

    }

    private class MySeekCompleteListener(activity: PianoIntroduceActivity) :
        IPlayer.OnSeekCompleteListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun onSeekComplete() {
            weakReference.get()?.onSeekComplete()
        }

    }

    private class MySeekStartListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun onSeekStart(position: Int) {
            weakReference.get()
        }

    }

    /**
     * The player's finish button closes the activity directly.
     */
    private class MyOnFinishListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.OnFinishListener {
        var weakReference: WeakReference<PianoIntroduceActivity> = WeakReference(activity)
        override fun onFinishClick() {
            weakReference.get()?.finish()
        }
    }

    /**
     * Forwards the single-tag casting event to screenCostingSingleTag.
     */
    private class MyOnScreenCostingSingleTagListener(coursePlayActivity: PianoIntroduceActivity) :
        OnScreenCostingSingleTagListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onScreenCostingSingleTag() {
            val activity = weakReference.get()
            activity?.screenCostingSingleTag()
        }
    }

    /**
     * The player's brightness gesture updates both the window brightness and the player's stored
     * value, using the same pair of calls as the more panel's slider.
     */
    private class MyOnScreenBrightnessListener(activity: PianoIntroduceActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<PianoIntroduceActivity>

        override fun onScreenBrightness(brightness: Int) {
            val activity =
                weakReference.get()
            if (activity != null) {
                activity.setWindowBrightness(brightness)
                if (null != activity.binding.player) {
                    activity.binding.player.setScreenBrightness(brightness)
                }
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Passes player errors to onError, which records only the ERROR_SERVER_POP_UNKNOWN case.
     */
    private class MyOnErrorListener(activity: PianoIntroduceActivity) :
        IPlayer.OnErrorListener {
        private val weakReference: WeakReference<PianoIntroduceActivity>

        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val activity = weakReference.get()
            activity?.onError(errorInfo)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Routes each track-list button of the control view to the matching dialog opener in the
     * activity.
     */
    private class MyOnTrackInfoClickListener(activity: PianoIntroduceActivity) :
        ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(activity)

        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
            val activity = weakReference.get()
            activity?.onSubtitleClick(subtitleTrackInfoList)
        }

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
            val activity = weakReference.get()
            activity?.onAudioClick(audioTrackInfoList)
        }

        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
            val activity = weakReference.get()
            activity?.onBitrateClick(bitrateTrackInfoList)
        }

        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
            val activity = weakReference.get()
            activity?.onDefinitionClick(definitionTrackInfoList)
        }
    }

    /**
     * Routes the control view's speed button to onSpeedClick.
     */
    private class MyOnSpeedClickListener(activity: PianoIntroduceActivity) :
        ControlView.OnSpeedClickListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(activity)

        override fun onSpeedClick() {
            val activity = weakReference.get()
            activity?.onSpeedClick()
        }
    }

    /**
     * Forwards info events to onInfo.
     */
    private class MyOnInfoListener(coursePlayActivity: PianoIntroduceActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onInfo(infoBean: InfoBean) {
            val activity = weakReference.get()
            activity?.onInfo(infoBean)
        }
    }

    /**
     * Forwards SEI data, enabled by PlayConfig.mEnableSei, to onSeiData.
     */
    private class MyOnSeiDataListener(coursePlayActivity: PianoIntroduceActivity) :
        IPlayer.OnSeiDataListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onSeiData(type: Int, bytes: ByteArray) {
            val activity = weakReference.get()
            activity?.onSeiData(type, bytes)
        }
    }

    /**
     * Handles the actions on the player's tips view. Only retry and exit do anything here.
     */
    private class MyOnTipClickListener(coursePlayActivity: PianoIntroduceActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onContinuePlay() {}
        override fun onStopPlay() {}
        override fun onRefreshSts() {}
        override fun onRetryPlay(errorCode: Int) {
            val activity = weakReference.get()
            if (activity != null) {
                // Retry is attempted only after a loading timeout. Retry taps for any other error
                // code are ignored.
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                    activity.binding.player.reTry()
                }
            }
        }

        override fun onReplay() {}
        override fun onExit() {
            weakReference.get()?.finish()
        }

        override fun onWait() {}
    }

    /**
     * The tips view's back button goes to onTipsViewClick, which leaves full screen before it
     * closes the page.
     */
    private class MyOnTipsViewBackClickListener(coursePlayActivity: PianoIntroduceActivity) :
        OnTipsViewBackClickListener {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onBackClick() {
            val activity = weakReference.get()
            activity?.onTipsViewClick()
        }
    }

    /**
     * Answers the player's credential-expiry checks. If the activity has already been collected,
     * it answers Valid so the player is not left waiting.
     */
    private class MyOnVerifyStsCallback(coursePlayActivity: PianoIntroduceActivity) :
        AliPlayer.OnVerifyTimeExpireCallback {
        private val weakReference: WeakReference<PianoIntroduceActivity> =
            WeakReference(coursePlayActivity)

        override fun onVerifySts(stsInfo: StsInfo): AliPlayer.Status {
            val activity = weakReference.get()
            return activity?.onVerifySts(stsInfo) ?: AliPlayer.Status.Valid
        }

        override fun onVerifyAuth(vidAuth: VidAuth): AliPlayer.Status {
            val activity = weakReference.get()
            return activity?.onVerifyAuth(vidAuth) ?: AliPlayer.Status.Valid
        }
    }

    /**
     * Passes track switch results to changeTrackSuccess and changeTrackFail, both of which close
     * the open track dialog.
     */
    private class MyOnTrackChangedListener(activity: PianoIntroduceActivity) :
        IPlayer.OnTrackChangedListener {
        private val weakReference: WeakReference<PianoIntroduceActivity>
        override fun onChangedSuccess(trackInfo: TrackInfo) {
            val activity =
                weakReference.get()
            activity?.changeTrackSuccess(trackInfo)
        }

        override fun onChangedFail(trackInfo: TrackInfo, errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val activity =
                weakReference.get()
            activity?.changeTrackFail(trackInfo, errorInfo)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Forwards the player's stop event to onStopped.
     */
    private class MyStoppedListener(skinActivity: PianoIntroduceActivity) :
        OnStoppedListener {
        private val activityWeakReference: WeakReference<PianoIntroduceActivity>
        override fun onStop() {
            val skinActivity =
                activityWeakReference.get()
            skinActivity?.onStopped()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Forwards the control view's back click to onBack.
     */
    private class MyBackListener(skinActivity: PianoIntroduceActivity) :
        ControlView.OnBackClickListener {
        private val activityWeakReference: WeakReference<PianoIntroduceActivity>
        override fun onClick() {
            val skinActivity =
                activityWeakReference.get()
            skinActivity?.onBack()
        }

        init {
            activityWeakReference = WeakReference(skinActivity)
        }
    }

    /**
     * Reapplies the layout after a rotation so the player's size follows the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }


    /**
     * 更新视频播放窗口显示模式
     */
    private fun updatePlayerViewMode() {
        // Portrait keeps the status bar and gives the player a 16:9 box based on screen width.
        // Landscape makes the player fill its parent and, on most devices, hides the status and
        // navigation bars.
        if (null != binding.player) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                //显示状态栏
                binding.player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                val aliVcVideoViewLayoutParams =
                    binding.player.layoutParams as FrameLayout.LayoutParams
                // The height is width times 9/16, truncated: a 1080 px width gives 607.5, stored
                // as 607.
                aliVcVideoViewLayoutParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                aliVcVideoViewLayoutParams.width =
                    FrameLayout.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // When isStrangePhone() is true, the window flags and system UI are left
                // untouched, but the player is still sized to fill its parent below.
                if (!StrangePhoneUtil.isStrangePhone()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    //隐藏状态栏
                    binding.player.setSystemUiVisibility(
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    )
                }
                val aliVcVideoViewLayoutParams =
                    binding.player.layoutParams as FrameLayout.LayoutParams
                aliVcVideoViewLayoutParams.height =
                    FrameLayout.LayoutParams.MATCH_PARENT
                aliVcVideoViewLayoutParams.width =
                    FrameLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Reapplies the mode when focus returns, so the immersive flags set in landscape are restored
     * after dialogs or other windows take focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    /**
     * TAG labels the credential-check log lines. start launches the page with no extras, because
     * init loads all of its data from the view model.
     */
    companion object {
        private const val TAG = "AliyunPlayerSkinActivit"

        fun start(
            context: Context
        ) {
            val intent = Intent(context, PianoIntroduceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
