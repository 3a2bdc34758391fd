/*
 * Checks whether a newer app build is available and offers it to the user. checkUpdate first needs
 * mounted external storage and a network connection; otherwise it shows a tip. When both hold, it
 * posts the package file name to the version endpoint. The JSON reply's version is compared with
 * the installed versionCode. If the server's is higher, a dialog shows the version name and
 * release notes, and its confirm button opens UpdateVersionDialog with the download path.
 */
package com.talvavan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.UpdataEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.views.dialog.UpdateVersionDialog;

@SuppressLint("HandlerLeak")
public class UpdateManager {

    private Context mContext;


    public UpdateManager(Context context) {
        this.mContext = context;
    }



    /**
     * External storage is checked before the network, so with no storage mounted only the storage
     * tip appears, whatever the network state.
     */
    public void checkUpdate() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            if (NetWorkUtils.isNetworkConnected(mContext)){
                getUpdataData();
            }else {
                TipsUtil.show(mContext,"\"请检查网络是否连接\"");
            }
        } else {
            TipsUtil.show(mContext,"\"请检查SD卡是否存在\"");
        }
    }


    /**
     * 获取当前客户端版本信息
     */
    private int getVersionCode(Context context) {
        // Any lookup failure leaves 0. Then any server version above 0 counts as newer and the
        // dialog is offered.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }


    private void getUpdataData() {
        RequestParams params = new RequestParams();
        // The server is asked about this fixed package name, so the reply describes that one file.
        params.put("file_name", "student_android.apk");
        CommonClient.post(mContext, UrlConstants.version(), params,new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onSuccess(Object responseObj) {
                // The reply body is parsed with Gson into UpdataEntity; data holds version,
                // version_name, remark and path.
                UpdataEntity updataEntity = new Gson().fromJson(responseObj.toString(), UpdataEntity.class);
                final UpdataEntity.DataEntity dataEntity = updataEntity.getData();
                // The update is offered only when the server version is strictly greater; an equal
                // version shows nothing.
                if (getVersionCode(mContext) < updataEntity.getData().getVersion()) {
                    final NormalDialog dialog = new NormalDialog(mContext);
                    // The regex "\\\\n" matches a literal backslash followed by n in the remark
                    // text. These escaped sequences become real line breaks, so the notes render
                    // on separate lines.
                    dialog.contentGravity(Gravity.LEFT)
                            .content("更新后版本号:" + dataEntity.getVersion_name() + "\n更新内容：\n" + dataEntity.getRemark().replaceAll("\\\\n","\n"))
                            .titleTextColor(mContext.getResources().getColor(R.color.orange))
                            .title("检测到新版本")
                            .titleLineColor(mContext.getResources().getColor(R.color.orange)).show();
                    // The first listener only closes the dialog. The second closes it and then
                    // opens the download dialog for the server path at 90% of the screen width.
                    dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                }
                            },
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    final UpdateVersionDialog updateVersionDialog=new UpdateVersionDialog(mContext,dataEntity.getPath());
                                    updateVersionDialog.widthScale(0.9f);
                                    updateVersionDialog.show();
                                }
                            });
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Failure reasons are cast to LogicException and their message is shown as a tip.
                TipsUtil.show(mContext,((LogicException)reasonObj).getEmsg());
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }
        }));
    }
}
