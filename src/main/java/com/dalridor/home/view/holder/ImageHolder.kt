package com.dalridor.home.view.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * One banner page: the bare ImageView that ImageAdapter makes.
 */
class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
