/*
 * Draws a circular progress ring with the percentage as text in its centre. setProgress stores the
 * value and requests a redraw through postInvalidate, which may be called from any thread. onDraw
 * paints a grey full circle, then a coloured arc from the top whose sweep is the progress share of
 * 360 degrees, then the centred text.
 */
package com.talvavan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress (0-100) with the percentage in the middle. setProgress may be called from any thread.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw on the UI thread, which is why the setter works off the
        // main thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is 4 dp thick; at density 2 it is 8 px.
        float ring = getResources().getDisplayMetrics().density * 4;
        float center = Math.min(getWidth(), getHeight()) / 2f;
        // Inset by half the stroke so the ring stays inside the view: a 100 px view at density 2
        // gives a centre of 50, a radius of 46, and a stroke covering 42 to 50.
        float radius = center - ring / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(center, center, radius, paint);
        paint.setColor(0xFFE94929);
        oval.set(center - radius, center - radius, center + radius, center + radius);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline down by half of -(ascent+descent) centres the glyphs vertically on
        // the centre point.
        canvas.drawText(progress + "%", center, center - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
