/*
 * Shows a vertical list of lessons and reports which one the user picks. The constructors inflate
 * the layout into this view and wire up a LessonsAdapter, whose item clicks reach the registered
 * OnLessonsChangedListener as an index. setLessonsList wraps each CoursePlayBean in a fresh
 * CourseSelectBean and replaces the adapter's list, and setCurrLessons then marks the highlighted
 * entry. Replacing the list resets every flag, so callers must call setCurrLessons after each
 * setLessonsList for the highlight to appear.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.bean.entity.CoursePlayBean;
import com.dalridor.player.R;
import com.dalridor.player.view.dlna.callback.OnLessonsItemClickListener;
import com.dalridor.player.view.dlna.callback.OnTrackInfoItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LessonsView extends LinearLayout implements OnTrackInfoItemClickListener {
    private LessonsAdapter adapter;
    private OnLessonsChangedListener mOnLessonsChangedListener;
    private RecyclerView mRvLessons;
    private Context mContext;

    public LessonsView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LessonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LessonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and can
        // be found through the returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.alivc_dialog_lessons, this, true);

        findAllViews(view);
    }

    private void findAllViews(View view) {
        mRvLessons = view.findViewById(R.id.alivc_rv_lessons);
        mRvLessons.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LessonsAdapter(mContext);
        // Adapter row taps are passed on by index, and a null listener drops them.
        adapter.setOnLessonsItemClickListener(new OnLessonsItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != mOnLessonsChangedListener) {
                    mOnLessonsChangedListener.onLessonsChanged(position);
                }
            }
        });
        mRvLessons.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the previous rows stay. Any other list, even an empty one,
     * replaces them, and every new entry starts unselected.
     */
    public void setLessonsList(List<CoursePlayBean> lessonList) {
        if (lessonList != null) {
            List<CourseSelectBean> lists = new ArrayList<>();
            for (int i = 0; i < lessonList.size(); i++) {
                CoursePlayBean coursePlayBean = lessonList.get(i);
                CourseSelectBean courseSelectBean = new CourseSelectBean();
                courseSelectBean.coursePlay = coursePlayBean;
                lists.add(courseSelectBean);
            }
            adapter.courseSelectLists = lists;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Selects only the entry at currLessons and clears all the others. For example, with 3 entries
     * and index 1, only the second row is tinted, while index -1 or 3 leaves no row selected. An
     * empty list is left untouched.
     */
    public void setCurrLessons(int currLessons) {
        if (adapter == null) {
            return;
        }
        List<CourseSelectBean> selectLessonsLists = adapter.courseSelectLists;
        if (selectLessonsLists.size() > 0) {
            int size = selectLessonsLists.size();

            for (int i = 0; i < size; i++) {
                CourseSelectBean selectBean = selectLessonsLists.get(i);
                if (i == currLessons) {
                    selectBean.select = true;
                } else {
                    selectBean.select = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Track-info clicks take the same path as adapter row taps and reach the lessons listener as
     * an index.
     */
    @Override
    public void onItemClick(int position) {
        if (null != mOnLessonsChangedListener) {
            mOnLessonsChangedListener.onLessonsChanged(position);
        }
    }

    /**
     * 选集切换监听
     */
    public void setOnLessonsChangedListener(OnLessonsChangedListener listener) {
        this.mOnLessonsChangedListener = listener;
    }

    /**
     * Receives the zero-based position of the tapped lesson within the list last passed to
     * setLessonsList.
     */
    public interface OnLessonsChangedListener {
        void onLessonsChanged(int index);
    }
}
