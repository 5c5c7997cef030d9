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

    /** Told of each vertical scroll: the new offset, the old one and the scroll state. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private int stickyOffset;
    private OnScrollChangeListener onVerticalScrollChangeListener;

    /** How far below the top sticky children stop (the height of a title bar over the column). */
    public void setStickyOffset(int offset) {
        stickyOffset = offset;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onVerticalScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onVerticalScrollChangeListener != null && t != oldt) {
            onVerticalScrollChangeListener.onScrollChange(this, t, oldt, 0);
        }
    }
}
