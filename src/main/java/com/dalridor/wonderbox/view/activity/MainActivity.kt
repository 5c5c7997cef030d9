/*
 * Hosts the app's four-page tab screen: a ViewPager filled with fragments obtained from service
 * interfaces, kept in step with a bottom bar of four BottomMenuItem entries whose index matches
 * the page index. Every page change, whether by swipe, tab tap or view-model request, goes through
 * checkedMenuItem, which colours every tab and loads its icon from the current skin when one fits,
 * otherwise from bundled drawables. On start it requests the skin and the app version; the version
 * result decides between an upgrade dialog and a popup request, and the popup list then opens
 * HomeActiveDialogs one after another through popActiveDialog. It also runs two one-time guide
 * overlays whose completion is stored in DataStore, shows a logout dialog on EventBus code 7 only
 * while resumed, and exits the app on a second back press within two seconds.
 */
package com.dalridor.wonderbox.view.activity

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import coil.request.ImageRequest
import coil.request.repeatCount
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.constant.Cache
import com.dalridor.base.manager.DataStore
import com.dalridor.base.utils.ColorUtils.parseColorOr
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.constant.Constant
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.INoticeService
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.bean.BottomMenuItem
import com.dalridor.wonderbox.constant.ServicePath
import com.dalridor.wonderbox.databinding.MainActivityMainBinding
import com.dalridor.wonderbox.view.adapter.HomePagerAdapter
import com.dalridor.wonderbox.view.widget.AppUpgradeDialog
import com.dalridor.wonderbox.view.widget.CouponListDialog
import com.dalridor.wonderbox.view.widget.HomeActiveDialog
import com.dalridor.wonderbox.viewmodel.MainViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under ServicePath.MAIN for routing. The activity is the listener for every
 * HomeActiveDialog it opens, so a confirm or cancel in one of them leads to the next dialog in the
 * list.
 */
@Route(path = ServicePath.MAIN)
class MainActivity : BaseActivity<MainActivityMainBinding, MainViewModel>(),
    HomeActiveDialog.OnDialogCheckListener {

    // 第一次点击返回键的时间
    var firstTime: Long = 0
    /**
     * Built in init with a GIF-capable decoder: ImageDecoderDecoder on API 28 and above,
     * GifDecoder below. It is used only for selected-tab icons, and while it is null
     * checkedMenuItem leaves the selected icon unchanged.
     */
    var imageLoader: ImageLoader ?= null

    /**
     * Order matters here. EventBus registration comes first so code-7 events are received, and
     * initMenu must fill menu before checkedMenuItem(0) runs at the end of the pager setup, since
     * that loop styles only items already in the list.
     */
    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        binding.view = this
        vm.getSkinInfo()

        imageLoader = ImageLoader.Builder(this)
            .componentRegistry {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(this@MainActivity))
                } else {
                    add(GifDecoder())
                }
            }
            .build()

        initMenu()

        vm.getAppVersion()

        // Reads the stored guide flags once. If the first guide has never been finished, it is
        // shown and the growth-record guide is not checked in that run. Otherwise the
        // growth-record guide is shown if its flag is false. The last-step handlers in onClick
        // write the flags back as true.
        lifecycleScope.launch {
            DataStore.instance.getSettingBoolean("guide")
                .catch{  }
                .collect { flag ->
                    if(!flag) {
                        binding.rlGuide.visibility = View.VISIBLE
                        binding.ivGuide1.visibility = View.VISIBLE
                        binding.ivKnowOne.visibility = View.VISIBLE
                        // cancel() stops the launched coroutine, so collection ends after the
                        // first emitted value instead of reacting to later writes to the flag.
                        cancel()
                    } else {
                        DataStore.instance.getSettingBoolean(GROWTH_RECORD_GUIDE)
                            .catch { }
                            .collect { growth_record_flag ->
                                if(!growth_record_flag) {
                                    binding.rlGrowthRecordGuide.visibility = View.VISIBLE
                                    binding.ivGrowthRecordGuide1.visibility = View.VISIBLE
                                    binding.ivGrowthRecordKnowOne.visibility = View.VISIBLE
                                }
                                // Cancels the whole launched coroutine, which also ends the outer
                                // collection, so later changes to either flag do not re-show a
                                // guide.
                                cancel()
                            }
                    }
                }
        }

        // Page indices 0 to 3 must follow the order of items added in initMenu, because
        // onPageSelected, onClick and checkedMenuItem map a page to a tab by index alone. A
        // service lookup that yields null puts a null fragment into that slot.
        val adapter = HomePagerAdapter(supportFragmentManager)

        adapter.array.put(0, ServiceFactory.service(IHomeService::class)?.homeFragment)
        adapter.array.put(1, ServiceFactory.service(IGrowthRecordService::class)?.growthRecordFragment)
        adapter.array.put(2, ServiceFactory.service(ICourseService::class)?.courseFragment)
        adapter.array.put(3, ServiceFactory.service(IMineService::class)?.mineFragment)

        // Uses the number of page entries (four here) as the off-screen limit, so the pager keeps
        // every page alive rather than rebuilding fragments as the user moves between tabs.
        binding.viewpageer.offscreenPageLimit = adapter.array.size()
        binding.viewpageer.adapter = adapter
        binding.viewpageer.noScroll = false
        binding.viewpageer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for swipes and for programmatic currentItem changes, keeping the bottom bar in
            // step. Selecting any page other than index 3 resets Cache.TASK_OF_BROWSE_MUSIC to
            // false.
            override fun onPageSelected(position: Int) {
                checkedMenuItem(position)
                if (position != 3) {
                    Cache.TASK_OF_BROWSE_MUSIC = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // onPageSelected does not fire for the initial page, so tab 0 is styled explicitly.
        checkedMenuItem(0)

        // A stored push payload is parsed as JSON into PushNoticeBean, and its n_extras is passed
        // to the notice service. Clearing it afterwards means it is handled once and not again on
        // a later init.
        Constant.pushMessage?.let {
            val pushNoticeBean = JSON.parseObject<PushNoticeBean>(
                it,
                PushNoticeBean::class.java
            )
            ServiceFactory.service(INoticeService::class)?.handleNotice(this, pushNoticeBean.n_extras)
            Constant.pushMessage = null
        }
    }

    /**
     * Adds the four tabs in pager order. Each item carries its layout, text and icon views, the
     * animated selected icon, the gray unselected icon, and the selected and unselected text
     * colours that checkedMenuItem uses when no skin applies.
     */
    private fun initMenu() {
        menu.add(
            BottomMenuItem(
                binding.llHome, binding.tvHome, binding.ivHome,
                R.drawable.main_tab_icon_home_gif,
                R.drawable.main_tab_icon_home_gray,
                resources.getColor(R.color.black_1C1F21),
                resources.getColor(R.color.black_9199A1)
            )
        )
        menu.add(
            BottomMenuItem(
                binding.llGrowthRecord, binding.tvGrowthRecord, binding.ivGrowthRecord,
                R.drawable.main_tab_icon_growthrecord_gif,
                R.drawable.main_tab_icon_growthrecord_gray,
                resources.getColor(R.color.black_1C1F21),
                resources.getColor(R.color.black_9199A1)
            )
        )
        menu.add(
            BottomMenuItem(
                binding.llCourse, binding.tvCourse, binding.ivCourse,
                R.drawable.main_tab_icon_course_gif,
                R.drawable.main_tab_icon_course_gray,
                resources.getColor(R.color.black_1C1F21),
                resources.getColor(R.color.black_9199A1)
            )
        )
        menu.add(
            BottomMenuItem(
                binding.llMine, binding.tvMine, binding.ivMine,
                R.drawable.main_tab_icon_mine_gif,
                R.drawable.main_tab_icon_mine_gray,
                resources.getColor(R.color.black_1C1F21),
                resources.getColor(R.color.black_9199A1)
            )
        )
    }

    /**
     * onPause之后收到消息不显示窗口
     */
    private var resume = false

    /**
     * Created on the first code-7 event and reused afterwards. The isAdded check stops a burst of
     * such events from showing it twice.
     */
    private var logoutDialog: SimpleDialog? = null

    /**
     * Handles only events with code 7, and only between onResume and onPause, as tracked by the
     * resume flag. Confirming the dialog calls logout on the login service; cancelling does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (resume && event.code == 7) {
            val dialog = logoutDialog ?: SimpleDialog().apply {
                dialogCheckListener = object : SimpleDialog.OnDialogCheckListener {
                    override fun onConfirm(type: Int, arguments: Bundle?) {
                        ServiceFactory.service(ILoginService::class)?.logout()
                    }

                    override fun onCancel() {
                    }
                }
                content = getString(R.string.base_token_timeout_hint)
                confirmText = getString(R.string.base_confirm)
                hintCancel = true
                logoutDialog = this
            }
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Sets resume before the new-user check, so events arriving from now on can show dialogs. A
     * newStatus of "new" requests the registration coupon list once, and clearing it stops the
     * request on later resumes. The result arrives through vm.coupons in observe.
     */
    override fun onResume() {
        super.onResume()
        resume = true
        // 当前新人标识
        if (Constant.newStatus != null && "new" == Constant.newStatus) {
            vm.getUserRegisterCouponList()
            Constant.newStatus = null
        }
    }

    override fun onPause() {
        super.onPause()
        resume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun observe() {
        super.observe()
        // A newly loaded skin restyles the bar for whichever page is current.
        vm.initSkin.observe(this, {
            checkedMenuItem(binding.viewpageer.currentItem)
        })
        // Setting currentItem fires onPageSelected when the page actually changes, and that
        // updates the bar.
        vm.moveToPosition.observe(this, {
            binding.viewpageer.currentItem = it
        })
        // Compares the server version, read as an integer, with the app's version code. For
        // example, "120" against code 118 shows the upgrade dialog. A null version becomes "0",
        // which never exceeds the code, so popups are requested instead. Popups are fetched only
        // after the upgrade dialog is cancelled or when no upgrade is needed; confirming does
        // nothing here.
        vm.versionInfo.observe(this, { bean ->
            if (bean != null) {
                try {
                    if ((bean.version ?: "0")
                            .toInt() > AppUtils.getAppVersionCode()
                    ) {
                        var bundle = Bundle()
                        bundle.putString(AppUpgradeDialog.APK_INFO_KEY, JSON.toJSONString(bean))
                        upgradeDialog.arguments = bundle
                        upgradeDialog.dialogCheckListener = object : AppUpgradeDialog.OnDialogCheckListener{
                            override fun onCancel() {
                                vm.getPopup()
                            }
                            override fun onConfirm(type: Int, arguments: Bundle?) {
                            }
                        }
                        upgradeDialog.show(supportFragmentManager)
                    } else {
                        vm.getPopup()
                    }
                } catch (e: Exception) {
                    // Reached when the version is not a plain integer, such as "1.2.0". The text
                    // is then compared with the version name, and any difference shows the upgrade
                    // dialog.
                    if (AppUtils.getAppVersionName() != bean.version) {
                        var bundle = Bundle()
                        bundle.putString(AppUpgradeDialog.APK_INFO_KEY, JSON.toJSONString(bean))
                        upgradeDialog.arguments = bundle
                        upgradeDialog.dialogCheckListener = object : AppUpgradeDialog.OnDialogCheckListener{
                            override fun onCancel() {
                                vm.getPopup()
                            }
                            override fun onConfirm(type: Int, arguments: Bundle?) {
                            }
                        }
                        upgradeDialog.show(supportFragmentManager)
                    } else {
                        vm.getPopup()
                    }
                }
            }
        })
        // An empty or null list shows nothing. Otherwise the list is passed to the dialog as JSON
        // under COUPON_LIST_KEY.
        vm.coupons.observe(this, { list ->
            if (!ObjectUtils.isEmpty(list)) {
                var bundle = Bundle()
                bundle.putString(CouponListDialog.COUPON_LIST_KEY, JSON.toJSONString(list))
                couponDialog.arguments = bundle
                couponDialog.show(supportFragmentManager, "CouponListDialog")
            }
        })
        // Opens the first popup at position 0, and the rest follow one by one as onConfirm and
        // onCancel call popActiveDialog. The key "postion" must be spelled the same way here as
        // where popActiveDialog reads it.
        vm.dialogList.observe(this, { list ->
            if(!ObjectUtils.isEmpty(list)){
                var dialog = HomeActiveDialog()
                dialog.onDialogCheckListener = this
                var bundle = Bundle()
                bundle.putString("data", JSON.toJSONString(list))
                bundle.putInt("postion", 0)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "homeDialog0")
            }
        })
    }

    /**
     * Back presses are swallowed while the upgrade dialog is showing. Otherwise the first press
     * shows a hint and records the time, and a second press within 2000 ms finishes all
     * activities. For example, presses at 10000 and 11500 ms differ by 1500, so the app exits;
     * presses at 10000 and 12500 only show the hint again. Because firstTime starts at 0, the
     * first press always shows the hint.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 连续点击两次返回退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (upgradeDialog?.dialog?.isShowing == true) {
                    return true
                }
                val secondTime = System.currentTimeMillis()
                if (secondTime - firstTime > 2000) {
                    try {
                        // Any exception from showing the toast is swallowed, so the press time is
                        // still recorded.
                        ToastUtils.showShort(R.string.main_press_again)
                    } catch (e: Exception) {
                    }
                    firstTime = System.currentTimeMillis()
                } else {
                    ActivityUtils.finishAllActivities()
                }
                return true
            }
        }
        // Back key-up events and all other keys go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Finds the tab whose layout view is the clicked view. checkedMenuItem is also called
            // directly, because tapping the current tab does not fire onPageSelected.
            R.id.ll_home, R.id.ll_growth_record, R.id.ll_course, R.id.ll_mine -> {
                menu.forEachIndexed { position, menuItem ->
                    if (menuItem.llItem == v) {
                        binding.viewpageer.currentItem = position
                        checkedMenuItem(position)
                    }
                }
            }
            // The first guide steps through three image pairs, and each tap hides one pair and
            // shows the next.
            R.id.iv_know_one -> {
                binding.ivGuide1.visibility = View.GONE
                binding.ivKnowOne.visibility = View.GONE
                binding.ivGuide2.visibility = View.VISIBLE
                binding.ivKnowTwo.visibility = View.VISIBLE
            }
            R.id.iv_know_two -> {
                binding.ivGuide2.visibility = View.GONE
                binding.ivKnowTwo.visibility = View.GONE
                binding.ivGuide3.visibility = View.VISIBLE
                binding.ivKnowThree.visibility = View.VISIBLE
            }
            R.id.iv_know_three -> {
                binding.ivGuide3.visibility = View.GONE
                binding.ivKnowThree.visibility = View.GONE
                binding.rlGuide.visibility = View.GONE

                // Only the last step stores the flag, so leaving before it shows the guide again
                // from step one on the next init.
                lifecycleScope.launch {
                    DataStore.instance.putSettingBoolean("guide", true)
                }
            }
            R.id.iv_growth_record_know_one -> {
                binding.ivGrowthRecordGuide1.visibility = View.GONE
                binding.ivGrowthRecordKnowOne.visibility = View.GONE
                binding.ivGrowthRecordGuide2.visibility = View.VISIBLE
                binding.ivGrowthRecordKnowTwo.visibility = View.VISIBLE

                // Only the first growth-record step posts an event (code 1029); the other steps
                // only swap images.
                EventBus.getDefault().post(EventMessage(1029))
            }
            R.id.iv_growth_record_know_two -> {
                binding.ivGrowthRecordGuide2.visibility = View.GONE
                binding.ivGrowthRecordKnowTwo.visibility = View.GONE
                binding.ivGrowthRecordGuide3.visibility = View.VISIBLE
                binding.ivGrowthRecordKnowThree.visibility = View.VISIBLE
            }
            R.id.iv_growth_record_know_three -> {
                binding.ivGrowthRecordGuide3.visibility = View.GONE
                binding.ivGrowthRecordKnowThree.visibility = View.GONE
                binding.rlGrowthRecordGuide.visibility = View.GONE

                lifecycleScope.launch {
                    // Storing GROWTH_RECORD_GUIDE as true makes init skip this guide from then on.
                    DataStore.instance.putSettingBoolean(GROWTH_RECORD_GUIDE, true)
                }
            }
        }
    }

    /**
     * Index order equals pager page order; initMenu fills the list once.
     */
    var menu = arrayListOf<BottomMenuItem>()

    /**
     * Restyles every tab, not just the one that changed. The item at position gets the selected
     * colour and icon, and all others get the unselected ones.
     */
    fun checkedMenuItem(position: Int) {
        menu.forEachIndexed { index, menuItem ->
            // 判断是否有换肤
            var tableBarList = vm.skin?.list?.firstOrNull { t -> t.resourceSize == 3 && t.tableBarIconList?.size ?: 0 >= menu.size }
            if (position == index) {
                // The selected tab takes its text colour from the skin's select colour string; a
                // missing or malformed one keeps the default colour.
                if (!ObjectUtils.isEmpty(tableBarList)) {
                    menuItem.tvMenu.setTextColor(parseColorOr(tableBarList?.tableBarTextColorSelect, menuItem.checkedColor))
                    val icon = tableBarList!!.tableBarIconList!![index]?.selectIcon
                    if (!StringUtils.isEmpty(icon)) {
                        // GIF icons go through the GIF-capable imageLoader with repeatCount(0), so
                        // the animation plays once without repeating. Other URLs use Coil's
                        // default loader.
                        if (icon!!.endsWith("gif", ignoreCase = true)) {
                            var imageLoader = imageLoader
                            if (imageLoader != null) {
                                menuItem.ivIcon.post {
                                    val request = ImageRequest.Builder(menuItem.ivIcon.context)
                                        .data(icon)
                                        .target(menuItem.ivIcon)
                                        .apply {
                                            repeatCount(0)
                                        }
                                        .build()

                                    imageLoader.enqueue(request)
                                }
                            }
                        } else {
                            menuItem.ivIcon.load(icon)
                        }
                    } else {
                        // A skin without a selected icon for this tab falls back to the bundled
                        // animated drawable, played once.
                        var imageLoader = imageLoader
                        if (imageLoader != null) {
                            menuItem.ivIcon.post {
                                val request = ImageRequest.Builder(menuItem.ivIcon.context)
                                    .data(menuItem.checkedImgRes)
                                    .target(menuItem.ivIcon)
                                    .apply {
                                        repeatCount(0)
                                    }
                                    .build()

                                imageLoader.enqueue(request)
                            }
                        }
                    }

                } else {
                    menuItem.tvMenu.setTextColor(menuItem.checkedColor)
                    var imageLoader = imageLoader
                    if(imageLoader != null) {
                        menuItem.ivIcon.post {
                            val request = ImageRequest.Builder(menuItem.ivIcon.context)
                                .data(menuItem.checkedImgRes)
                                .target(menuItem.ivIcon)
                                .apply {
                                    repeatCount(0)
                                }
                                .build()

                            imageLoader.enqueue(request)
                        }
                    }
                }
            } else {
                if (!ObjectUtils.isEmpty(tableBarList)) {
                    // Unselected tabs take the skin's unselect colour, falling back to the default
                    // colour. They also take the skin's icon, and show uncheckedImgRes if that
                    // icon fails to load.
                    menuItem.tvMenu.setTextColor(parseColorOr(tableBarList?.tableBarTextColorUnselect, menuItem.uncheckedColor))
                    val icon = tableBarList!!.tableBarIconList!![index]?.unselectIcon

                    menuItem.ivIcon.load(icon) {
                        error(menuItem.uncheckedImgRes)
                    }
                } else {
                    menuItem.tvMenu.setTextColor(menuItem.uncheckedColor)
                    menuItem.ivIcon.load(menuItem.uncheckedImgRes)
                }
            }
        }
    }

    override fun setContentView(): Int {
        return R.layout.main_activity_main
    }

    /**
     * Confirm and cancel both advance to the next popup.
     */
    override fun onConfirm(arguments: Bundle?) {
        popActiveDialog(arguments)
    }

    override fun onCancel(arguments: Bundle?) {
        popActiveDialog(arguments)
    }

    /**
     * With a list of 3, closing position 2 gives position 3, which is not below size 3, so the
     * chain stops. A null bundle counts as position 0 and moves on to 1. A screen going away (its
     * dialogs are dismissed as it is destroyed) shows no next one.
     */
    fun popActiveDialog(arguments: Bundle?){
        var position = 0
        arguments?.let {
            position = it.getInt("postion")
        }
        position++
        val list = vm.dialogList.value
        // isStateSaved is checked because FragmentManager throws when a dialog is shown after
        // state has been saved. Each dialog gets its own tag, "homeDialog" plus its position.
        if(!ObjectUtils.isEmpty(list) && position < list!!.size && !supportFragmentManager.isStateSaved){
            var dialog = HomeActiveDialog()
            dialog.onDialogCheckListener = this
            var bundle = Bundle()
            bundle.putString("data", JSON.toJSONString(list))
            bundle.putInt("postion", position)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "homeDialog$position")
        }
    }

    /**
     * Single instances are reused for every show. onKeyDown checks upgradeDialog's dialog to block
     * the back key while it is visible.
     */
    var upgradeDialog = AppUpgradeDialog()
    var couponDialog = CouponListDialog()

    /**
     * Keys of the two guide flags in the DataStore settings.
     */
    companion object {
        const val GUIDE = "guide"
        const val GROWTH_RECORD_GUIDE = "growth_record_guide"
    }
}
