/*
 * Runs the first screen of an edit-profile flow. On creation it fills the phone and email boxes
 * from the user info that App holds. Tapping the code button checks the phone number, starts a
 * 60-second countdown on that button and posts the number to the SMS URL. Tapping next passes
 * phone, code and email to MyDataTwoActivity. The countdown runs on a java.util.Timer thread that
 * only sends Messages, while mHandler changes the button on the thread that created the activity;
 * the static myDataOneActivity lets a later screen finish this one.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.CheckInputUtils;
import com.talvavan.utils.TipsUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MyDataOneActivity extends BaseActivity {
    /**
     * Set in initView, so it stays null until onCreate has run, and cleared in onDestroy.
     * MyDataThreeActivity uses it to finish this screen after a successful update.
     */
    public static MyDataOneActivity myDataOneActivity = null;
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.mydata_et_phone)
    EditText mydataEtPhone;
    @Bind(R.id.mydata_btn_auth_code)
    Button mydataBtnAuthCode;
    @Bind(R.id.mydata_et_auth_code)
    EditText mydataEtAuthCode;
    @Bind(R.id.mydata_et_email)
    EditText mydataEtEmail;
    @Bind(R.id.mydata_btn_next)
    Button mydataBtnNext;

    /**
     * A new Timer replaces this one on every accepted code request; it is cancelled either by the
     * handler's stop branch or in onDestroy.
     */
    private Timer mTimer;
    protected TimerTask mTimerTask;

    /**
     * Message.what values passed from the timer task to mHandler; any other what, including one
     * sent by sendEmptyMessage, takes the stop branch.
     */
    private final int MSG_UPDATETIME = 1;
    private final int MSG_STOPTIME = 2;
    /**
     * Countdown start in seconds; the task ticks once per second, so the button counts from 60
     * down to 1 and resets on the 61st tick.
     */
    private final int COUNTTIME = 60;

    /************
     * 倒计时
     ***************/
    Handler mHandler = new Handler() {
        @Override

        public void handleMessage(Message msg) {
            // arg1 carries the seconds left, formatted into the send_vertify_code string resource.
            if (MSG_UPDATETIME == msg.what) {
                mydataBtnAuthCode.setText(String.format(getString(R.string.send_vertify_code), msg.arg1));
            } else {
                // Cancelling the timer here stops the task from sending a new stop message every
                // second; the button is then re-enabled with white text.
                mTimer.cancel();
                mydataBtnAuthCode.setText("获取验证码");
                mydataBtnAuthCode.setEnabled(true);
                mydataBtnAuthCode.setTextColor(getResources().getColor(R.color.white));
            }

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_data_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("我的信息");
        initView();
    }

    private void initView() {
        myDataOneActivity = this;
        mydataEtPhone.setText(App.getmUserInfo().getMobile_no());
        mydataEtEmail.setText(App.getmUserInfo().getEmail());
    }

    private void getSmsCode() {
        String phone = mydataEtPhone.getText().toString().trim();
        // An empty number is rejected before the format check; in either case no countdown starts
        // and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            TipsUtil.show(this, "请输入手机号");
            return;
        } else if (!CheckInputUtils.isPhoneNumber(phone)) {
            TipsUtil.show(this, "请输入正确的手机号");
            return;
        }

        /************倒计时******************/
        mydataBtnAuthCode.setEnabled(false);
        // Disabling the button is what keeps a second timer from being created while one is still
        // running.
        mydataBtnAuthCode.setTextColor(getResources().getColor(R.color.text_999999));
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            int i = COUNTTIME;

            @Override
            public void run() {
                Message msg = mHandler.obtainMessage();
                // Post-decrement: the first run, at delay 0, sends 60 and leaves 59; the 60th run
                // sends 1; the 61st run, at about 60 s, sends 0, which selects MSG_STOPTIME.
                msg.arg1 = i--;
                if (1 <= msg.arg1) {
                    msg.what = MSG_UPDATETIME;
                } else {
                    msg.what = MSG_STOPTIME;
                }
                mHandler.sendMessage(msg);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);


        /***************验证码*****************/
        RequestParams params = new RequestParams();
        // The request goes out alongside the countdown, so the button is already counting before
        // the server answers.
        params.put("mobile_no", phone);
        CommonClient.post(MyDataOneActivity.this, UrlConstants.getSmsUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }

            @Override
            public void onSuccess(Object responseObj) {
                TipsUtil.show(MyDataOneActivity.this, "验证码已发送,请查收");
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A failed send ends the countdown at once so the user can retry without waiting;
                // the cast expects the handler to pass a LogicException.
                mHandler.sendEmptyMessage(MSG_STOPTIME);
                TipsUtil.show(MyDataOneActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mydata_btn_auth_code:
                getSmsCode();
                break;
            case R.id.mydata_btn_next:
                // Unlike getSmsCode, this only checks that phone and code are not empty; email may
                // be empty and is passed on as an empty string.
                String phone = mydataEtPhone.getText().toString().trim();
                String smsCode = mydataEtAuthCode.getText().toString().trim();
                String email = mydataEtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    TipsUtil.show(this, "请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    TipsUtil.show(this, "请输入验证码");
                    return;
                }
                // MyDataThreeActivity later reads "phone", "smsCode" and "email" from its extras, so
                // these key names must match along the flow.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("smsCode", smsCode);
                bundle.putString("email", email);
                startActivity(MyDataTwoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown's timer thread would go on posting to this screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        myDataOneActivity = null;
    }
}
