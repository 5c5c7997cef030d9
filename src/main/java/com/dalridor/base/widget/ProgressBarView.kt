/*
 * Draws a ring arc clockwise from the top. Its sweep is progress/max of a full turn, drawn with a
 * 4dp stroke in a fixed orange. Both setters store the value and call invalidate, so onDraw
 * repaints with the new value.
 */
package com.dalridor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 环形进度条：沿控件边缘画出progress/max的圆弧
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var max = 100
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FF8A00")
    }
    private val rect = RectF()

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        // Clamped to the current max. For example, with max 100 a progress of 150 is stored as
        // 100. If max is negative, coerceIn gets an empty range and throws
        // IllegalArgumentException.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A max of 0 or less draws nothing, which also keeps the division below from dividing by
        // zero.
        if (max <= 0) return
        // Insetting by half the stroke keeps the whole ring inside the view. For example, 4dp at
        // density 2 is 8px, so the inset is 4px.
        val inset = paint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        // An angle of -90 degrees starts the arc at twelve o'clock. For example, progress 25 of
        // max 100 sweeps 90 degrees.
        canvas.drawArc(rect, -90f, 360f * progress / max, false, paint)
    }
}
