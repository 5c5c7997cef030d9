/*
 * Shows the growth-record home screen for the current baby: a header built from the login
 * service's current baby, a paged record list inside a pull-to-refresh layout, and popups to
 * delete or share a record. Data comes from GrowthRecordViewModel through LiveData: records
 * appends a page to the adapter, loadAll stops the refresh and load-more animations, refresh
 * clears the list and reloads it, and refreshUserInfo redraws the header. The first time the
 * fragment becomes visible it calls autoRefresh, which runs onRefresh and requests the first page;
 * onLoadMore asks for further pages. Clicks go to other modules through ServiceFactory, or to the
 * view model's addBaby flow when no baby is set.
 */
package com.dalridor.wonder.growthrecord.view.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.UserInfo.BabyInfo
import com.dalridor.image.manager.getImageBitmapByUrl
import com.dalridor.image.manager.ImgFileManager
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.Share
import com.dalridor.wonder.growthrecord.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.wonder.growthrecord.constant.ServicePath
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean.BabyGrowth
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentGrowthRecordBinding
import com.dalridor.wonder.growthrecord.view.activity.GrowthRecordActivity
import com.dalridor.wonder.growthrecord.view.activity.PhotoAlbumActivity
import com.dalridor.wonder.growthrecord.view.activity.ReleaseActivity
import com.dalridor.wonder.growthrecord.view.adapter.GrowthRecordAdapter
import com.dalridor.wonder.growthrecord.viewmodel.GrowthRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.launch

import com.dalridor.wonder.growthrecord.utils.FastBlurUtil

/**
 * 成长记录首页
 */
@Route(path = ServicePath.GROWTH_RECORD)
class GrowthRecordFragment : BaseFragment<GrowthrecordFragmentGrowthRecordBinding, GrowthRecordViewModel>(),
    OnRefreshLoadMoreListener, OnItemChildClickListener {
    /**
     * Shared by init, the observers, the menu handlers and deleteItem; its data list decides
     * whether the list or the empty-state view is shown.
     */
    val adapter = GrowthRecordAdapter()

    override fun setContentView(): Int {
        return R.layout.growthrecord_fragment_growth_record
    }

    override fun init() {
        super.init()
        // Hands this fragment to the layout binding as its view variable.
        binding.setView(this)
        // The header is filled before the list is wired, from whatever baby the login service
        // reports at this moment.
        updateBabyInfo()

        binding.rvRecord.layoutManager = LinearLayoutManager(activity)
        binding.rvRecord.adapter = adapter
        // Only child clicks are routed here, which lets the per-row menu icon open the popup in
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onResume() {
        super.onResume()

        // onEvent counts a visit on every resume. onPageStart must be paired with the onPageEnd in
        // onPause under the same EVENT_ID.
        MobclickAgent.onEvent(activity, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * Both branches set every view they touch, so a later call (from refreshUserInfo) fully
     * replaces the earlier header state.
     */
    private fun updateBabyInfo() {
        val loginService = ServiceFactory.service(ILoginService::class)
        val baby = loginService?.getCurrentBaby()

        // ObjectUtils.isEmpty treats null as empty, so a missing login service and a missing
        // current baby both take the else branch.
        if (!ObjectUtils.isEmpty(baby)) {
            binding.tvChangeBaby.visibility = View.VISIBLE
            binding.llEdit.visibility = View.VISIBLE
            binding.llBabyAge.visibility = View.VISIBLE
            binding.tvBabyAge.text = baby?.age
            binding.tvName.text = baby?.name
            binding.tvAge.text = baby?.age
            // A null avatar becomes an empty URL. Gender 1 uses the boy image as placeholder and
            // error image, gender 2 the girl image, and any other value sets neither.
            binding.ivHead.load(baby?.avatar ?: "") {
                if (baby?.gender == 1) {
                    placeholder(R.drawable.base_img_head_boy)
                    error(R.drawable.base_img_head_boy)
                } else if (baby?.gender == 2) {
                    placeholder(R.drawable.base_img_head_girl)
                    error(R.drawable.base_img_head_girl)
                }
            }
            binding.tvRelease.text = getString(R.string.growthrecord_release)
            binding.tvEmptyHint.text = getString(R.string.growthrecord_add_record_hint)
        } else {
            binding.tvChangeBaby.visibility = View.GONE
            binding.llEdit.visibility = View.GONE
            binding.llBabyAge.visibility = View.GONE
            binding.tvName.text = "添加宝宝"
            binding.tvAge.text = "完善信息"
            binding.ivHead.setImageResource(R.drawable.growthrecord_icon_head_default)
            binding.tvRelease.text = getString(R.string.growthrecord_to_add)
            binding.tvEmptyHint.text = getString(R.string.growthrecord_add_baby_hint)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first page is requested lazily here rather than in init; autoRefresh ends up in
        // onRefresh.
        binding.refresh.autoRefresh()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // The baby is read again on every click, so a switch made elsewhere is picked up without
        // redrawing.
        val loginService = ServiceFactory.service(ILoginService::class)
        val baby = loginService?.getCurrentBaby()
        when (view.id) {
            // With no baby, addBaby is called with no argument; otherwise the baby's id is passed,
            // and nothing happens if that id is null.
            R.id.rl_baby -> {
                if (ObjectUtils.isEmpty(baby)) {
                    val mineService = ServiceFactory.service(IMineService::class)
                    mineService?.addBaby()
                } else {
                    baby?.id?.let {
                        val mineService = ServiceFactory.service(IMineService::class)
                        mineService?.addBaby(it)
                    }
                }
            }

            R.id.tv_change_baby -> {
                val mineService = ServiceFactory.service(IMineService::class)
                mineService?.babyList(true)
            }

            // iv_release and tv_release call release with the same arguments when a baby exists;
            // they differ only without a baby, where this one uses the view model's addBaby with
            // the child fragment manager.
            R.id.iv_release -> {
                if (!ObjectUtils.isEmpty(baby)) {
                    baby?.let {
                        val growthRecordService = ServiceFactory.service(IGrowthRecordService::class)
                        growthRecordService?.release(false, false, false, "", 0, 0, 0)
                    }
                } else {
                    vm.addBaby(requireActivity(), childFragmentManager)
                }
            }

            R.id.tv_diary -> {
            }

            // GrowthRecordActivity needs both birthday and gender; if either is null, the tap does
            // nothing and shows nothing.
            R.id.tv_diary_note -> {
                val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()

                if (!ObjectUtils.isEmpty(babyInfo)) {
                    activity?.let {
                        babyInfo?.birthday?.let { birthday ->
                            babyInfo.gender?.let { gender ->
                                GrowthRecordActivity.start(it, babyInfo.id.toString(), birthday, gender)
                            }
                        }
                    }
                } else {
                    vm.addBaby(requireActivity(), childFragmentManager)
                }
            }

            // The album opens only when a baby is set; otherwise the add-baby flow starts.
            R.id.tv_album -> {
                if (!ObjectUtils.isEmpty(baby)) {
                    activity?.let { PhotoAlbumActivity.start(it) }
                } else {
                    vm.addBaby(requireActivity(), childFragmentManager)
                }
            }

            R.id.tv_release -> {
                if (!ObjectUtils.isEmpty(baby)) {
                    baby?.let {
                        val growthRecordService = ServiceFactory.service(IGrowthRecordService::class)
                        growthRecordService?.release(false, false, false, "", 0, 0, 0)
                    }
                } else {
                    val mineService = ServiceFactory.service(IMineService::class)
                    mineService?.addBaby()
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each emission is appended, not swapped in, so clearing is left to onRefresh and the
        // refresh observer; after appending, the list or the empty-state view is shown by whether
        // any rows remain.
        vm.records.observe(this) { records ->
            adapter.addData(records)

            if (adapter.data.isNotEmpty()) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        // Stops both animations once a request settles. When loadAll is true the layout is marked
        // as out of data, so onLoadMore no longer fires until resetNoMoreData is called.
        vm.loadAll.observe(this) { loadAll ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (loadAll) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }

            if (adapter.data.isNotEmpty()) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        // Clears the rows, requests the first page again and re-enables load-more. The records
        // observer then appends that page into the emptied list.
        vm.refresh.observe(this) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            vm.getGrowthRecordList()
            binding.refresh.finishRefresh()
            binding.refresh.resetNoMoreData()
        }
        // Redraws the header when the view model reports that the baby information changed.
        vm.refreshUserInfo.observe(this) {
            updateBabyInfo()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The no-more-data state is reset first so load-more works again after a previous list
        // end; the rows are cleared before fetching because results are appended.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getGrowthRecordList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // onRefresh uses the parameter's default; passing false here marks a load-more request,
        // and its page is appended after the existing rows.
        vm.getGrowthRecordList(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is GrowthRecordAdapter -> {
                // position indexes the adapter's own data list, so the row's bean matches the
                // tapped row.
                val growthBean = adapter.data[position]
                when (view.id) {
                    R.id.iv_menu -> {
                        // View.findViewById returns the view itself when its id matches, so ivMenu
                        // is the tapped icon.
                        val ivMenu: View =  view.findViewById(R.id.iv_menu)
                        showPopupWindow(ivMenu,growthBean ,position)
                    }
                }
            }
        }
    }

    private fun showPopupWindow(parentView: View, bean: BabyGrowth, position: Int) {
        val upView = layoutInflater.inflate(R.layout.growthrecord_popupwindow, null)
        // The last constructor argument makes the popup focusable.
        val popWindow = PopupWindow(upView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        // A y offset of minus the anchor's height moves the dropdown up so that its top lines up
        // with the icon's top instead of its bottom.
        popWindow.showAsDropDown(parentView,-380,-parentView.height)
        val llDelete: LinearLayout = upView.findViewById(R.id.ll_delete)
        val llShare: LinearLayout = upView.findViewById(R.id.ll_share)
        // Delete only opens the confirmation dialog; the popup is dismissed at once in either
        // case.
        llDelete.setOnClickListener {
            deleteItem(bean, position)
            popWindow.dismiss()
        }
        llShare.setOnClickListener {
            // The share sheet opens as a second popup before this menu closes.
            showSharePopupWindow(bean)
            popWindow.dismiss()
        }

    }

    private fun showSharePopupWindow(bean: BabyGrowth){
        val upView = layoutInflater.inflate(R.layout.growthrecord_popubwindow_share, null)
        // Full-width sheet shown at the bottom of the root view.
        val popWindow = PopupWindow(upView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        ImgFileManager.getInstance().addBackground(popWindow, requireActivity())
        popWindow.showAtLocation(binding.llRootView, Gravity.BOTTOM, 0, 0)
        val llFriendCircle: LinearLayout = upView.findViewById(R.id.ll_friend_circle)
        val llWeChat: LinearLayout = upView.findViewById(R.id.ll_wechat)
        // Friend circle passes type 1 and the WeChat chat target passes type 0, matching
        // shareConfig's type values.
        llFriendCircle.setOnClickListener {
            shareConfig(bean,1)
            popWindow.dismiss()
        }
        llWeChat.setOnClickListener {
            shareConfig(bean,0)
            popWindow.dismiss()
        }

    }

    private fun deleteItem(bean: BabyGrowth, position: Int) {
        // Nothing changes until the user confirms in the dialog.
        val dialog = SimpleDialog()
        dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
            override fun onConfirm(type: Int, arguments: Bundle?) {
                // The delete request goes to the view model and the row is removed locally at
                // once, using the position captured when the menu opened; the empty-state view is
                // then updated.
                vm.deleteGrowth(bean.id)
                adapter.removeAt(position)

                if (adapter.data.isNotEmpty()) {
                    binding.refresh.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                } else {
                    binding.refresh.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                }
            }

            // Cancelling leaves the record and the list untouched.
            override fun onCancel() {

            }
        })
        dialog.content = "确定删除吗？"
        dialog.confirmText = "删除"
        // isAdded keeps the same dialog instance from being shown twice.
        if (!dialog.isAdded) {
            dialog.show(childFragmentManager)
        }
    }

    //type 0 微信 1 朋友圈
    private fun shareConfig(bean: BabyGrowth,type: Int) {
        // The thumbnail is chosen as follows. With no files, the bundled default image is
        // used. If the first file has fileType 1, it is downloaded and the share is skipped when
        // that yields null. Any other type is treated as a video and its thumbnail is used, again
        // skipping on null.
        val loginService = ServiceFactory.service(ILoginService::class)
        // The baby's name only feeds the share title.
        val baby = loginService?.getCurrentBaby()

        // The bundled default thumbnail is used only when the record has no files.
        val bitmap = ImageUtils.drawable2Bitmap(requireActivity().resources.getDrawable(R.drawable.base_image_default))
        // The link is the base address plus the record id, e.g. id 42 gives SHARE_URL followed by
        // growthDetail?id=42.
        val url = SHARE_URL + "growthDetail?id=" + bean.id
        val title = baby?.name + "的成长记录"
        if (bean.fileUrlList.isNullOrEmpty()) {
            if (type == 0) {
                Share.wechatUrl(requireActivity(), url, title, bean.content, bitmap)
            } else {
                Share.friendCircleUrl(requireActivity(), url, title, bean.content, bitmap)
            }
        } else {
            if (bean.fileUrlList.first().fileType == 1) {


                // The download runs in lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed before it finishes.
                lifecycleScope.launch {
                    val bitmap = getImageBitmapByUrl(requireActivity(), bean.fileUrlList.first().file)
                    bitmap?.let {
                        if (type == 0) {
                            Share.wechatUrl(requireActivity(), url, title, bean.content, it)
                        } else {
                            Share.friendCircleUrl(requireActivity(), url, title, bean.content, it)
                        }
                    }

                }

            } else {
                // The video thumbnail is built from the first file's address, with 1 as the second
                // argument, before sharing.
                val videoBitmap = ImgFileManager.getInstance().createVideoThumbnail(bean.fileUrlList.first().file, 1)
                videoBitmap?.let {
                    if (type == 0) {
                        Share.wechatUrl(requireActivity(), url, title, bean.content, it)
                    } else {
                        Share.friendCircleUrl(requireActivity(), url, title, bean.content, it)
                    }
                }
            }
        }

    }

    /**
     * 显示模糊背景弹窗
     */
    internal fun showBlurPop(bitmap: Bitmap, name: String, age: String, baby: BabyInfo) {
        // The captured bitmap is blurred with radius 10 and becomes the popup's full-screen
        // background.
        val blurBitmap = FastBlurUtil.toBlur(bitmap, 10)
        val popViewMenu = layoutInflater.inflate(R.layout.growthrecord_popupwindow_menu, null)
        val viewRoot = popViewMenu.findViewById<ConstraintLayout>(R.id.viewRoot)
        val tvNick = popViewMenu.findViewById<TextView>(R.id.tvNick)
        val tvAge = popViewMenu.findViewById<TextView>(R.id.tvAge)
        val ivHW = popViewMenu.findViewById<ImageView>(R.id.ivHW)
        val ivPhoto = popViewMenu.findViewById<ImageView>(R.id.ivPhoto)
        val ivTakePicture = popViewMenu.findViewById<ImageView>(R.id.ivTakePicture)
        val popupWindow = PopupWindow(
            popViewMenu,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        // The popup fills the screen and is focusable; this style sets its show and hide
        // animation.
        popupWindow.animationStyle = R.style.growthrecord_AnimPopWindow

        // Line breaks are removed so the nickname shows on one line, e.g. "Tom\nLi" becomes
        // "TomLi".
        if (name.contains("\n")) {
            tvNick.text = name.replace("\n", "")
        } else
            tvNick.text = name
        tvAge.text = age

        // Each of the three icons runs its action and then closes the popup; tapping the blurred
        // background closes it with no action.
        ivHW.setOnClickListener {
            gotoHeightWeight(baby)
            popupWindow.dismiss()
        }
        ivPhoto.setOnClickListener {
            gotoAlbumPhoto(baby)
            popupWindow.dismiss()
        }
        ivTakePicture.setOnClickListener {
            gotoTakePhoto(baby)
            popupWindow.dismiss()
        }
        viewRoot.background = BitmapDrawable(blurBitmap)
        viewRoot.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(binding.llRootView, Gravity.CENTER, 0, 0)
    }

    /**
     * Same rule as tv_diary_note: the activity opens only when birthday and gender are both
     * present.
     */
    private fun gotoHeightWeight(baby: BabyInfo) {
        if (!ObjectUtils.isEmpty(baby)) {
            baby.birthday?.let { birthday ->
                baby.gender?.let { gender ->
                    GrowthRecordActivity.start(
                        requireActivity(),
                        baby.id.toString(),
                        birthday,
                        gender
                    )
                }
            }
        } else {
            vm.addBaby(requireActivity(), childFragmentManager)
        }
    }

    private fun gotoAlbumPhoto(baby: BabyInfo) {
        if (!ObjectUtils.isEmpty(baby)) {
            // Opens ReleaseActivity with true as its flag.
            ReleaseActivity.start(requireActivity(), true)
        } else {
            vm.addBaby(requireActivity(), childFragmentManager)
        }
    }

    private fun gotoTakePhoto(baby: BabyInfo) {
        // Only the no-baby case does anything here, by starting the add-baby flow.
        if (ObjectUtils.isEmpty(baby)) {
            vm.addBaby(requireActivity(), childFragmentManager)
        }
    }

    private fun gotoRelease(baby: BabyInfo) {
        // The view model captures the root view with the activity window; the blurred menu is
        // shown only if the baby has both a name and an age.
        vm.captureView(binding.llRootView, requireActivity().window) {
            baby.name?.let { name ->
                baby.age?.let { age ->
                    showBlurPop(it, name, age, baby)
                }
            }
        }
    }

    /**
     * EVENT_ID keys the visit event and the page timing; SHARE_URL is the base of every shared
     * record link.
     */
    companion object {
        /**
         * 统计事件key
         */
        const val EVENT_ID = "wonderbox_visit_module_growth_record"

        /**
         * 分享地址
         */
        val SHARE_URL = "https://h5.app.example/h5/"
    }
}
