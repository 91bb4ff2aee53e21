/*
 * Centers a left compound drawable and its text together as one horizontal group. When a left
 * drawable is present, onDraw shifts the canvas by half the unused width before the normal drawing
 * runs, then restores the canvas afterwards.
 */
package com.ixtato.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 需要使用left的drawable
 */
class DrawableTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        // 获取文本居中绘制所需的偏移量
        val leftDrawable = compoundDrawables[0]
        if (null != leftDrawable) {
            val dwidth = leftDrawable.intrinsicWidth
            val padding = compoundDrawablePadding
            val text = text.toString().trim { it <= ' ' }
            // The group width is the drawable's intrinsic width plus the padding plus the trimmed
            // text width. For example, 24 + 8 + 100 gives 132, so a 300px view gets an offset of
            // 84. If the content is wider than the view, the offset is negative.
            val twidth = dwidth + padding + paint.measureText(text).toInt()
            canvas.save()
            val offset = (width - twidth) / 2
            canvas.translate(offset.toFloat(), 0f)
        }
        super.onDraw(canvas)
        // Restore only when save was called above, so the save and restore calls stay paired.
        if (null != leftDrawable) canvas.restore()
    }
}
