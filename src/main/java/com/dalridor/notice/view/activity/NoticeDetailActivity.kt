/*
 * Shows one notice that arrives as a JSON string in the json field. init runs ARouter injection
 * first, because json is filled from the intent extras only at that point. It then parses the
 * outer NoticeInfo, then the nested detail string into a NoticeDetail, and fills the title, time
 * and body text. The cover image is loaded only for ACTIVE notices, and any parse failure leaves
 * the views unfilled.
 */
package com.dalridor.notice.view.activity

import android.content.Context
import android.content.Intent
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.R
import com.dalridor.notice.constant.NoticeType
import com.dalridor.notice.databinding.NoticeActivityNoticeDetailBinding
import com.dalridor.notice.viewmodel.NoticeDetailViewModel
import com.umeng.analytics.MobclickAgent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.notice.constant.ServicePath

/**
 * 消息详情
 **/
@Route(path = ServicePath.NOTICE_DETAIL)
class NoticeDetailActivity : BaseActivity<NoticeActivityNoticeDetailBinding, NoticeDetailViewModel>(){
    @JvmField
    var json:String = ""

    override fun setContentView() = R.layout.notice_activity_notice_detail

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()
        // Must run before the parsing below, which reads json.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.notice_detail),
            background = resources.getColor(R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        try {
            val msgCard = JSON.parseObject(json, NoticeInfo::class.java)
            binding.tvNoticeTitle.text = msgCard.title
            binding.tvTime.text = msgCard.createTime
            // The detail field holds its own JSON text, so it needs a second parse.
            val detail = JSON.parseObject(msgCard.detail, NoticeDetail::class.java)
            binding.tvNoticeInfo.text = detail.detail
            // Only ACTIVE notices get a cover image, loaded with Coil, while other types keep the
            // layout's default for ivCover.
            if (msgCard.type == NoticeType.ACTIVE.code){
                binding.ivCover.load(detail.img)
            }
        }catch (e:Exception){

        }


    }

    companion object {
        const val MESSAGE = "message"
        const val EVENT_ID = "wonderbox_visit_notice_detail"

        fun start(context: Context,message:String) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra(MESSAGE,message)
            context.startActivity(intent)
        }
    }
}
