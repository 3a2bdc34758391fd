package com.talvavan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.R;

/**
 * Shows a countdown as two-digit hours, minutes and seconds, driven by posting itself as a
 * Runnable. setTimes splits a duration in milliseconds into days, hours, minutes and seconds. Each
 * run call takes one second off, borrowing across units, updates the three TextViews and schedules
 * itself again a second later. When the day count goes negative the view hides itself and clears
 * the run flag.
 */
public class TimeTextView extends LinearLayout implements Runnable {

    TextView Vhour;
    TextView Vmin;
    TextView Vseconds;

    public TimeTextView(Context context) {
        super(context);
        iniUI(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniUI(context);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iniUI(context);
    }

    public void iniUI(Context context) {
        // The layout is inflated with no parent and then added as a child, so this LinearLayout
        // wraps it.
        View myView = LayoutInflater.from(context).inflate(R.layout.view_time_texviews, null);
        Vhour = (TextView) myView.findViewById(R.id.tv_hours);
        Vmin = (TextView) myView.findViewById(R.id.tv_minutes);
        Vseconds = (TextView) myView.findViewById(R.id.tv_seconds);
        addView(myView);
    }

    private long mday,mhour, mmin, msecond;//天，小时，分钟，秒
    private boolean run = false;

    /**
     * Description: 将需要显示的总时间传入
     *              不满一天的只剩下时分秒，即 mhour , mmin , msecond
     */
    public void setTimes(long duration) {
        // Example: 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000 ms
        // gives 1 minute, then 1 second. Days are counted but not shown.
        mday = duration / (60 * 1000) / 60 /24;
        mhour = (duration - mday *60000* 60*24 ) / (60 * 60 * 1000);
        mmin = (duration - mhour *60000* 60 - mday*60*60*1000*24) / (60 * 1000);
        msecond = (duration - mmin * 60 * 1000
                    - mhour * 60 * 60 * 1000- mday*60*60*1000*24) / 1000;
    }

    /**
     * Description: 计算剩余时间
     */
    private void ComputeTime() {
        // Borrowing cascades: 0:00:00 with one day left becomes 23:59:59 with zero days, and a
        // further wrap makes days -1.
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }

    }
    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    @Override
    public void run() {
        run = true;

        // The decrement comes before display, so the first value shown is one second below what
        // setTimes set.
        ComputeTime();
        if (mday < 0) {
            setVisibility(View.GONE);//不显示
            setRun(false);
        }

        Vhour.setText(mhour<10?"0"+mhour:""+mhour);
        Vseconds.setText(msecond<10?"0"+msecond:""+msecond);
        Vmin.setText(mmin<10?"0"+mmin:""+mmin);

        // The next tick is posted even after hiding.
        this.postDelayed(this, 1000);
    }
}
