package com.teltezo.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A letter avatar: the text in white, centred on a filled circle that fills the bounds.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(String text, int fontSize, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.text = text;
        this.fontSize = fontSize;
    }

    /**
     * No intrinsic size (ShapeDrawable says 0, and an ImageView draws nothing then): the avatar
     * takes the size of its view.
     */
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        // The circle is painted first so that the text is drawn on top of it.
        super.draw(canvas);
        Rect bounds = getBounds();
        // Without a fixed size, the text is half the smaller side. Bounds of 120 by 80 give 40 px
        // text, so it still fits inside the circle of a non-square view.
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(bounds.width(), bounds.height()) / 2f);
        // The baseline that puts the middle of the glyphs on the centre line.
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // With CENTER alignment, the x coordinate is the middle of the text rather than its left
        // edge.
        canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
    }

    public static class Builder {

        /**
         * fontSize is in pixels; 0 or less sizes the text to half the circle.
         */
        public TextDrawable buildRound(String text, int fontSize, int color) {
            return new TextDrawable(text, fontSize, color);
        }
    }
}
