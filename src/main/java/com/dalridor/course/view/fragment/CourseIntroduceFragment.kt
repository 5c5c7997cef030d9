/*
 * Shows a course introduction. HTML from the DATA argument is wrapped with a local stylesheet link
 * and loaded into a WebView, a music section is shown or hidden from a supplied list, and a link
 * image opens a course screen through the course service. initWebSetting runs before any content
 * loads. getLink must be called before the link image is touched, because the touch listener reads
 * bean.
 */
package com.dalridor.course.view.fragment

import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.view.BaseFragment
import com.dalridor.course.R
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.bean.ResourceLibraryBean
import com.dalridor.course.databinding.CourseFragmentCourseIntroduceBinding
import com.dalridor.course.viewmodel.CourseIntroduceViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService

class CourseIntroduceFragment :
    BaseFragment<CourseFragmentCourseIntroduceBinding, CourseIntroduceViewModel>() {
    companion object {
        const val DATA = "data"
    }

    override fun setContentView(): Int = R.layout.course_fragment_course_introduce

    /**
     * Set only by getLink; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var bean: LectureSystemCourseLinkBean
    override fun init() {
        super.init()
        initWebSetting()

        // Without arguments, no page is loaded and no touch listener is attached.
        if (arguments != null) {
            val data = arguments!!.getString(DATA)
            val html =
                "<html><header>" +
                        "<link rel=\"stylesheet\" href=\"file:///android_asset/web_css_config.css\" type=\"text/css\"></header>" +
                        (if (StringUtils.isEmpty(data)) "" else data) +
                        "</body></html>"
            binding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            binding.web.setVerticalScrollbarOverlay(true)
            // Assigned after initWebSetting, so this client is the one in effect for the loaded
            // page.
            binding.web.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.web.contentHeight
                }
            }

            // The listener acts only on ACTION_DOWN but returns true for every event, so it
            // consumes the whole gesture on ivLink.
            binding.ivLink.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    bean.apply {
                        // buyMonthAge picks the route: systemCourse gets only monthAgeId, while
                        // systemDetail gets jumpUrl, -1L, false and monthAgeId; a null service
                        // skips the call.
                        if (buyMonthAge) {
                            ServiceFactory.service(ICourseService::class)?.systemCourse(monthAgeId)
                        } else {
                            ServiceFactory.service(ICourseService::class)
                                ?.systemDetail(jumpUrl, -1L, false, monthAgeId)
                        }
                    }
                }
                true
            }
        }
    }

    fun initWebSetting() {
        val webSettings: WebSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        // Network images stay blocked while the settings are applied and are unblocked at the end
        // of this method.
        webSettings.blockNetworkImage = true
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
        // SDK_INT above LOLLIPOP means API 22 or later, where insecure resources are allowed
        // inside secure pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //可以加载图片了
        binding.web.settings.blockNetworkImage = false
    }

    /**
     * An empty list hides the music section and leaves the music view untouched; a non-empty list
     * is passed on to it.
     */
    fun getMusiclist(list: List<ResourceLibraryBean>) {
        if (list.isNotEmpty()) {
            binding.llMusic.visibility = View.VISIBLE
            binding.music.updateList(list)
        } else {
            binding.llMusic.visibility = View.GONE
        }

    }

    fun getLink(value: LectureSystemCourseLinkBean) {
        bean = value
        // Coil loads imgUrl into the link image and shows course_img_lecture_link if the load
        // fails.
        binding.ivLink.load(value.imgUrl) {
            error(R.drawable.course_img_lecture_link)
        }
    }

}
