/*
 * Plots the records as labelled dots on a line or curve, inside a box inset 60px from each edge
 * with axes on its left and bottom. setData sorts the points by age and redraws. onDraw scales age
 * from 0 to the oldest age, and scales values from 90% of the lowest to 110% of the highest. It
 * then joins the points with one path in age order.
 */
package com.dalridor.wonder.growthrecord.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

const val CURVELINE = 1 //曲线

const val BROKENLINE = 2 //折线

/**
 * The chart of a baby's height or weight: the records as points (age in months across, value up)
 * joined by a broken line or a curve.
 */
class HeightChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /** The points drawn, (age in months, value), by age. */
    var points: List<Pair<Float, Float>> = emptyList()
        /**
         * Only setData replaces the list, so it is always sorted by age.
         */
        private set

    @LineType
    var lineType = BROKENLINE

    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B2B8BD"); strokeWidth = 2f }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#31B3A9"); strokeWidth = 4f; style = Paint.Style.STROKE
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#31B3A9") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2B333B"); textSize = 28f }

    fun setData(points: List<Pair<Float, Float>>) {
        this.points = points.sortedBy { it.first }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pad = 60f
        val w = width - 2 * pad
        val h = height - 2 * pad
        canvas.drawLine(pad, pad + h, pad + w, pad + h, axisPaint)
        canvas.drawLine(pad, pad, pad, pad + h, axisPaint)
        // The axes are drawn first so an empty chart still shows them.
        if (points.isEmpty()) return
        // Floored at 1 so a lone age of 0 does not divide by zero.
        val maxX = maxOf(points.maxOf { it.first }, 1f)
        val minY = points.minOf { it.second } * 0.9f
        // At least minY + 1 so the range is never zero: values 50 to 80 give 45 to 88, and a
        // single 0 gives 0 to 1.
        val maxY = maxOf(points.maxOf { it.second } * 1.1f, minY + 1f)
        val xy = points.map { (x, y) -> pad + x / maxX * w to pad + h - (y - minY) / (maxY - minY) * h }
        val path = Path()
        xy.forEachIndexed { i, (x, y) ->
            when {
                i == 0 -> path.moveTo(x, y)
                lineType == CURVELINE -> {
                    val (px, py) = xy[i - 1]
                    // Both control points sit at the middle x, one at each end's height, so the
                    // curve leaves and enters every point flat.
                    path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y)
                }
                else -> path.lineTo(x, y)
            }
        }
        canvas.drawPath(path, linePaint)
        xy.forEachIndexed { i, (x, y) ->
            canvas.drawCircle(x, y, 8f, dotPaint)
            canvas.drawText(points[i].second.toString(), x - 20f, y - 16f, textPaint)
        }
    }
}
