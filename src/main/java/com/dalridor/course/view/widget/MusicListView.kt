/*
 * Inflates a layout holding a RecyclerView and shows ResourceLibraryBean items in it as a
 * three-column grid through CourseMusicListAdapter. Every constructor chains to the four-argument
 * one. That constructor inflates and attaches the binding before calling init, so the RecyclerView
 * exists when init configures it. updateList hands a new list to the adapter, and the nested
 * GridSpaceItemDecoration sets the spacing between cells.
 */
package com.dalridor.course.view.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.course.R
import com.dalridor.course.bean.ResourceLibraryBean
import com.dalridor.course.databinding.CourseLayoutMusicListViewBinding
import com.dalridor.course.view.adapter.CourseMusicListAdapter

class MusicListView : RelativeLayout {
    var binding: CourseLayoutMusicListViewBinding
    var adapter: CourseMusicListAdapter = CourseMusicListAdapter()
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.course_layout_music_list_view, this, true)
        init()
    }

    private fun init() {
        binding.rvMusic.layoutManager = GridLayoutManager(context, 3)
        binding.rvMusic.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                SizeUtils.dp2px(5f).toFloat(),
                SizeUtils.dp2px(5f).toFloat()
            )
        )
        binding.rvMusic.adapter  = adapter
    }

    /**
     * Splits columnSpacing across a row so each cell gives up the same width: column c gets left
     * c·s/n and right s − (c+1)·s/n; with n 3 and s 15, columns get 0/10, 5/5 and 10/0, so every
     * gap is 15 and every cell loses 10.
     */
    class GridSpaceItemDecoration(
        private val spaceCount: Int,
        private val rowSpace: Float,
        private val columnSpacing: Float
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spaceCount
            outRect.left = (column * columnSpacing / spaceCount).toInt()
            outRect.right = (columnSpacing - (column + 1) * columnSpacing / spaceCount).toInt()
            // Only rows after the first get a top gap of rowSpace, so no space appears above the
            // first row.
            if (position >= spaceCount) {
                outRect.top = rowSpace.toInt()
            }
        }
    }

    fun updateList(resourceList: List<ResourceLibraryBean>) {
        adapter.setList(resourceList)
    }

}
