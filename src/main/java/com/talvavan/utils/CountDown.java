/*
 * Drives a one-second countdown by reposting a single Runnable on a main-thread Handler. start
 * resets the remaining seconds and runs the first tick at once. Each tick shows and reports the
 * current value, decrements it and reposts itself, and the tick that finds 0 calls stop. The
 * listener can be set at any time because every tick reads it.
 */
package com.talvavan.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down once a second on the main thread, writing String.format(format, secondsLeft) into
 * the TextView; onStop is called when it reaches 0 or stop() is called.
 */
public class CountDown {
    private TextView textView;
    private String format;
    private int seconds;
    private int remindSecond;
    private OnCountDownListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With seconds 3 the text shows 3, 2 and 1 one second apart, and the tick one second
            // after 1 stops; a start with 0 or less stops at once, so onStop follows onStart
            // directly.
            if (remindSecond <= 0) {
                stop();
                return;
            }
            textView.setText(String.format(format, remindSecond));
            if (listener != null) {
                listener.onUpdate(remindSecond);
            }
            remindSecond--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDown(TextView textView, String format, int seconds) {
        this.textView = textView;
        this.format = format;
        this.seconds = seconds;
    }

    public void setCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        remindSecond = seconds;
        if (listener != null) {
            listener.onStart();
        }
        tick.run();
    }

    /**
     * Removing the tick cancels the next second. onStop fires on every call, both the automatic
     * one at 0 and any manual or repeated ones.
     */
    public void stop() {
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onStop();
        }
    }

    public interface OnCountDownListener {
        void onStart();

        void onUpdate(int remindSecond);

        void onStop();
    }
}
