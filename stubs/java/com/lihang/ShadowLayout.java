// Stand-in for the ShadowLayout widget (com.lihang.ShadowLayout, lihangleo2), which no registry we
// can reach serves (it is published on JitPack only). It has only the members and attributes the
// app uses: a FrameLayout that draws a rounded background with a soft shadow around it, clips its
// children to the rounded shape and draws an optional stroke on top.
//
// Attributes (declared in res/values/shadowlayout_attrs.xml): hl_cornerRadius, hl_shadowColor,
// hl_shadowLimit (the shadow's width, kept free as padding on every side), hl_layoutBackground,
// hl_strokeColor, hl_strokeWith. They are looked up by name, so this file needs no R class.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

public class ShadowLayout extends FrameLayout {

    private static final String[] ATTRS = {
        "hl_cornerRadius", "hl_shadowColor", "hl_shadowLimit",
        "hl_layoutBackground", "hl_strokeColor", "hl_strokeWith"
    };

    private float cornerRadius;
    private int shadowColor = 0x2a000000;
    private float shadowLimit;
    private int layoutBackground = Color.WHITE;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();
    private final Path clip = new Path();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // The shadow is drawn with a blur, which needs a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int limit = (int) Math.ceil(shadowLimit);
        setPadding(getPaddingLeft() + limit, getPaddingTop() + limit,
            getPaddingRight() + limit, getPaddingBottom() + limit);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        // obtainStyledAttributes wants the attribute ids in ascending order.
        long[] idAndIndex = new long[ATTRS.length];
        int found = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) {
                idAndIndex[found++] = ((long) id << 8) | i;
            }
        }
        if (found == 0) {
            return;
        }
        long[] sorted = Arrays.copyOf(idAndIndex, found);
        Arrays.sort(sorted);
        int[] ids = new int[found];
        for (int i = 0; i < found; i++) {
            ids[i] = (int) (sorted[i] >> 8);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
        try {
            for (int i = 0; i < found; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                switch (ATTRS[(int) (sorted[i] & 0xff)]) {
                    case "hl_cornerRadius":
                        cornerRadius = a.getDimension(i, 0f);
                        break;
                    case "hl_shadowColor":
                        shadowColor = a.getColor(i, shadowColor);
                        break;
                    case "hl_shadowLimit":
                        shadowLimit = a.getDimension(i, 0f);
                        break;
                    case "hl_layoutBackground":
                        layoutBackground = a.getColor(i, layoutBackground);
                        break;
                    case "hl_strokeColor":
                        strokeColor = a.getColor(i, strokeColor);
                        break;
                    case "hl_strokeWith":
                        strokeWidth = a.getDimension(i, 0f);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.set(shadowLimit, shadowLimit, w - shadowLimit, h - shadowLimit);
        clip.reset();
        clip.addRoundRect(shape, radius(), radius(), Path.Direction.CW);
    }

    private float radius() {
        return Math.min(cornerRadius, Math.min(shape.width(), shape.height()) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillPaint.setColor(layoutBackground);
        if (shadowLimit > 0f) {
            fillPaint.setShadowLayer(shadowLimit, 0f, 0f, shadowColor);
        } else {
            fillPaint.clearShadowLayer();
        }
        float r = radius();
        canvas.drawRoundRect(shape, r, r, fillPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
        if (strokeWidth > 0f && Color.alpha(strokeColor) != 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            float half = strokeWidth / 2f;
            RectF inner = new RectF(shape.left + half, shape.top + half,
                shape.right - half, shape.bottom - half);
            float r = Math.max(0f, radius() - half);
            canvas.drawRoundRect(inner, r, r, strokePaint);
        }
    }
}
