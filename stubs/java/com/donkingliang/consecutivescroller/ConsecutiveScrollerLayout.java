// Stand-in for ConsecutiveScroller (published on JitPack only, which the registries do not serve):
// the layout that scrolls its children one after another as one page; here a vertical column that
// reports its own scrolling to the listener and keeps the sticky offset it is given.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private OnScrollChangeListener verticalListener;
    private int stickyOffset;

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        verticalListener = listener;
    }

    /** How far below the top a sticky child stops (in pixels). */
    public void setStickyOffset(int offset) {
        stickyOffset = offset;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (verticalListener != null && t != oldt) verticalListener.onScrollChange(this, t, oldt, SCROLL_STATE_IDLE);
    }
}
