// Stand-in for MagicIndicator's FragmentContainerHelper (JitPack only): drives indicators from a
// selected index rather than a ViewPager, sliding from the last index to the new one.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's helper also reports settling and then idle scroll states to its indicators around
 * a slide, while this one passes no scroll-state changes at all, so an indicator's
 * onPageScrollStateChanged is never called from here.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelected;
    private int duration = 150;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators.addAll(Arrays.asList(indicators));
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    /** The item at index, or one imitated past either end from the nearest item's width. */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        PositionData ref = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int shift = (index < 0 ? index : index - list.size() + 1) * ref.width();
        PositionData p = new PositionData();
        p.mLeft = ref.mLeft + shift;
        p.mRight = ref.mRight + shift;
        p.mTop = ref.mTop;
        p.mBottom = ref.mBottom;
        p.mContentLeft = ref.mContentLeft + shift;
        p.mContentRight = ref.mContentRight + shift;
        p.mContentTop = ref.mContentTop;
        p.mContentBottom = ref.mContentBottom;
        return p;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** Selects the index; without smooth the indicators jump there with no slide. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (!smooth) {
            if (animator != null) {
                animator.cancel();
            }
            for (MagicIndicator indicator : indicators) {
                indicator.onPageSelected(selectedIndex);
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
            lastSelected = selectedIndex;
            return;
        }
        if (selectedIndex == lastSelected) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
        animator = ValueAnimator.ofFloat(lastSelected, selectedIndex);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        lastSelected = selectedIndex;
        animator.start();
    }
}
