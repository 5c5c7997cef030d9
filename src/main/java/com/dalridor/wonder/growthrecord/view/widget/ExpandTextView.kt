/*
 * Shows text clipped to a set number of lines, with an underlined toggle beneath it that expands
 * the text to full height or clips it again. The limit comes from the growthrecord_showLines
 * attribute. setText decides after layout whether the toggle is needed. Clicks and setExpandStatus
 * both switch maxLines, the label and isExpand together, but the listener hears only about clicks.
 */
package com.dalridor.wonder.growthrecord.view.widget

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.dalridor.wonder.growthrecord.R

/**
 * @Description: 总结文本展开
 */
class ExpandTextView : LinearLayout {
    private lateinit var contentText: TextView //内容展示view
    private lateinit var textState: TextView //展开状态view
    /**
     * Stays 0 with the context-only constructor, since initAttrs is not called there; otherwise it
     * defaults to 3.
     */
    private var showLines //限制展示行数
            = 0
    /**
     * The click handler and setExpandStatus keep this in step with the label; setText reads it to
     * restore the same state after new text is laid out.
     */
    var isExpand = false //是否展开
    private var expandStatusListener: ExpandStatusListener? = null //状态改变监听
    var title: String = ""

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Must run before initView so showLines is already read when maxLines is first applied.
        initAttrs(attrs)
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(attrs)
        initView()
    }

    private fun initView() {
        orientation = VERTICAL //添加子view默认垂直排列
        LayoutInflater.from(context).inflate(R.layout.growthrecord_layout_expand_text, this)
        contentText = findViewById(R.id.contentText)
        if (showLines > 0) {
            contentText!!.maxLines = showLines
        }
        textState = findViewById(R.id.textState)
        textState.paint.flags = textState.paint.flags or Paint.UNDERLINE_TEXT_FLAG //下划线

        //展开状态点击事件
        textState.setOnClickListener(OnClickListener {
            //去除两侧空格后判断当前状态文本
            val textValue: String =
                textState.getText().toString().trim { it <= ' ' }
            // The state is read from the label, not from isExpand: any label other than the expand
            // text collapses the view, including a blank one.
            if ("查看全部" == textValue) {
                contentText!!.maxLines = Int.Companion.MAX_VALUE
                textState.text = "收起"
                isExpand = true
            } else {
                contentText!!.maxLines = showLines
                textState.text = "查看全部"
                isExpand = false
            }
            // Only clicks notify the listener; setExpandStatus and setText change state silently.
            if (expandStatusListener != null) {
                expandStatusListener!!.statusChange(isExpand)
            }
        })
    }

    /**
     * 获取自定义属性
     *
     * @param attrs
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.growthrecord_ExpandTextView, 0, 0
        )
        try {
            showLines =
                typedArray.getInt(R.styleable.growthrecord_ExpandTextView_growthrecord_showLines, 3)
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * 设置属性
     *
     * @param expand
     */
    fun setExpandStatus(expand: Boolean) {
        // Sets maxLines, the label and isExpand as a click would, but leaves the toggle's
        // visibility to setText and does not call the listener.
        if (expand) {
            contentText!!.maxLines = Int.Companion.MAX_VALUE
            textState.text = "收起"
            this.isExpand = true
        } else {
            contentText!!.maxLines = showLines
            textState.text = "查看全部"
            this.isExpand = false
        }
    }


    /**
     * 设置文本
     *
     * @param content
     */
    fun setText(content: CharSequence) {

        // Registered before the text is set so it fires on the next draw, once the new text is in
        // place and the view has a width.
        contentText!!.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the check runs once per setText call rather than on every
                // frame.
                contentText!!.viewTreeObserver.removeOnPreDrawListener(this)
                val contentLineCount = contentText!!.lineCount
                val textLength =
                    contentText!!.paint.measureText(content.toString())
                // Line count is estimated as text width over view width, ignoring explicit line
                // breaks: 1000px of text in a 300px view gives about 3.3, which exceeds 3 lines,
                // so the toggle is shown.
                val textViewWidth = contentText!!.width
                //内容占据的行数超过限制行数时展示展开按钮
                if (textViewWidth > 0 && textLength / textViewWidth > showLines) {
                    //根据展开状态设置显示
                    if (isExpand) { //展开状态
                        contentText!!.maxLines = Int.Companion.MAX_VALUE
                        textState.text = "收起"
                    } else { //收起状态
                        contentText!!.maxLines = showLines
                        textState.text = "查看全部"
                    }
                    textState.visibility = VISIBLE
                } else {
                    // A width of 0, or text that fits within the limit, hides the toggle.
                    textState.visibility = GONE
                }
                return true
            }
        })
        val spannableString = SpannableString(content)
        // With a title set, the span starts at the first '#' and covers the title plus two
        // characters: for "#Run# today" and title "Run" it colours indexes 0 to 4, which is
        // "#Run#".
        if(!StringUtils.isEmpty(title)){
            val startIndex = content.indexOf("#")
            spannableString.setSpan(ForegroundColorSpan(
                    context.resources.getColor(R.color.green_67E4D6)), startIndex,
                startIndex+title.length+2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        contentText.text = spannableString

    }

    companion object {
        const val DEFAULT_MAX_LINES = 3
    }


    fun setExpandStatusListener(listener: ExpandStatusListener?) {
        this.expandStatusListener = listener
    }

    interface ExpandStatusListener {
        /**
         * 状态改变
         *
         * @param isExpand true：展开；false：收起
         */
        fun statusChange(isExpand: Boolean)
    }
}
