/*
 * Runs the splash screen. It asks the server for splash pictures, shows the first one for four
 * seconds if there is one, and then decides where to go. A missing "isGuide" preference leads to
 * the guide screen. Otherwise it logs in again with the stored phone and password and opens the
 * main screen whether the login succeeds or fails. A successful login saves the user in
 * preferences and in App, and registers the push alias.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.entitys.SplashEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.JPushManager;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.TipsUtil;

import java.util.List;

public class SplashActivity extends BaseActivity {


    @Bind(R.id.iv_pic)
    ImageView ivPic;
    /**
     * Holds the delayed login, removed in onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onBeforeSetContentLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the swipe-back gesture on this screen.
        mSwipeBackLayout.setEnableGesture(false);
        getPicInfo();

    }

    /**
     * 请求闪屏图
     */
    private void getPicInfo() {
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("p_type",0);
        CommonClient.post(this, UrlConstants.listPicture(), mRequestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                SplashEntity splashEntity = new Gson().fromJson(responseObj.toString(), SplashEntity.class);
                List<SplashEntity.DataEntity> data = splashEntity.getData();
                // With no picture, login starts at once. With a picture, the image loads with
                // splash_bg as its placeholder, and login waits 4000 ms.
                if (data.isEmpty()){
                    getLoginData();
                }else {
                    Glide.with(SplashActivity.this).load(data.get(0).getPath()).placeholder(R.mipmap.splash_bg).into(ivPic);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLoginData();
                        }
                    },4000);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A failed picture request still moves on to login, so the splash does not stop
                // here.
                getLoginData();
            }
        }));
    }

    /*
       *
       *登陆请求后台
       */
    private void getLoginData() {

        // Only the key's presence is checked, not its value.
        if (!SPUtils.contains(this, "isGuide")) {   //第一次启动
            startActivity(GuideMainActivity.class);
            finish();
        } else {

            // Both stay null unless both keys are stored. The login request is sent either way,
            // and both of its callbacks open MainActivity.
            String phone = null, pwd = null;
            if (SPUtils.contains(this, "userInfo") && SPUtils.contains(this, "userPWD")) {  //已登陆过的
                // The phone number is read back from the whole login response that an earlier
                // success saved under "userInfo".
                phone = new Gson().fromJson(SPUtils.get(this, "userInfo", " ").toString(), LoginEntity.class).getData().getResult().getMobile_no();
                pwd = SPUtils.get(this, "userPWD", " ").toString();

            }

            RequestParams mRequestParams = new RequestParams();
            mRequestParams.put("mobile_no", phone);
            mRequestParams.put("password", pwd);
            CommonClient.post(this, UrlConstants.getLogingUrl(), mRequestParams, new CommonJsonResponseHandler(new DisposeDataHandle() {
                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }

                @Override
                public void onSuccess(Object responseObj) {
                    LoginEntity loginEntity = new Gson().fromJson(responseObj.toString(), LoginEntity.class);
                    // The raw response is saved so the next launch can read the phone number from
                    // it.
                    SPUtils.put(SplashActivity.this, "userInfo", responseObj);

                    LoginEntity.DataEntity.ResultEntity resultEntity = loginEntity.getData().getResult();

                    App.setmUserInfo(resultEntity);
                    App.setmUserid(resultEntity.getId());
                /* 开启极光推送 */
                    JPushManager.newInstence(SplashActivity.this).setAliasAndTags(resultEntity.getId(), resultEntity.getId());
                    TipsUtil.show(SplashActivity.this, "登录成功");
                    startActivity(MainActivity.class, new Bundle());
                    finish();
                }

                @Override
                public void onFailure(Object reasonObj) {

                    LogicException mLogicException = (LogicException) reasonObj;
                    // Only error code 0 erases the stored phone and password; other codes keep
                    // them for the next launch.
                    if (mLogicException.getEcode() == 0) {
                        SPUtils.remove(SplashActivity.this, "userPWD");
                        SPUtils.remove(SplashActivity.this, "userInfo");
                    }
                    TipsUtil.show(SplashActivity.this, mLogicException.getMessage());
                    // Any failure clears the session, and the app goes on to the main screen
                    // logged out.
                    App.setmUserid(null);
                    App.setmUserInfo(null);
                    startActivity(MainActivity.class, new Bundle());
                    finish();
                }
            }));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending runnable, so the delayed login cannot start activities
        // once this screen is gone.
        handler.removeCallbacksAndMessages(null);
    }


}
