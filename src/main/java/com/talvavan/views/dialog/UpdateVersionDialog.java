/*
 * Downloads an update package as soon as the dialog's view is created. When the download ends, the
 * package is installed only if it is signed like the running app. DownloadApkThread writes to a
 * fixed file under App.pathAPK and reports through mHandler with three message codes. The handler
 * runs on the looper of the thread that built the dialog, where it moves the progress bar,
 * dismisses, and then installs or shows a failure tip. The thread writes progress and the handler
 * reads it, while the cancel button sets cancelUpdate to stop the loop.
 */
package com.talvavan.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.utils.TipsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class UpdateVersionDialog extends BaseDialog implements View.OnClickListener {
	/**
	 * Message codes for a progress step, a completed download and a failure.
	 */
	private static final int DOWNLOAD = 1;
	private static final int DOWNLOAD_FINISH = 2;
	private static final int DOWNLOAD_FAILED = 3;
	ProgressBar updateProgress;
	TextView updateTv;
	TextView updateTv1;
	TextView tvCancle;
	TextView tvHome;
	private String mSavePath;
	private Context mContext;
	/**
	 * Checked after each written chunk. Once it is true the loop exits without sending
	 * DOWNLOAD_FINISH, so no install starts.
	 */
	public boolean cancelUpdate = false;
	private int progress;
	private String downloadPath;

	public UpdateVersionDialog(Context context, String download_path) {
		super(context);
		mContext = context;
		downloadPath = download_path;
	}

	@Override
	public View onCreateView() {
		View view = View.inflate(context, R.layout.dialog_updata_view, null);
		updateProgress = ButterKnife.findById(view, R.id.update_progress);
		updateTv = ButterKnife.findById(view, R.id.update_tv);
		updateTv1 = ButterKnife.findById(view, R.id.update_tv1);
		tvCancle = ButterKnife.findById(view, R.id.tv_cancle);
		tvHome = ButterKnife.findById(view, R.id.tv_home);
		tvCancle.setOnClickListener(this);
		tvHome.setOnClickListener(this);
		// The download starts here, so showing the dialog starts it, and each new creation of the
		// view starts another thread.
		new DownloadApkThread().start();
		return view;
	}

	@Override
	public void setUiBeforShow() {

	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// 正在下载
				case DOWNLOAD:
					// 设置进度条
					updateProgress.setProgress(progress);
					// Both labels show the same percent, for example 50% and 50/100.
					updateTv.setText(progress + "%");
					updateTv1.setText(progress + "/100");
					break;
				case DOWNLOAD_FINISH:
					// 安装文件
					dismiss();
					// The dialog is dismissed first, and then installApk reads the file from
					// mSavePath, which the thread set.
					installApk();
					break;
				case DOWNLOAD_FAILED:
					dismiss();
					TipsUtil.show(mContext, "下载失败，请稍后重试");
					break;
				default:
					break;
			}

		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancle:
				dismiss();
				cancelUpdate = true;
				break;
			case R.id.tv_home:
				// This only closes the dialog. The thread keeps running and still installs the
				// package when the download finishes.
				dismiss();
				break;
		}
	}
	private class DownloadApkThread extends Thread {
		@Override
		public void run() {
			try {
				// 判断SD卡是否存在，并且是否具有读写权限
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					URL url = new URL(downloadPath);
					// 创建连接
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					// 获取文件大小
					int length = conn.getContentLength();
					// 创建输入流
					InputStream is = conn.getInputStream();
					mSavePath = App.pathAPK;
					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) {
						file.mkdirs();
					}
					File apkFile = new File(mSavePath,"kuaimacueche.apk");
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						int numread = is.read(buf);
						// read returns -1 at the end of the stream, and max keeps that value out
						// of the count. For example, 512000 of 1024000 bytes gives a progress of
						// 50.
						count += Math.max(numread, 0);
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// A read of 0 or -1 ends the download and triggers the install.
						if (numread <= 0) {
							// 下载完成通知安装
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);// 点击取消就停止下载.

					fos.close();
					is.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
				// A bad URL or any I/O error dismisses the dialog and shows a tip through
				// DOWNLOAD_FAILED.
				mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
			} catch (IOException e) {
				e.printStackTrace();
				mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
			}

		}
	}
	private void installApk() {
		File apkfile = new File(mSavePath,"kuaimacueche.apk");
		if (!apkfile.exists()) {
			return;
		}
		// A file whose signature does not match is deleted, so it is never offered for install.
		if (!hasSameSignature(apkfile)) {
			apkfile.delete();
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the install screen start from a context that is not an activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
		mContext.startActivity(i);

	}

	/**
	 * Returns true only when the archive names this app's package and its signature array equals
	 * the installed one, element by element and in order.
	 */
	private boolean hasSameSignature(File apkFile) {
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !mContext.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
