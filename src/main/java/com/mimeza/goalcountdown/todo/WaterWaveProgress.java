/*
 * Counts seconds with a main-thread Handler. start posts _tick one second ahead, and each _tick
 * increments _passed, redraws, and then either reposts itself or, once _passed reaches _total,
 * stops and reports completion through onTimer. stop and destroyTimer both remove the pending
 * tick, but only stop reports. onDraw turns _passed/_total into the water level and draws a
 * sine-shaped surface clipped to the circle, asking for another frame while _waving is set.
 */
package com.mimeza.goalcountdown.todo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A focus countdown drawn as a circle filling with waving water as the minutes pass, with the
 * time left in its middle. It starts counting as soon as it gets its minutes; when they are over,
 * or it is stopped, it reports the whole minutes done.
 */
public class WaterWaveProgress extends View {

    public interface onFinish {
        void timeOnFinish(boolean isCompleted, int timeSaves);
    }

    private final Paint _ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint _water = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint _text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path _path = new Path();
    /**
     * Ticks and the onFinish callback run on the UI thread, where invalidate may be called.
     */
    private final Handler _handler = new Handler(Looper.getMainLooper());
    private boolean _showProgress = false;
    private boolean _waving = false;
    private onFinish _onFinish;

    protected boolean _autoStart = true;
    /** Seconds to count and seconds counted. */
    protected int _total = 0;
    protected int _passed = 0;
    protected boolean _running = false;

    private final Runnable _tick = new Runnable() {
        @Override
        public void run() {
            _passed++;
            invalidate();
            // setValue(1) gives _total 60, so the 60th tick sets _passed to 60, stops and reports
            // 1 minute.
            if (_passed >= _total) {
                _running = false;
                onTimer(true, false);
            } else {
                _handler.postDelayed(this, 1000);
                onTimer(false, false);
            }
        }
    };

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        _ring.setStyle(Paint.Style.STROKE);
        _ring.setStrokeWidth(4);
        _ring.setColor(Color.WHITE);
        _water.setColor(Color.WHITE);
        _text.setColor(Color.WHITE);
        _text.setTextAlign(Paint.Align.CENTER);
        _text.setTextSize(40);
    }

    public void setShowProgress(boolean show) {
        _showProgress = show;
        invalidate();
    }

    public void animateWave() {
        _waving = true;
        invalidate();
    }

    /** Sets the minutes to count, from none done. */
    public void setValue(int minutes) {
        // Resets the count but does not stop a running timer. In that case start ignores the call,
        // and the running tick chain goes on against the new total.
        _total = minutes * 60;
        _passed = 0;
        invalidate();
        if (_autoStart) {
            start();
        }
    }

    /** Text size in pixels. */
    public void setFontSize(int size) {
        _text.setTextSize(size);
        invalidate();
    }

    public void setWaterAlpha(float alpha) {
        // Maps 0 to 1 onto the 0 to 255 alpha range; for example, 0.5 gives 127.
        _water.setAlpha((int) (alpha * 255));
        invalidate();
    }

    public void setOnFinish(onFinish onFinish) {
        _onFinish = onFinish;
    }

    public void stopTimer() {
        stop(true);
    }

    /**
     * Cancels without any report and ends the wave animation, since onDraw stops requesting frames
     * once _waving is false.
     */
    public void destroyTimer() {
        _handler.removeCallbacks(_tick);
        _running = false;
        _waving = false;
    }

    protected void start() {
        // Without this guard, a second start would post a second tick chain and seconds would be
        // counted twice.
        if (!_running) {
            _running = true;
            _handler.postDelayed(_tick, 1000);
        }
    }

    protected void stop(boolean report) {
        // Stopping a timer that is not running does nothing, so stopTimer after a full run does
        // not report a second time.
        if (_running) {
            _handler.removeCallbacks(_tick);
            _running = false;
            if (report) {
                onTimer(false, true);
            }
        }
    }

    /** Each second (neither flag), when the time is full and when stopped. */
    protected void onTimer(boolean full, boolean stop) {
        // The per-second calls, with both flags false, never reach the listener.
        if ((full || stop) && _onFinish != null) {
            _onFinish.timeOnFinish(full, minutes());
        }
    }

    protected int minutes() {
        // Integer division drops the partial minute: 119 seconds report 1.
        return _passed / 60;
    }

    /** The time left as "mm:ss". */
    protected String timeText() {
        // Clamped at zero. For example, 125 seconds left gives "02:05".
        int left = Math.max(0, _total - _passed);
        return String.format("%02d:%02d", left / 60, left % 60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Keeps the ring's stroke inside the view; a view too small for a positive radius draws
        // nothing.
        float r = Math.min(cx, cy) - _ring.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        // With no total the level stays 0 instead of dividing by zero; 30 of 60 seconds gives 0.5.
        float level = _total > 0 ? Math.min(1f, (float) _passed / _total) : 0;
        // The surface rises from the circle's bottom at level 0 to its top at level 1; at 0.5 it
        // sits at cy.
        float top = cy + r - 2 * r * level;
        // The phase runs through 2π every 2000 ms of uptime, which makes the wave travel.
        float phase = _waving ? (SystemClock.uptimeMillis() % 2000) / 2000f * (float) (2 * Math.PI) : 0;
        _path.reset();
        _path.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 4) {
            // One full sine period spans the diameter, sampled every 4 pixels, with an amplitude
            // of 5% of the radius.
            _path.lineTo(x, top + (float) Math.sin((x - cx) / r * Math.PI + phase) * r * 0.05f);
        }
        _path.lineTo(cx + r, cy + r);
        _path.close();
        canvas.save();
        Path circle = new Path();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        // The clip trims the water polygon's straight bottom and sides to the circle.
        canvas.clipPath(circle);
        canvas.drawPath(_path, _water);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, _ring);
        if (_showProgress) {
            // Ascent is negative, so this offset puts the middle of the text, not its baseline, at
            // cy.
            canvas.drawText(timeText(), cx, cy - (_text.descent() + _text.ascent()) / 2, _text);
        }
        if (_waving) {
            // This keeps the per-frame redraw loop going until destroyTimer clears _waving.
            postInvalidateOnAnimation();
        }
    }
}
