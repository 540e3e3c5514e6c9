/*
 * Splits the width into [segments] bars separated by 2dp gaps, draws a track in each, and fills
 * each bar from the left by how much of its share of [max] that [progress] covers. Assigning
 * progress calls invalidate, so an animator setting it each frame redraws the bar.
 */
package ru.ixsalix.pdd.bileti.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.ixsalix.pdd.bileti.R

/**
 * The main screen's bar of solved questions: [max] questions in [segments] equal segments, filled
 * up to [progress] (animated by an ObjectAnimator on "progress").
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 800
    var segments = 4

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    private val gap = resources.displayMetrics.density * 2
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33808080 }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorResultSuccess)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segmentWidth = (width - gap * (segments - 1)) / segments
        val perSegment = max.toFloat() / segments
        for (i in 0 until segments) {
            val left = i * (segmentWidth + gap)
            canvas.drawRect(left, 0f, left + segmentWidth, height.toFloat(), trackPaint)
            // With max 800 and 4 segments, each segment covers 200. Progress 500 fills segments 0
            // and 1 fully (2.5 and 1.5 clamp to 1) and half of segment 2. Segment 3 gets -0.5,
            // which clamps to 0, so it is skipped.
            val filled = ((progress - i * perSegment) / perSegment).coerceIn(0f, 1f)
            if (filled > 0f) {
                canvas.drawRect(left, 0f, left + segmentWidth * filled, height.toFloat(), fillPaint)
            }
        }
    }
}
