package com.mimeza.goalcountdown.newPlan;

import android.content.Context;
import android.util.AttributeSet;

import com.mimeza.goalcountdown.todo.WaterWaveProgress;

/**
 * The plan focus countdown: like WaterWaveProgress, but it waits for startTimer, hands on the time
 * left every second, and reports the minutes done every second, when full and when stopped.
 */
public class NewWaterWaveProgress extends WaterWaveProgress {

    public interface ShowTime {
        void showBack(String time);
    }

    public interface onFinish {
        void timeOnFinish(boolean full, int time, boolean stop);
    }

    private ShowTime _showTime;
    private onFinish _onFinish;

    public NewWaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        _autoStart = false;
    }

    public void setShowTime(ShowTime showTime) {
        _showTime = showTime;
        showTime.showBack(timeText());
    }

    public void setOnFinish(onFinish onFinish) {
        _onFinish = onFinish;
    }

    /** Whether it is counting. */
    public boolean getState() {
        return _running;
    }

    public void startTimer() {
        start();
    }

    /** Back to none done, not counting. */
    public void reStartTimer() {
        stop(false);
        _passed = 0;
        invalidate();
    }

    public void stopTimer(boolean report) {
        stop(report);
    }

    @Override
    public void setValue(int minutes) {
        super.setValue(minutes);
        if (_showTime != null) {
            _showTime.showBack(timeText());
        }
    }

    @Override
    protected void onTimer(boolean full, boolean stop) {
        if (_showTime != null) {
            _showTime.showBack(timeText());
        }
        if (_onFinish != null) {
            _onFinish.timeOnFinish(full, minutes(), stop);
        }
    }
}
