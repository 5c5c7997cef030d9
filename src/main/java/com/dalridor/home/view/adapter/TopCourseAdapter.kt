/*
 * Binds a row of two course banners, taking a left and a right HomeBean from each TopCourseBean.
 * Each slot is shown only when its bean is non-empty, and its picture is loaded with Coil, using
 * the default course drawable as both placeholder and error image. The enter button's label and
 * colours depend on the bean: a nonzero monthAgeId gives the light "go to course" style, and
 * anything else gives the dark style. homeSkin can override every colour, but it is read only
 * while a row binds, so it must be set before the data is bound or refreshed.
 */
package com.dalridor.home.view.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.load

import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.utils.ColorUtils.parseColorOr
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.SkinBean
import com.dalridor.home.R
import com.dalridor.home.bean.HomeBean
import com.dalridor.home.bean.TopCourseBean
import com.dalridor.home.constant.HomeModelType

/**
 * <pre>
 *     desc   : Home 首页推荐课程顶部两个课程 banner 数据适配器
 * </pre>
 */
class TopCourseAdapter() : BaseQuickAdapter<TopCourseBean, BaseViewHolder>(R.layout.home_layout_item_top_course) {
    init {
        // Taps on either slot root go to the adapter's child-click listener, and the view id tells
        // the host which slot was tapped.
        addChildClickViewIds(R.id.sl_course_left,R.id.sl_course_right)
    }

    /**
     * The left and right slots use the same steps, except that the right one sets its label twice
     * and the second setting wins.
     */
    override fun convert(holder: BaseViewHolder, item: TopCourseBean) {
        val homeLeft = item.left
        holder.setVisible(R.id.sl_course_left, !ObjectUtils.isEmpty(homeLeft))
        val tvEnterLeft = holder.getView<TextView>(R.id.tv_enter_left)
        val llCourseLeft = holder.getView<LinearLayout>(R.id.ll_course_left)

        val successPic = holder.getView<ImageView>(R.id.iv_course_left)
        // A null left bean falls back to an empty path, so the slot still gets the default
        // drawable through placeholder and error.
        val leftPic = homeLeft?.pic ?:""
        successPic.load(leftPic){
            placeholder(R.drawable.home_image_default_course)
            error(R.drawable.home_image_default_course)
        }

        // 有月龄课程时显示"前往课程"（浅色样式），否则显示轻课/体验报名（深色样式）
        if (!ObjectUtils.isEmpty(homeLeft) && homeLeft!!.monthAgeId != 0L) {
            var textColor: Int = context.resources.getColor(R.color.green_31B3A9)
            var bgColor: Int = context.resources.getColor(R.color.green_F1FBFA)

            // Skin colours replace the defaults; a missing or malformed value keeps the
            // default colour.
            homeSkin?.let {
                textColor = parseColorOr(homeSkin!!.modelButtonTextColorLight, textColor)
                bgColor = parseColorOr(homeSkin!!.modelButtonBackgroundColorLight, bgColor)
            }
            tvEnterLeft.setTextColor(textColor)
            tvEnterLeft.text = context.resources.getString(R.string.home_go_to_course)
            llCourseLeft.setBackgroundColor(bgColor)
        } else {
            // This branch also covers a null or empty bean, so an invisible slot still gets the
            // dark default colours.
            var textColor: Int = context.resources.getColor(R.color.black_1C1F21)
            var bgColor: Int = context.resources.getColor(R.color.yellow_FED100)
            homeSkin?.let {
                textColor = parseColorOr(homeSkin!!.modelButtonTextColorDark, textColor)
                bgColor = parseColorOr(homeSkin!!.modelButtonBackgroundColorDark, bgColor)
            }
            tvEnterLeft.setTextColor(textColor)
            llCourseLeft.setBackgroundColor(bgColor)
            // Both LIGHT and LIGHT_V2 show the light-course label, and a null bean, a null
            // modelType or any other type shows the experience sign. For example, monthAgeId 0
            // with modelType LIGHT_V2.code gives dark colours and the light-course text.
            if (homeLeft?.modelType != null && (homeLeft.modelType == HomeModelType.LIGHT.code || homeLeft.modelType == HomeModelType.LIGHT_V2.code)) {
                tvEnterLeft.text = context.resources.getString(R.string.home_light_course)
            } else {
                tvEnterLeft.text = context.resources.getString(R.string.home_experience_sign)
            }
        }

        // The right slot repeats the left-slot logic on item.right, with its own views.
        val homeRight = item.right
        holder.setVisible(R.id.sl_course_right, !ObjectUtils.isEmpty(homeRight))
        val tvEnterRight = holder.getView<TextView>(R.id.tv_enter_right)
        val llCourseRight = holder.getView<LinearLayout>(R.id.ll_course_right)

        val activityPic = holder.getView<ImageView>(R.id.iv_course_right)
        val rightPic = homeRight?.pic ?:""
        activityPic.load(rightPic){
            placeholder(R.drawable.home_image_default_course)
            error(R.drawable.home_image_default_course)
        }

        // The check order matters: isEmpty runs first, so the !! that follows never sees a null
        // bean.
        if (!ObjectUtils.isEmpty(homeRight) && homeRight!!.monthAgeId != 0L) {
            var textColor: Int = context.resources.getColor(R.color.green_31B3A9)
            var bgColor: Int = context.resources.getColor(R.color.green_F1FBFA)
            homeSkin?.let {
                textColor = parseColorOr(homeSkin!!.modelButtonTextColorLight, textColor)
                bgColor = parseColorOr(homeSkin!!.modelButtonBackgroundColorLight, bgColor)
            }
            tvEnterRight.setTextColor(textColor)
            tvEnterRight.text = context.resources.getString(R.string.home_go_to_course)
            llCourseRight.setBackgroundColor(bgColor)
        } else {
            var textColor: Int = context.resources.getColor(R.color.black_1C1F21)
            var bgColor: Int = context.resources.getColor(R.color.yellow_FED100)
            homeSkin?.let {
                textColor = parseColorOr(homeSkin!!.modelButtonTextColorDark, textColor)
                bgColor = parseColorOr(homeSkin!!.modelButtonBackgroundColorDark, bgColor)
            }
            tvEnterRight.setTextColor(textColor)
            llCourseRight.setBackgroundColor(bgColor)
            tvEnterRight.text = context.resources.getString(R.string.home_experience_sign)
            if (homeRight?.modelType != null && (homeRight.modelType == HomeModelType.LIGHT.code || homeRight.modelType == HomeModelType.LIGHT_V2.code)) {
                tvEnterRight.text = context.resources.getString(R.string.home_light_course)
            } else {
                tvEnterRight.text = context.resources.getString(R.string.home_experience_sign)
            }
        }
    }

    /**
     * Null keeps the resource colours, and setting it does not redraw rows that are already bound.
     */
    var homeSkin: SkinBean.Data.Home? = null
}
