/*
 * Builds and shows modal loading dialogs in three layouts: a spinning image, a round progress bar,
 * or the plain loading layout. State is static: showLoadingMessage stores the Context and the last
 * created dialog. The progress-bar view is kept too, so the static setProgress can update it
 * without a reference to the dialog. A listener set with setProgressBarCancelListener hears about
 * cancellation through this dialog's own onCancel.
 */
package com.talvavan.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.talvavan.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnCancelListener {
	/**
	 * Last dialog built by setDialog. showLoadingMessage returns it even when the context check
	 * fails, so callers may get an older dialog or null.
	 */
	private static LoadingDialog dialog;
	/**
	 * Set only by layout 3 and never cleared, so setProgress keeps updating the most recent
	 * round-progress dialog.
	 */
	private static RoundProgressBar roundProgressBar;
	private static Context context;
	private IProgressBarCancelListener mListener;

	/**
	 * 当加载的dialog被取消时执行回调接口
	 *
	 * @param listener
	 */
	public void setProgressBarCancelListener(IProgressBarCancelListener listener) {
		mListener = listener;
		// Registers this dialog as its own cancel listener, so back-press cancels reach mListener
		// through onCancel.
		this.setOnCancelListener(this);
	}

	public interface IProgressBarCancelListener {
		/**
		 * 当加载条被点击取消的时候
		 *
		 * @param dialog
		 */
		void onCancelProgressBar(LoadingDialog dialog);
	}

	public LoadingDialog(Context context) {
		super(context);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static LoadingDialog createDialog(Context context, int custom_layout) {
		LoadingDialog dialog;
		// 1 starts the rotate animation on loadingIv. 3 captures the round progress bar. Any other
		// value gives the plain loading layout without animation.
		switch (custom_layout) {
		case 1:
			dialog = new LoadingDialog(context,R.style.LoadingDialog);
			dialog.setContentView(R.layout.commom_diloag_loading);
			Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
			dialog.findViewById(R.id.loadingIv).startAnimation(anim);
			break;
		case 3:
			dialog = new LoadingDialog(context,R.style.LoadingDialog);
			dialog.setContentView(R.layout.round_progress_dialog);
			roundProgressBar =	(RoundProgressBar) dialog.findViewById(R.id.roundProgressBar);
			break;
		default:
			dialog = new LoadingDialog(context,R.style.LoadingDialog);
			dialog.setContentView(R.layout.commom_diloag_loading);
			break;
		}
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return dialog;
	}

	/**
	 * 实现进度条的更新
	 * 
	 */
	public static void setProgress(int progress) {
		if (roundProgressBar != null)// 不等于null，说明该roundProgressBar已赋值
			roundProgressBar.setProgress(progress);
	}

	public void setMessage(String message) {
		if (!TextUtils.isEmpty(message)) {
			// The tv_loding_text view must exist in the chosen layout.
			TextView msgView = (TextView) findViewById(R.id.tv_loding_text);
			msgView.setText(message);
		}
	}

	public static Dialog showLoadingMessage(Context context, String msg, boolean cancelable,
                                int custom_layout) {
		setDialog(context, msg,cancelable, custom_layout);
		return dialog;
	}

	private static void setDialog(Context ctx, String msg,
			boolean cancelable, int custom_layout) {
		context = ctx;
		// A dialog is built only for a non-null context that is not a finishing Activity.
		// Otherwise the static dialog is left unchanged.
		if (isContextValid()) {
			dialog = createDialog(ctx, custom_layout);
			dialog.setMessage(msg);
			// Touches outside never dismiss it; the back key cancels only when cancelable is true.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(cancelable);
		}

	}

	private static boolean isContextValid() {
		boolean result = false;

		if (context != null) {
			// an activity that is finishing can no longer show the dialog
			if (context instanceof Activity) {
				Activity act = (Activity) context;
				if (act.isFinishing()) {
				} else {
					result = true;
				}
			} else {
				result = true;
			}
		}
		return result;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (mListener != null)
			mListener.onCancelProgressBar(this);
	}

}
