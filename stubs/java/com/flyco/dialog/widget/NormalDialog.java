// Stand-in for FlycoDialog's NormalDialog: title, content and two buttons (left "取消", right "确定").
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog {
    private String title = "温馨提示";
    private String content = "";
    private int style;
    private int titleTextColor = Color.BLACK;
    private float titleTextSize = 22;
    private int titleLineColor = Color.BLACK;
    private int contentGravity = Gravity.CENTER;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    /** 0: title on the left above a line; 1: centred title, no line. */
    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NormalDialog titleTextSize(float sizeSp) {
        titleTextSize = sizeSp;
        return this;
    }

    public NormalDialog titleLineColor(int color) {
        titleLineColor = color;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    /** Listeners for the buttons from left to right; a button without one just dismisses. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    public View onCreateView() {
        int pad = dp(15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        titleTv.setTextColor(titleTextColor);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        titleTv.setGravity(style == 1 ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
        titleTv.setPadding(pad, pad, pad, 0);
        root.addView(titleTv);

        if (style != 1) {
            View line = new View(context);
            line.setBackgroundColor(titleLineColor);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(1));
            lp.topMargin = pad;
            root.addView(line, lp);
        }

        TextView contentTv = new TextView(context);
        contentTv.setText(content);
        contentTv.setGravity(contentGravity);
        contentTv.setPadding(pad, pad, pad, pad);
        root.addView(contentTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        // FlycoDialog's NormalDialog can show one to three buttons whose texts are set with btnNum
        // and btnText; this stub always shows exactly these two labels.
        String[] texts = {"取消", "确定"};
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView btn = new TextView(context);
            btn.setText(texts[i]);
            btn.setGravity(Gravity.CENTER);
            btn.setPadding(0, pad, 0, pad);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
