/*
 * Draws a gauge. setMRealTimeValue clamps the fill amount and setVelocity sets the figure printed
 * in the middle; each setter invalidates so that onDraw repaints. The two values are independent:
 * the arc shows mRealTimeValue while the text shows velocity. onDraw derives the stroke, radius
 * and text sizes from the current view size on every pass.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "resolve" dial of goal creation: a 270° arc filled to mRealTimeValue percent, with the
 * percentage (velocity) in its middle. The dial is moved by animating mRealTimeValue.
 */
public class DashboardView extends View {
    private int mRealTimeValue = 0;
    private int _velocity = 0;
    private final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF _oval = new RectF();

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getVelocity() {
        return _velocity;
    }

    public void setVelocity(int velocity) {
        _velocity = velocity;
        invalidate();
    }

    public void setMRealTimeValue(int value) {
        // Clamped to 0..100 so the arc never sweeps past 270 degrees or backward: 150 draws a full
        // arc and -5 an empty one.
        mRealTimeValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getHeight() / 12f;
        // The stroke is subtracted so the thick line, centred on the oval's edge, stays inside the
        // view. The centre moves down half a stroke, since the arc is open at the bottom.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f + stroke / 2;
        _oval.set(cx - r, cy - r, cx + r, cy + r);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(stroke);
        _paint.setStrokeCap(Paint.Cap.ROUND);
        _paint.setColor(Color.parseColor("#EEEEEE"));
        // Android measures angles clockwise from three o'clock, so 135 degrees is the lower left
        // and a 270-degree sweep ends at the lower right, leaving the bottom open. The grey track
        // is drawn first so the blue fill covers it.
        canvas.drawArc(_oval, 135, 270, false, _paint);
        _paint.setColor(Color.parseColor("#3D7EF0"));
        // Example sweep: a value of 40 gives 270*40/100 = 108 degrees.
        canvas.drawArc(_oval, 135, 270 * mRealTimeValue / 100f, false, _paint);
        _paint.setStyle(Paint.Style.FILL);
        _paint.setTextAlign(Paint.Align.CENTER);
        _paint.setTextSize(r / 2);
        canvas.drawText(_velocity + "%", cx, cy + r / 6, _paint);
        _paint.setTextSize(r / 5);
        _paint.setColor(Color.parseColor("#555555"));
        canvas.drawText("决心指数", cx, cy + r / 2, _paint);
    }
}
