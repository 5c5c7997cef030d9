/*
 * Binds a list of selectable lessons to rows that show a cover image and a title, tinting the
 * selected title and leaving the others white. LessonsView owns the list: it assigns
 * courseSelectLists directly and calls notifyDataSetChanged, while the adapter only reads it. A
 * row tap passes the bound adapter position to the OnLessonsItemClickListener, if one is set.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.player.R;
import com.dalridor.player.utils.image.ImageLoaderImpl;
import com.dalridor.player.utils.image.ImageLoaderOptions;
import com.dalridor.player.view.dlna.callback.OnLessonsItemClickListener;

import java.util.ArrayList;
import java.util.List;

class LessonsAdapter extends RecyclerView.Adapter<LessonsAdapter.LessonsViewHolder> {
    /**
     * LessonsView assigns this field directly and swaps in a whole new list rather than editing
     * it. It starts empty, so binding before any data arrives yields no rows.
     */
    List<CourseSelectBean> courseSelectLists = new ArrayList<>();
    Context context;
    OnLessonsItemClickListener onLessonsItemClickListener;

    public LessonsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LessonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lessons, parent, false);
        return new LessonsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LessonsViewHolder holder, final int position) {
        //设置选中颜色
        CourseSelectBean courseSelectBean = courseSelectLists.get(position);

        // Both branches set a colour because a recycled holder keeps the colour from the row it
        // showed before.
        if (courseSelectBean.select) {
            //选中颜色

            holder.mTvName.setTextColor(Color.parseColor("#78DED4"));


        } else {
            holder.mTvName.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.mTvName.setText(courseSelectBean.coursePlay.getTitle());

        // The cover loads center-cropped with a cross-fade, and a failed load shows the default
        // image instead.
        ImageLoaderImpl i = new ImageLoaderImpl();
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .crossFade()
                .centerCrop()
                .error(R.drawable.alivc_image_default)
                .build();
        i.loadImage(context, courseSelectBean.coursePlay.getCover(), options).into(holder.ivInfo);
        // A new listener is set on every bind, so the captured position matches the row now shown.
        // With no listener set, taps do nothing.
        holder.mLlLessons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonsItemClickListener != null) {
                    onLessonsItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return courseSelectLists == null ? 0 : courseSelectLists.size();
    }

    /**
     * 设置点击监听
     *
     * @param onLessonsItemClickListener 点击接口
     */
    public void setOnLessonsItemClickListener(OnLessonsItemClickListener onLessonsItemClickListener) {
        this.onLessonsItemClickListener = onLessonsItemClickListener;
    }

    public class LessonsViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivInfo;
        private LinearLayout mLlLessons;
        private TextView mTvName;

        public LessonsViewHolder(View inflate) {
            super(inflate);

            ivInfo = inflate.findViewById(R.id.iv_info);

            mLlLessons = inflate.findViewById(R.id.ll_lessons);

            mTvName = inflate.findViewById(R.id.tv_name);

        }
    }


}
