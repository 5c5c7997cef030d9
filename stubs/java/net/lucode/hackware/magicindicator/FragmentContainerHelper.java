// Stand-in for MagicIndicator's FragmentContainerHelper (JitPack only): tells the indicator's
// navigator which page is selected; getImitativePositionData gives a title's place, or one made
// up beside the last for an index past the end.
package net.lucode.hackware.magicindicator;

import android.view.animation.Interpolator;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;
    private Interpolator interpolator;
    private int duration;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        PositionData result = new PositionData();
        PositionData ref = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int offset = index < 0 ? index : index - list.size() + 1;
        result.mLeft = ref.mLeft + offset * ref.width();
        result.mTop = ref.mTop;
        result.mRight = ref.mRight + offset * ref.width();
        result.mBottom = ref.mBottom;
        return result;
    }

    public void handlePageSelected(int selectedIndex) {
        if (magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().onPageSelected(selectedIndex);
        }
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
