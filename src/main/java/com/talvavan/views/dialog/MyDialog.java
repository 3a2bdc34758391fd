package com.talvavan.views.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog with a custom theme (R.style.dialog_style); callers set the content layout.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }
}
