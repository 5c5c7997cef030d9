package com.dalridor.course.view.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One banner page: the bare ImageView that CourseImageAdapter makes.
 */
class CourseImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
