/*
 * Keeps an indicator and the owning PianoCourseActivity in step with the selected ViewPager page:
 * the helper moves the indicator first, then the video at the same index in the view model's list
 * is played and its title and content are shown. Pages 0 and 1 also record the position and
 * forward that video's classify value to a fragment.
 */
package com.dalridor.course.view.activity

import androidx.viewpager.widget.ViewPager

import net.lucode.hackware.magicindicator.FragmentContainerHelper

internal class MagicIndicatorPageChangeListener(
    private val fragmentContainerHelper: FragmentContainerHelper,
    private val activity: PianoCourseActivity
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragmentContainerHelper.handlePageSelected(position)
        // The list index must match the page index; a null list passes null to playLocal and
        // leaves both texts blank.
        activity.playLocal(activity.vm.videoList.value?.get(position))
        activity.binding.tvTitle.text = activity.vm.videoList.value?.get(position)?.title ?: ""
        activity.binding.tvContent.text = activity.vm.videoList.value?.get(position)?.content ?: ""
        when(position){
            0 -> {
                activity.vm.pos = 0
                activity.vm.videoList.value?.get(position)?.classify?.let {
                    // Page 0 calls its fragment only once it is added; page 1 makes no such check.
                    if (activity.rhythemFragment.isAdded) {
                        activity.rhythemFragment.getClassify(
                            it,
                            activity.vm.monthAgeId,
                            activity.vm.mouthStart,
                            activity.vm.mouthEnd
                        )
                    }
                }
            }
            1 -> {
                activity.vm.pos = 1
                activity.vm.videoList.value?.get(position)?.classify?.let {
                    activity.potentialFragment.getClassify(
                        it,
                        activity.vm.monthAgeId,
                        activity.vm.mouthStart,
                        activity.vm.mouthEnd
                    )
                }
            }
        }


    }
}
