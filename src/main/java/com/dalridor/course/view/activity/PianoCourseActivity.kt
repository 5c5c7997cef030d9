/*
 * Runs a piano course screen with a video player at the top, a two-page tab pager below it, and a
 * bottom purchase bar, all driven by a view model. init starts the month-age load, then builds the
 * tabs and pager, registers the player callbacks, and applies the global player and cache
 * settings. observe reacts to month data by toggling the bottom bar, auto-play and the
 * introduction screen. It reacts to the video list by playing the first entry and passing its
 * classify to the rhythm fragment. Player events arrive through small nested listener classes that
 * hold the activity weakly and forward to private methods, which open or dismiss the settings,
 * track and cast dialogs. Screen mode changes switch between a 16:9 portrait layout with page
 * chrome and a full-window layout, and lifecycle callbacks pause, resume, stop and destroy the
 * player along with the activity.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.StsInfo
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.manager.DataStore
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.bean.PianoConfigVideoBean
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityPianoCourseBinding
import com.dalridor.course.utils.StrangePhoneUtil
import com.dalridor.course.view.fragment.PianoPlayRhythmFragment
import com.dalridor.course.view.fragment.PianoStartPotentialFragment
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.PianoCourseViewModel
import com.dalridor.player.constants.GlobalPlayerConfig
import com.dalridor.player.listener.OnScreenCostingSingleTagListener
import com.dalridor.player.listener.OnStoppedListener
import com.dalridor.player.theme.Theme
import com.dalridor.player.utils.AliyunScreenMode
import com.dalridor.player.utils.DateUtil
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
import com.dalridor.service.inf.IResourceService
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Registers this screen under ServicePath.PIANO_COURSE for path-based routing; it also implements
 * the SimpleDialog listener, so the add-baby dialog's confirm reaches onConfirm.
 */
@Route(path = ServicePath.PIANO_COURSE)
class PianoCourseActivity : BaseActivity<CourseActivityPianoCourseBinding, PianoCourseViewModel>(),
    SimpleDialog.OnDialogCheckListener {
    /**
     * Fragment pager adapter bound to this activity's fragment manager at construction; its page
     * list is filled in initMagicIndicator before it is attached to the view pager.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    /**
     * Built on first access by RhythemFragmentFactory; page 0 of the pager and the receiver of
     * classify updates from the video list observer.
     */
    val rhythemFragment: PianoPlayRhythmFragment by lazy(RhythemFragmentFactory)
    /**
     * Built on first access by PotentialFragmentFactory; page 1 of the pager.
     */
    val potentialFragment: PianoStartPotentialFragment by lazy(PotentialFragmentFactory)
    private var isClickIntroduce = false

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult; results with any other code go to
         * the default handling.
         */
        private const val REQUEST_EXTERNAL_STORAGE = 1
        /**
         * Log tag for the credential check and SEI messages below.
         */
        private const val TAG = "AliyunPlayerSkinActivit"
        const val EVENT_ID = "wonderbox_click_sysDetail"
    }

    override fun setContentView(): Int {
        return R.layout.course_activity_piano_course
    }

    /**
     * Order matters: the month-age load starts first so observe can react when it finishes, the
     * tab strip reads vm.tabList, and initPlayerConfig configures the same player view after
     * initAliyunPlayerView has registered its listeners.
     */
    override fun init() {
        super.init()
        // The title's right-hand text is drawn in green; taps on the tv_right view are handled in
        // onClick.
        binding.title = Title("哇钢琴", "功能介绍",
            rightTextColor = resources.getColor(
                R.color.green_67E4D6
            ), action = this)
        // Gives the layout a reference to this activity.
        binding.view = this

        // Starts loading month-age data in the view model; nothing here waits for it, so the
        // screen is updated by the observers set up in observe.
        vm.loadPianoMonthAges()
        initMagicIndicator()
        initAliyunPlayerView()
        initPlayerConfig()

    }

    /**
     * Builds the tab strip and the pager. Titles come from vm.tabList by index, the two fragments
     * are added in a fixed order, and a FragmentContainerHelper driven by pager changes moves the
     * indicator. Titles and pages are matched only by position, so the order of tabList lines up
     * with the fragment order below.
     */
    private fun initMagicIndicator() {
        val magicIndicator: MagicIndicator = binding.indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count is read from vm.tabList, independently of the pager's two fragments.
            override fun getCount(): Int {
                return vm.tabList.size
            }

            // Each title gets the normal and selected colors, 17 sp text and 5 px side padding;
            // tapping it moves the pager to the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    CourseColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.black_383D42))
                colorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.black_1C1F21))
                colorTransitionPagerTitleView.text = vm.tabList.get(index)
                colorTransitionPagerTitleView.textSize = 17f
                colorTransitionPagerTitleView.setPadding(5, 0, 5, 0)
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewpager.setCurrentItem(
                        index
                    )
                }
                return colorTransitionPagerTitleView
            }

            // The indicator gets the course_smile bitmap, a 13 by 5 dp size and a 2 dp Y offset,
            // each converted with dp2px; on a 3x density screen that is 39 by 15 px with a 6 px
            // offset.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(2f).toFloat()
                indicator.bitmap = BitmapFactory.decodeResource(resources, R.drawable.course_smile)
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return indicator
            }
        }
        // Assigning the navigator attaches it and creates its title container; the divider setup
        // below reads that container, so it has to come after this line.
        magicIndicator.navigator = commonNavigator
        //分割条
        val titleContainer = commonNavigator.titleContainer
        // Dividers appear only between titles, not before the first or after the last.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = MagicIndicatorDrawable() //定义一个LinearLayout的divide并设置给CommonNavigator
        // The helper is handed to the page change listener registered below, so pager movement
        // reaches the indicator; each switch is animated over 300 ms at linear speed.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        val cubicBezierInterpolator = LinearInterpolator()
        fragmentContainerHelper.setInterpolator(cubicBezierInterpolator)
        fragmentContainerHelper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(
            MagicIndicatorPageChangeListener(
                fragmentContainerHelper, this
            )
        )

        // Both fragments receive the same empty Bundle instance as their arguments.
        val list = arrayListOf<Fragment>()
        val bundle = Bundle()
        rhythemFragment.setArguments(bundle)
        list.add(rhythemFragment)

        potentialFragment.setArguments(bundle)
        list.add(potentialFragment)

        // Page 0 is the rhythm fragment and page 1 the potential fragment.
        adapter.array = list
        binding.viewpager.adapter = adapter

        // Acts on ACTION_DOWN only and returns true for every event, so the whole touch sequence
        // is consumed and the music list opens once per press, on touch down rather than on
        // release.
        binding.ivMusicEar.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ServiceFactory.service<IResourceService>()?.gotoMusicList()
            }
            true
        }
    }

    /**
     * Handles the title bar's introduction text and the bottom confirm button; other ids reach
     * only the base class handler.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_right -> {
                isClickIntroduce = true
                // Auto-play is turned off and any running video is paused, so playback does not
                // continue behind the introduction screen.
                binding.player.setAutoPlay(false)
                if (binding.player.isPlaying) {
                    binding.player.pause()
                }
                PianoIntroduceActivity.start(this)

            }

            R.id.tv_confirm -> {
                //去添加
                if (ObjectUtils.isEmpty(ServiceFactory.service<ILoginService>()?.getCurrentBaby())) {
                    // The isAdded guard keeps a repeated tap from showing the same fragment
                    // instance twice, which the fragment manager rejects.
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                //购买
                if (vm.monthAgeId < 0) return
                // Reached only when monthAgeId is zero or more, since a negative value returns
                // above. The dialog receives the month-age id and model type 30 as arguments and
                // is marked as opened from this detail screen.
                val bundle = Bundle()
                bundle.putLong("monthAgeId", vm.monthAgeId)
                bundle.putInt("modelType", 30)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.fromDetail = true
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }
        }
    }


    /**
     * Brightness read from the activity when the player is set up, so the player's brightness
     * control starts from the current value.
     */
    private var mCurrentBrightValue = 0
    /**
     * Id of the media last prepared, taken from the player's media info in onPrepared.
     */
    private var mCurrentVideoId: String? = null

    var isFull: Boolean = false

    /**
     * 初始化播放控件
     */
    private fun initAliyunPlayerView() {
        // Configures the player view and wires each player and control event to a nested listener
        // that holds this activity through a WeakReference. Playback is limited to full screen,
        // and the back icon stays hidden until orientationChange shows it in full mode.
        binding.player.setKeepScreenOn(true)
        binding.player.setTheme(Theme.White)
        binding.player.needOnlyFullScreenPlay(true)
        binding.player.setHideBackIcon()
        binding.player.setTipsViewHideBackIcon()
        binding.player.setOnPreparedListener(MyPrepareListener(this))
        binding.player.setNetConnectedListener(MyNetConnectedListener(this))
        binding.player.setOnCompletionListener(MyCompletionListener(this))
        binding.player.setOnTrackChangedListener(MyOnTrackChangedListener(this))
        binding.player.setOnStoppedListener(MyStoppedListener(this))
        binding.player.setOnTipsViewBackClickListener {
            MyBackListener(this)
        }
        //旋转
        binding.player.setOrientationChangeListener(MyOrientationChangeListener(this))
        //更多按钮
        binding.player.setOnShowMoreClickListener(MyShowMoreClickListener(this))
        //播放按钮点击
        binding.player.setOnPlayStateBtnClickListener(MyPlayStateBtnClickListener(
            this
        ))
        //拖动条
        binding.player.setOnSeekCompleteListener(MySeekCompleteListener(this))
        //拖动开始
        binding.player.setOnSeekStartListener(MySeekStartListener(this))
        //播放器结束
        binding.player.setOnFinishListener(MyOnFinishListener(this))
        binding.player.setOnScreenCostingSingleTagListener(MyOnScreenCostingSingleTagListener(this))
        binding.player.setOnScreenBrightness(MyOnScreenBrightnessListener(this))
        binding.player.setOnErrorListener(MyOnErrorListener(this))
        // The player's brightness starts at the activity's current brightness; the same value is
        // applied again after the remaining listeners are set.
        mCurrentBrightValue = BrightnessDialog.getActivityBrightness(this)
        binding.player.setScreenBrightness(mCurrentBrightValue)
        //字幕、音轨、码率、清晰度
        binding.player.setOnTrackInfoClickListener(MyOnTrackInfoClickListener(this))
        binding.player.setOnOutOnSpeedClickListener(MyOnSpeedClickListener(this))
        binding.player.setOnInfoListener(MyOnInfoListener(this))
        binding.player.showLessonsButton(false)
        binding.player.setOutOnSeiDataListener(MyOnSeiDataListener(this))
        binding.player.setOnTipClickListener(MyOnTipClickListener(this))
        binding.player.setOnTipsViewBackClickListener(MyOnTipsViewBackClickListener(this))
        binding.player.setOutOnVerifyTimeExpireCallback(MyOnVerifyStsCallback(this))
        binding.player.enableNativeLog()
        binding.player.setScreenBrightness(mCurrentBrightValue)
        binding.player.startNetWatch()
        binding.player.setHideBackIcon()
        // When playback stops, the last frame is cleared instead of left on screen.
        binding.player.clearFrameWhenStop(true)
    }

    /**
     * Answers the player's credential-expiry checks by asking the activity. Like the other
     * wrappers below, it reads the activity through a WeakReference; here a collected activity
     * makes both checks report Valid.
     */
    private class MyOnVerifyStsCallback(coursePlayActivity: PianoCourseActivity) :
        AliPlayer.OnVerifyTimeExpireCallback {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onVerifySts(stsInfo: StsInfo): AliPlayer.Status {
            val skinActivity = weakReference.get()
            return skinActivity?.onVerifySts(stsInfo) ?: AliPlayer.Status.Valid
        }

        override fun onVerifyAuth(vidAuth: VidAuth): AliPlayer.Status {
            val skinActivity = weakReference.get()
            return skinActivity?.onVerifyAuth(vidAuth) ?: AliPlayer.Status.Valid
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(coursePlayActivity)
        }
    }

    /**
     * 播放加载异常提醒
     */
    private class MyOnTipsViewBackClickListener(coursePlayActivity: PianoCourseActivity) :
        OnTipsViewBackClickListener {
        /**
         * Back taps on the tips overlay go to onTipsViewClick, which either leaves full screen or
         * closes the activity.
         */
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onBackClick() {
            val skinActivity = weakReference.get()
            skinActivity?.onTipsViewClick()
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(coursePlayActivity)
        }
    }

    /**
     * Acts on two tip actions only: a retry restarts playback for a loading timeout error and for
     * no other code, and exit finishes the activity; the other callbacks do nothing.
     */
    private class MyOnTipClickListener(coursePlayActivity: PianoCourseActivity) :
        TipsView.OnTipClickListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onContinuePlay() {}
        override fun onStopPlay() {}
        override fun onRetryPlay(errorCode: Int) {
            val skinActivity = weakReference.get() ?: return
            if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value) {
                skinActivity.binding.player.reTry()
            }
        }

        override fun onWait() {}
        override fun onRefreshSts() {}
        override fun onReplay() {}
        override fun onExit() {
            if (weakReference.get() != null) {
                val skinActivity = weakReference.get()
                skinActivity!!.finish()
            }
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(coursePlayActivity)
        }
    }

    /**
     * Forwards SEI payloads carried in the stream to onSeiData, which only logs them.
     */
    private class MyOnSeiDataListener(coursePlayActivity: PianoCourseActivity) :
        IPlayer.OnSeiDataListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onSeiData(type: Int, bytes: ByteArray) {
            val skinActivity = weakReference.get()
            skinActivity?.onSeiData(type, bytes)
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(coursePlayActivity)
        }
    }

    /**
     * Forwards player info events to onInfo.
     */
    private class MyOnInfoListener(coursePlayActivity: PianoCourseActivity) :
        IPlayer.OnInfoListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onInfo(infoBean: InfoBean) {
            val skinActivity = weakReference.get()
            skinActivity?.onInfo(infoBean)
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(coursePlayActivity)
        }
    }

    /**
     * Opens the speed picker from the control bar's speed button, unless the activity is already
     * gone.
     */
    private class MyOnSpeedClickListener(activity: PianoCourseActivity) :
        ControlView.OnSpeedClickListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onSpeedClick() {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onSpeedClick()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Each track kind opens its own picker through the matching activity method, which decides
     * which track type is marked as current.
     */
    private class MyOnTrackInfoClickListener(activity: PianoCourseActivity) :
        ControlView.OnTrackInfoClickListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onSubtitleClick(subtitleTrackInfoList)
        }

        override fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onAudioClick(audioTrackInfoList)
        }

        override fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onBitrateClick(bitrateTrackInfoList)
        }

        override fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onDefinitionClick(definitionTrackInfoList)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Passes player errors to onError, which reacts to one server error code only.
     */
    private class MyOnErrorListener(activity: PianoCourseActivity) : IPlayer.OnErrorListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onError(errorInfo)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Brightness from the player is written to the window through setWindowBrightness and stored
     * back on the player.
     */
    private class MyOnScreenBrightnessListener(activity: PianoCourseActivity) :
        AliyunVodPlayerView.OnScreenBrightnessListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onScreenBrightness(brightness: Int) {
            val skinActivity = weakReference.get() ?: return
            /**
             * 非手势关闭情况，如果不是跟随系统亮度
             *  1.切换页面后，dialog中亮度滑动变化
             *  2.重新进入，保留这一次的设置，不在获取当前系统亮度
             */
            skinActivity.setWindowBrightness(brightness)
            // 调整播放器内部亮度，用作切换大小屏保持一致
            if (skinActivity.binding.player != null) {
                skinActivity.binding.player.screenBrightness = brightness
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Closes the cast list dialog when the player view fires this event.
     */
    private class MyOnScreenCostingSingleTagListener(coursePlayActivity: PianoCourseActivity) :
        OnScreenCostingSingleTagListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun onScreenCostingSingleTag() {
            val skinActivity = weakReference.get() ?: return
            skinActivity.screenCostingSingleTag()
        }

        init {
            weakReference = WeakReference(coursePlayActivity)
        }
    }

    /**
     * Finishes the activity when the player's finish control is tapped.
     */
    private class MyOnFinishListener(activity: PianoCourseActivity) :
        AliyunVodPlayerView.OnFinishListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun onFinishClick() {
            val skinActivity = weakReference.get() ?: return
            skinActivity.finish()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MySeekStartListener(activity: PianoCourseActivity) :
        AliyunVodPlayerView.OnSeekStartListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun onSeekStart(position: Int) {
            val skinActivity = weakReference.get() ?: return
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MySeekCompleteListener(activity: PianoCourseActivity) :
        IPlayer.OnSeekCompleteListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun onSeekComplete() {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onSeekComplete()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    private class MyPlayStateBtnClickListener(activity: PianoCourseActivity) :
        AliyunVodPlayerView.OnPlayStateBtnClickListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun onPlayBtnClick(playerState: Int) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onPlayStateSwitch(playerState)
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * FastClickUtil filters rapid repeat taps, so a double tap does not open two settings dialogs
     * at once.
     */
    private class MyShowMoreClickListener(activity: PianoCourseActivity) :
        ControlView.OnShowMoreClickListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun showMore() {
            val skinActivity = weakReference.get() ?: return
            if (!FastClickUtil.isFastClick()) {
                skinActivity.showMore(skinActivity)
            }
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * One orientation event updates the page layout and, on a return to small mode, closes the
     * settings and cast dialogs; each step is skipped if the activity has been collected.
     */
    private class MyOrientationChangeListener(activity: PianoCourseActivity) :
        AliyunVodPlayerView.OnOrientationChangeListener {
        private val weakReference: WeakReference<PianoCourseActivity?>
        override fun orientationChange(
            from: Boolean,
            currentMode: AliyunScreenMode
        ) {
            val skinActivity = weakReference.get()
            skinActivity?.orientationChange(from, currentMode)
            skinActivity?.hideShowMoreDialog(from, currentMode)
            skinActivity?.hideScreenSostDialog(from, currentMode)
        }

        init {
            weakReference = WeakReference<PianoCourseActivity?>(activity)
        }
    }

    private class MyBackListener(skinActivity: PianoCourseActivity) :
        ControlView.OnBackClickListener {
        private val activityWeakReference = WeakReference(skinActivity)
        override fun onClick() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onBack()
        }
    }

    private class MyStoppedListener(skinActivity: PianoCourseActivity) :
        OnStoppedListener {
        private val activityWeakReference = WeakReference(skinActivity)
        override fun onStop() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onStopped()
        }
    }

    /**
     * The result of a track switch, success or failure, closes the open track picker.
     */
    private class MyOnTrackChangedListener(skinActivity: PianoCourseActivity) : IPlayer.OnTrackChangedListener {
        private val weakReference = WeakReference(skinActivity)
        override fun onChangedSuccess(trackInfo: TrackInfo) {
            val skinActivity = weakReference.get()
            skinActivity?.changeTrackSuccess(trackInfo)
        }

        override fun onChangedFail(
            trackInfo: TrackInfo,
            errorInfo: com.aliyun.player.bean.ErrorInfo
        ) {
            val skinActivity = weakReference.get()
            skinActivity?.changeTrackFail(trackInfo, errorInfo)
        }
    }

    /**
     * On completion, onCompletion reloads the current list entry.
     */
    private class MyCompletionListener(skinActivity: PianoCourseActivity) :
        IPlayer.OnCompletionListener {
        private val activityWeakReference: WeakReference<PianoCourseActivity> = WeakReference<PianoCourseActivity>(skinActivity)
        override fun onCompletion() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onCompletion()
        }
    }

    /**
     * Unlike the other wrappers, this class is inner, so it also carries a reference to the
     * enclosing activity next to the weak one. Disconnect and reconnect only update currentError.
     */
    private inner class MyNetConnectedListener(activity: PianoCourseActivity) : AliyunVodPlayerView.NetConnectedListener {
        var weakReference: WeakReference<PianoCourseActivity?>
        override fun onReNetConnected(isReconnect: Boolean) {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onReNetConnected(isReconnect)
        }

        override fun onNetUnConnected() {
            val skinActivity = weakReference.get() ?: return
            skinActivity.onNetUnConnected()
        }

        init {
            weakReference = WeakReference(activity)
        }
    }

    /**
     * Preparation results are handled in onPrepared.
     */
    private class MyPrepareListener(skinActivity: PianoCourseActivity) : IPlayer.OnPreparedListener {
        private val activityWeakReference: WeakReference<PianoCourseActivity> = WeakReference(skinActivity)
        override fun onPrepared() {
            val skinActivity = activityWeakReference.get()
            skinActivity?.onPrepared()
        }
    }

    /**
     * Last known network state: set to UnConnectInternet on a disconnect and back to Normal on any
     * reconnect.
     */
    private var currentError: ErrorInfo = ErrorInfo.Normal


    /**
     * Cast list dialog, created once in showScreenCastView and reused; it is dismissed when the
     * player returns to small mode.
     */
    private var screenShowMoreDialog: AlivcShowMoreDialog? = null
    /**
     * Holds the settings, speed or track picker dialog. Each opener assigns a fresh instance here,
     * so only the most recently opened dialog can be dismissed through this field.
     */
    private var showMoreDialog: AlivcShowMoreDialog? = null
    /**
     * Cast device view, created once on first use and destroyed in onDestroy.
     */
    private var mScreenCostView: ScreenCostView? = null

    /**
     * Set by onError when the player reports ERROR_SERVER_POP_UNKNOWN.
     */
    private var mIsTimeExpired = false
    /**
     * Month-age purchase dialog, built on first access by its factory and then reused; onClick
     * replaces its arguments before each show.
     */
    val selectMonthAgeDialog: SpecialSelectMonthAgeDialogFragment by lazy(PianoCourseActivitySelectMonthAgeDialogFactory)
    /**
     * Add-baby prompt built once on first use; this activity is its check listener, so confirming
     * it calls onConfirm.
     */
    val dialog: SimpleDialog by lazy {
        val dialog = SimpleDialog()
        dialog.dialogCheckListener = this
        dialog.content = getString(R.string.course_add_baby_first)
        dialog.confirmText = getString(R.string.course_to_add_teacher)
        dialog
    }

    /**
     * Two observers drive the page. Month data decides the bottom bar, auto-play and whether the
     * introduction opens. The video list fills the text, starts the first video and passes its
     * classify to the rhythm fragment. Both read element zero, so an empty list throws
     * NoSuchElementException.
     */
    override fun observe() {
        super.observe()

        vm.month.observe(this, Observer {
            // A buyStatus of 1 on the first month entry shows the bottom bar and always opens the
            // introduction screen; any other value hides the bar.
            if (it.first().buyStatus == 1) {
                binding.rlBottom.isVisible = true

                // The settings write runs in a coroutine tied to the activity lifecycle, so it is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    setBuyStatusFalse()
                }

                PianoIntroduceActivity.start(this)

            } else {
                binding.rlBottom.isVisible = false

                lifecycleScope.launch {
                    setBuyStatusTrue()
                }

                // Read synchronously. A stored false turns auto-play off and opens the
                // introduction, so the video waits; a stored true lets the video auto-play.
                val isFirst = DataStore.getInstance().getSettingBooleanSync("isFirst")
                if (!isFirst) {
                    binding.player.setAutoPlay(false)
                    PianoIntroduceActivity.start(this)
                } else {
                    binding.player.setAutoPlay(true)
                }

                // setFirstFlag is launched only after the flag has been read, so the check above
                // sees the value stored before this visit.
                lifecycleScope.launch {
                    setFirstFlag()
                }
            }
        })

        vm.videoList.observe(this, Observer {
            // Title and content fall back to empty text when the list value is null.
            binding.tvTitle.text = vm.videoList.value?.first()?.title ?: ""
            binding.tvContent.text = vm.videoList.value?.first()?.content ?: ""

            // Plays the first entry; playLocal ignores a null entry.
            playLocal(vm.videoList.value?.first())

            vm.videoList.value?.let {
                val bean = it.first()
                bean?.let {
                    // The classify, month-age id and month range are forwarded only when the
                    // rhythm fragment is already attached; if it is not, this update does not
                    // reach it.
                    if (rhythemFragment.isAdded) {
                        rhythemFragment.getClassify(
                            bean.classify,
                            vm.monthAgeId,
                            vm.mouthStart,
                            vm.mouthEnd
                        )
                    }
                }
            }
        })
    }

    private fun onSeekComplete() {}
    private fun onStopped() {}
    /**
     * Records the prepared media's video id when media info is available, and sets the player
     * cover to the first list entry's video URL, whichever entry is playing.
     */
    private fun onPrepared() {
        if (binding.player != null) {
            val mediaInfo: MediaInfo? = binding.player.mediaInfo
            if (mediaInfo != null) {
                mCurrentVideoId = mediaInfo.videoId
            }

            vm.videoList.value?.let { binding.player.setCoverUri(it.first().video) }

        }
    }

    /**
     * Auto-play is turned off and the dialogs closed before the source for entry vm.pos is set
     * again, so the same video reloads with auto-play off. vm.pos must be a valid index into the
     * list, or get throws.
     */
    private fun onCompletion() {
        //视频播放完了之后，默认展示controlView
        binding.player.setAutoPlay(false)
        hideAllDialog()

        val list = vm.videoList.value ?: return
        playLocal(list.get(vm.pos))
    }

    /**
     * Dismisses the settings and cast dialogs, each only if it is showing.
     */
    private fun hideAllDialog() {
        if (showMoreDialog != null && showMoreDialog!!.isShowing) {
            showMoreDialog!!.dismiss()
        }
        if (screenShowMoreDialog != null && screenShowMoreDialog!!.isShowing) {
            screenShowMoreDialog!!.dismiss()
        }
    }

    /**
     * For the storage request code, an empty result array from a cancelled request, or a denial at
     * index 0, shows a toast. That code returns without calling super, while any other code falls
     * through to it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_EXTERNAL_STORAGE -> {
                if (grantResults.isEmpty() || grantResults.get(0) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        (resources.getString(R.string.alivc_sd_card_permission) + ""),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 切换音轨失败回调
     *
     * @param trackInfo
     */
    private fun changeTrackFail(trackInfo: TrackInfo?, errorInfo: com.aliyun.player.bean.ErrorInfo?) {
        // The picker closes on failure as well as on success; the failed track and error details
        // are not used.
        if (showMoreDialog != null && showMoreDialog!!.isShowing) {
            showMoreDialog!!.dismiss()
        }
    }
    /**
     * 切换音轨成功回调
     *
     * @param trackInfo
     */
    private fun changeTrackSuccess(trackInfo: TrackInfo?) {
        // A null track is ignored and the picker stays open.
        if (trackInfo == null) {
            return
        }
        //切换音轨成功回调
        if (showMoreDialog != null && showMoreDialog!!.isShowing) {
            showMoreDialog!!.dismiss()
        }
        if (trackInfo.type == TrackInfo.Type.TYPE_VIDEO) {
        } else if (trackInfo.type == TrackInfo.Type.TYPE_VOD) {
        }
    }

    private fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet
    }

    /**
     * 网络重新连接
     */
    private fun onReNetConnected(isReconnect: Boolean) {
        // isReconnect is not consulted; any reconnect clears the error.
        currentError = ErrorInfo.Normal
    }

    private fun onBack() {

    }

    /**
     * Builds a new settings dialog on each call, filled from the player's current speed, volume,
     * scale mode, loop and brightness, and each control writes straight back to the player. The
     * previous dialog is replaced in showMoreDialog rather than reused.
     */
    private fun showMore(activity: PianoCourseActivity) {
        showMoreDialog = AlivcShowMoreDialog(activity)
        val showMoreValue = AliyunShowMoreValue()
        showMoreValue.setSpeed(binding.player.currentSpeed)
        showMoreValue.setVolume(binding.player.currentVolume.toInt())
        showMoreValue.setScaleMode(binding.player.scaleMode)
        showMoreValue.isLoop = binding.player.isLoop
        val showMoreView = ShowMoreView(activity, showMoreValue)
        showMoreDialog!!.setContentView(showMoreView)
        showMoreDialog!!.show()
        // The cast button closes this dialog before opening the cast list, so only the cast list
        // remains on screen.
        showMoreView.setOnScreenCastButtonClickListener {
            if (showMoreDialog != null && showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
            showScreenCastView()
        }
        showMoreView.setOnBarrageButtonClickListener {
            if (showMoreDialog != null && showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
        // The four radio ids map to SpeedValue One, OneQuartern, OneHalf and Twice; any other id
        // leaves the speed unchanged.
        showMoreView.setOnSpeedCheckedChangedListener { group, checkedId ->
            if (checkedId == R.id.rb_speed_normal) {
                binding.player.changeSpeed(SpeedValue.One)
            } else if (checkedId == R.id.rb_speed_onequartern) {
                binding.player.changeSpeed(SpeedValue.OneQuartern)
            } else if (checkedId == R.id.rb_speed_onehalf) {
                binding.player.changeSpeed(SpeedValue.OneHalf)
            } else if (checkedId == R.id.rb_speed_twice) {
                binding.player.changeSpeed(SpeedValue.Twice)
            }
        }
        // An id not listed falls back to SCALE_ASPECT_FIT, the same as the aspect-fit button.
        showMoreView.setOnScaleModeCheckedChangedListener { group, i ->
            val mode: IPlayer.ScaleMode = if (i == R.id.rb_scale_aspect_fit) {
                IPlayer.ScaleMode.SCALE_ASPECT_FIT
            } else if (i == R.id.rb_scale_aspect_fill) {
                IPlayer.ScaleMode.SCALE_ASPECT_FILL
            } else if (i == R.id.rb_scale_to_fill) {
                IPlayer.ScaleMode.SCALE_TO_FILL
            } else {
                IPlayer.ScaleMode.SCALE_ASPECT_FIT
            }
            binding.player.scaleMode = mode
        }
        // Loop is on only when the open button is checked; any other id turns it off.
        showMoreView.setOnLoopCheckedChangedListener { group, checkedId ->
            val loop = checkedId == R.id.rb_loop_open
            binding.player.isLoop = loop
        }
        if (binding.player != null) {
            showMoreView.setBrightness(binding.player.getScreenBrightness())
        }
        showMoreView.setOnLightSeekChangeListener(object : ShowMoreView.OnLightSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            // Slider progress is treated as a percentage: 60 sets the window brightness to 0.6 and
            // stores 60 on the player.
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setWindowBrightness(progress)
                // 调整播放器内部亮度，用作切换大小屏保持一致
                if (binding.player != null) {
                    binding.player.setScreenBrightness(progress)
                }
            }

            override fun onStop(seekBar: SeekBar) {}
        })

        if (binding.player != null) {
            showMoreView.setVoiceVolume(binding.player.currentVolume)
        }
        showMoreView.setOnVoiceSeekChangeListener(object : ShowMoreView.OnVoiceSeekChangeListener {
            override fun onStart(seekBar: SeekBar) {}
            // Slider percent becomes a 0 to 1 volume: progress 50 sets 0.5.
            override fun onProgress(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.player.currentVolume = progress / 100.0f
            }

            override fun onStop(seekBar: SeekBar) {}
        })
    }

    /**
     * 显示投屏列表
     */
    private fun showScreenCastView() {
        // The dialog and view are created once and reused, but the device click listener is set
        // again on each call. Choosing a device starts cast playback and then closes the list.
        if (screenShowMoreDialog == null) {
            screenShowMoreDialog = AlivcShowMoreDialog(this)
        }
        if (mScreenCostView == null) {
            mScreenCostView = ScreenCostView(this)
        }
        screenShowMoreDialog!!.setContentView(mScreenCostView!!)
        screenShowMoreDialog!!.show()
        mScreenCostView!!.setOnDeviceItemClickListener {
            if (binding.player != null) {
                binding.player.screenCostPlay()
            }
            if (screenShowMoreDialog != null) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }


    /**
     * Full mode hides all page chrome around the player and shows the back icon; small mode
     * restores it and hides the icon. The scroller's touch listener is replaced on every change
     * with one built for the new mode.
     */
    private fun orientationChange(from: Boolean, currentMode: AliyunScreenMode) {
        binding.scroller.setOnTouchListener(ScreenModeTouchListener(currentMode))
        if (currentMode == AliyunScreenMode.Full) {
            binding.player.setShowBackIcon()
            binding.ivMusicEar.visibility = View.GONE
            binding.rlTitle.visibility = View.GONE
            binding.slTitle.visibility = View.GONE
            binding.rlBottom.visibility = View.GONE
            binding.indicator.visibility = View.GONE
            binding.viewpager.visibility = View.GONE
        } else {
            binding.player.setHideBackIcon()
            binding.ivMusicEar.visibility = View.VISIBLE
            binding.rlTitle.visibility = View.VISIBLE
            binding.slTitle.visibility = View.VISIBLE
            binding.viewpager.visibility = View.VISIBLE

            // The bottom bar comes back only when the stored isBuyStatus setting is false;
            // otherwise it stays hidden as full mode left it.
            val isBuyAllShow = DataStore.getInstance().getSettingBooleanSync("isBuyStatus")
            if (!isBuyAllShow) {
                binding.rlBottom.visibility = View.VISIBLE
            }
            binding.indicator.visibility = View.VISIBLE
        }
    }

    /**
     * Only a switch back to Small closes the settings dialog, and entering full mode leaves it
     * open; the from argument is not used. hideScreenSostDialog below applies the same rule to the
     * cast dialog.
     */
    private fun hideShowMoreDialog(from: Boolean, currentMode: AliyunScreenMode) {
        if (showMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    private fun hideScreenSostDialog(from: Boolean, currentMode: AliyunScreenMode) {
        if (screenShowMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                screenShowMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * Closes the cast list if it is showing.
     */
    private fun screenCostingSingleTag() {
        if (screenShowMoreDialog != null && screenShowMoreDialog!!.isShowing) {
            screenShowMoreDialog!!.dismiss()
        }
    }

    /**
     * Only ERROR_SERVER_POP_UNKNOWN is acted on, matched by numeric code value; the flag stays set
     * afterwards, since nothing in this class resets it.
     */
    private fun onError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        //播放器错误回调
        val code = errorInfo.code
        if (code.value == ErrorCode.ERROR_SERVER_POP_UNKNOWN.value) {
            mIsTimeExpired = true
        }
    }

    /**
     * The subtitle, audio and bitrate pickers follow the same steps: a fresh dialog, the list to
     * show, and the player's current track of the matching type marked as selected.
     */
    private fun onSubtitleClick(subtitleTrackInfoList: List<TrackInfo>) {
        showMoreDialog = AlivcShowMoreDialog(this)
        val subtitleSheetView = TrackInfoView(this)
        subtitleSheetView.setTrackInfoLists(subtitleTrackInfoList)
        subtitleSheetView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_SUBTITLE))
        showMoreDialog!!.setContentView(subtitleSheetView)
        showMoreDialog!!.show()
    }

    /**
     * Audio choices are marked against the current TYPE_AUDIO track.
     */
    private fun onAudioClick(audioTrackInfoList: List<TrackInfo>) {
        showMoreDialog = AlivcShowMoreDialog(this)
        val subtitleSheetView = TrackInfoView(this)
        subtitleSheetView.setTrackInfoLists(audioTrackInfoList)
        subtitleSheetView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_AUDIO))
        showMoreDialog!!.setContentView(subtitleSheetView)
        showMoreDialog!!.show()
    }

    /**
     * 码率点击
     *
     * @param bitrateTrackInfoList
     */
    private fun onBitrateClick(bitrateTrackInfoList: List<TrackInfo>) {
        // Bitrate choices are marked against the current TYPE_VIDEO track.
        showMoreDialog = AlivcShowMoreDialog(this)
        val subtitleSheetView = TrackInfoView(this)
        subtitleSheetView.setTrackInfoLists(bitrateTrackInfoList)
        subtitleSheetView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_VIDEO))
        showMoreDialog!!.setContentView(subtitleSheetView)
        showMoreDialog!!.show()
    }

    /**
     * @param definitionTrackInfoList 展示清晰度view
     */
    private fun onDefinitionClick(definitionTrackInfoList: List<TrackInfo>) {
        // Definition choices are marked against the current TYPE_VOD track; picking one selects it
        // on the player and then closes the dialog.
        showMoreDialog = AlivcShowMoreDialog(this)
        val definitionSheetView = TrackInfoView(this)
        definitionSheetView.setTrackInfoLists(definitionTrackInfoList)
        definitionSheetView.setCurrentTrackInfo(binding.player.currentTrack(TrackInfo.Type.TYPE_VOD))
        showMoreDialog!!.setContentView(definitionSheetView)
        showMoreDialog!!.show()
        //设置切换清晰度回调
        definitionSheetView.setOnDefinitionChangedListener { trackInfo ->
            if (binding.player != null) {
                binding.player.selectTrack(trackInfo)
            }
            if (showMoreDialog != null && showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    /**
     * 展示倍速播放view
     */
    private fun onSpeedClick() {
        // The speed picker opens on the player's current speed; a choice changes the speed first
        // and then closes the dialog.
        showMoreDialog = AlivcShowMoreDialog(this)
        val speedView = SpeedView(this)
        speedView.setCurrentSpeed(binding.player.currentSpeed)
        showMoreDialog!!.setContentView(speedView)
        showMoreDialog!!.show()
        speedView.setOnSpeedChangedListener { speedValue ->
            if (binding.player != null) {
                binding.player.changeSpeed(speedValue)
            }
            if (showMoreDialog != null && showMoreDialog!!.isShowing) {
                showMoreDialog!!.dismiss()
            }
        }
    }

    private fun onInfo(infoBean: InfoBean) {
        //播放器信息回调
        if (infoBean.code == InfoCode.CacheSuccess) {
        } else if (infoBean.code == InfoCode.CacheError) {
        } else if (infoBean.code == InfoCode.SwitchToSoftwareVideoDecoder) {
        }
    }

    /**
     * Logs SEI payloads as text; Kotlin's String(ByteArray) decodes the bytes as UTF-8.
     */
    private fun onSeiData(type: Int, bytes: ByteArray) {
        Log.e(TAG, "onSeiData: type = " + type + " data = " + String(bytes))
    }

    private fun onPlayStateSwitch(playerState: Int) {}
    private fun onTipsViewClick() {
        // In full mode a back tap restores the title, bottom bar and tabs and switches the player
        // to small mode; in small mode it closes the activity.
        if (binding.player.getScreenMode() == AliyunScreenMode.Full) {
            //全屏改为竖屏
            binding.rlTitle.visibility = View.VISIBLE
            binding.rlBottom.visibility = View.VISIBLE
            binding.indicator.visibility = View.VISIBLE
            binding.player.changeScreenMode(AliyunScreenMode.Small, false)
        } else {
            finish()
        }
    }

    /**
     * Returns Pending when no expiration is stored or fewer than 300 seconds remain before it, and
     * Valid otherwise. The clock is read in milliseconds and divided by 1000 so the comparison is
     * in seconds: with an expiration of 10000, a time of 9750 exceeds 9700 and gives Pending,
     * while 9600 gives Valid.
     */
    private fun onVerifyAuth(vidAuth: VidAuth): AliPlayer.Status {
        Log.e(TAG, "onVerifyAuth: ")
        val liveExpiration: String? = GlobalPlayerConfig.mLiveExpiration
        val expiration: Long = TimeFormatter.getExpirationInGMTFormat(liveExpiration)
        val status: AliPlayer.Status
        status =
            if (TextUtils.isEmpty(liveExpiration) || DateUtil.getFixedSkewedTimeMillis() / 1000 > expiration - 300
            ) {
                Log.e(TAG, "refreshAuth: ")
                AliPlayer.Status.Pending
            } else {
                Log.e(TAG, "IPlayer.AuthStatus.Valid: ")
                AliPlayer.Status.Valid
            }

        return status
    }

    /**
     * Runs the same check as onVerifyAuth, for STS credentials; only the global expiration is
     * used, not stsInfo.
     */
    private fun onVerifySts(stsInfo: StsInfo): AliPlayer.Status {
        Log.e(TAG, "onVerifySts: ")
        val liveExpiration: String? = GlobalPlayerConfig.mLiveExpiration
        val expiration: Long = TimeFormatter.getExpirationInGMTFormat(liveExpiration)
        val status: AliPlayer.Status
        status =
            if (TextUtils.isEmpty(liveExpiration) || DateUtil.getFixedSkewedTimeMillis() / 1000 > expiration - 300
            ) {
                Log.e(TAG, "refreshSts: ")
                AliPlayer.Status.Pending
            } else {
                Log.e(TAG, "IPlayer.StsStatus.Valid: ")
                AliPlayer.Status.Valid
            }

        return status
    }


    /**
     * Sets the entry's video URL as the player's source; a null entry leaves the current source as
     * it is.
     */
    internal fun playLocal(info: PianoConfigVideoBean?) {
        if (info != null) {
            val source = UrlSource()

            source.uri = info.video
            binding.player.setLocalSource(source)
        }
    }

    /**
     * 设置当前窗口的亮度
     *
     * @param brightness 亮度值
     */
    private fun setWindowBrightness(brightness: Int) {
        val window = this.window
        val lp = window.attributes
        // Maps 0 to 100 onto the window's 0.0 to 1.0 brightness range, so 60 becomes 0.6. The
        // attributes are assigned back to the window so the change is applied.
        lp.screenBrightness = brightness / 100.0f
        window.attributes = lp
    }

    /**
     * 初始化播放配置
     */
    private fun initPlayerConfig() {
        // The global play type is set to AUTH before the null check, so it changes even without a
        // player. The rest copies GlobalPlayerConfig values into this player view and ends with
        // the cache settings.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
        if (binding.player == null) {
            return
        }
        binding.player.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        binding.player.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        binding.player.setRenderRotate(GlobalPlayerConfig.mRotateMode)

        //播放器配置更新
        val playerConfig = binding.player.playerConfig
        // The config object read from the player is filled field by field and written back with
        // setPlayerConfig once every field is set.
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        playerConfig.mClearFrameWhenStop =  GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop
        binding.player.setPlayerConfig(playerConfig)
        initCacheConfig()
    }
    private fun initCacheConfig() {
        // The cache directory is built from the app directory plus CACHE_DIR_PATH and stored back
        // into the global cache config, so later readers of GlobalPlayerConfig see this path too.
        val config = CacheConfig()
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this)+GlobalPlayerConfig.CACHE_DIR_PATH;

        //开启缓存功能
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir

        //能够缓存的单个文件最大时长。超过此长度则不缓存
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        binding.player.setCacheConfig(config)
    }

    override fun onResume() {
        super.onResume()
        //亮屏情况下旋转屏幕，activty栈不走其生命周期，所以在onResume中更新view
        updatePlayerViewMode()
        // Only when background play is disabled does the player resume with the activity and
        // dismissFloat run; with it enabled, both steps are skipped.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.player != null) {
                binding.player.onResume()
            }
            dismissFloat()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the player layout for the new orientation.
        updatePlayerViewMode()
    }

    /**
     * 更新播放器view 显示
     */
    private fun updatePlayerViewMode() {
        // Chooses the layout from the current orientation: portrait clears fullscreen and sizes
        // the player to a 16:9 band, and landscape makes it fill the window. The cast to
        // LinearLayout.LayoutParams requires the player's parent to be a LinearLayout.
        if (binding.player != null) {
            val orientation = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
                // Height is the screen width times 9/16, truncated: a 1080 px wide screen gives
                // 607 px.
                val layoutParams = binding.player.layoutParams as LinearLayout.LayoutParams
                //这个地方的处理影响后期加载TipView、完成界面播放界面的显示
                layoutParams.height = (ScreenUtils.getWidth(this) * 9.0f / 16).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Fullscreen flags and immersive system UI are skipped on devices isStrangePhone
                // reports true for, but the player still fills the window there.
                if (!StrangePhoneUtil.isStrangePhone()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // 沉浸式全屏：隐藏状态栏与导航栏
                    binding.player.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
                }
                val layoutParams = binding.player.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Releases the player and the cast view before the base class teardown.
     */
    override fun onDestroy() {
        if (binding.player != null) {
            binding.player.onDestroy()
        }
        if (mScreenCostView != null) {
            mScreenCostView!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * The player sees each key first. When its handler returns false, the activity also returns
     * false and skips super.onKeyDown; when it returns true, the event continues to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (binding.player != null) {
            if (!binding.player.onKeyDown(keyCode, event)) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the layout whenever window focus changes, in addition to resume and
        // configuration changes.
        updatePlayerViewMode()
    }

    override fun onStop() {
        // The player is stopped here only if it is still playing at this point.
        super.onStop()
        if (binding.player.isPlaying) {
            binding.player.onStop()
        }
    }

    override fun onPause() {
        // Pauses playback when the activity leaves the foreground; a player that is not playing is
        // left alone.
        super.onPause()
        if (binding.player.isPlaying) {
            binding.player.pause()
        }
    }

    /**
     * Confirming the add-baby dialog opens the add-baby flow through the mine service; type and
     * arguments are ignored.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service<IMineService>()?.addBaby()
    }

    override fun onCancel() {

    }
}
