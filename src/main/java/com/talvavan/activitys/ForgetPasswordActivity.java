/*
 * Resets a password using a phone number and an SMS code. Tapping the code button checks
 * connectivity, and getSmsCode then disables the button, starts a 60-step countdown on a Timer
 * thread, and requests a code. Each tick is posted to mHandler, which updates the button on the
 * thread that built the activity. The submit button runs getChangePwdData, which checks the three
 * inputs and posts them to the forget-password URL. mTimer is shared by getSmsCode, the handler
 * and onDestroy, and is cancelled when the count ends, when the SMS request fails, or when the
 * screen is destroyed.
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
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.NetWorkUtils;
import com.talvavan.utils.TipsUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.forget_et_phone)
    EditText forgetEtPhone;
    @Bind(R.id.forget_btn_auth_code)
    Button forgetBtnAuthCode;
    @Bind(R.id.forget_et_auth_code)
    EditText forgetEtAuthCode;
    @Bind(R.id.forget_et_pwd)
    EditText forgetEtPwd;
    @Bind(R.id.register_btn_commit)
    Button registerBtnCommit;

    /**
     * Replaced on each new code request. The handler and onDestroy cancel whichever timer is held
     * at that moment.
     */
    private Timer mTimer;
    protected TimerTask mTimerTask;

    /**
     * Message codes for mHandler. Any code other than MSG_UPDATETIME takes the stop path.
     */
    private final int MSG_UPDATETIME = 1;
    private final int MSG_STOPTIME = 2;
    /**
     * Countdown length in seconds; each timer tick is one second.
     */
    private final int COUNTTIME = 60;

    /**
     * The Handler is created with the activity, so it runs on the thread that built the activity.
     * That lets timer ticks from a background thread change the button's views.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if(MSG_UPDATETIME == msg.what){
                // arg1 carries the seconds left into the string resource's placeholder.
                forgetBtnAuthCode.setText(String.format(
                        getString(R.string.send_vertify_code), msg.arg1));
            }else{
                // Reached both from the countdown reaching zero and from a failed SMS request.
                // Calling cancel again on a timer that is already cancelled has no effect.
                mTimer.cancel();
                forgetBtnAuthCode.setText("获取验证码");
                forgetBtnAuthCode.setEnabled(true);
                forgetBtnAuthCode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("忘记密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forget_btn_auth_code:
                // Only the SMS request is guarded by this check; submitting goes ahead without it.
                if(NetWorkUtils.isNetworkConnected(this)){
                    getSmsCode();
                }else{
                    TipsUtil.show(this,"请检查网络连接");
                }
                break;
            case R.id.register_btn_commit:
                getChangePwdData();
                break;
        }
    }

    private void getSmsCode(){
        String phone = forgetEtPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            TipsUtil.show(this,"请输入手机号");
        }else{
            // The button is disabled before the countdown starts, so a second tap cannot start a
            // second timer while one is running.
            forgetBtnAuthCode.setEnabled(false);
            forgetBtnAuthCode.setTextColor(getResources().getColor(R.color.text_999999));
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                // Each task has its own counter, so a new request starts again from COUNTTIME.
                int i = COUNTTIME;
                @Override
                public void run() {
                    Message msg = mHandler.obtainMessage();
                    // Post-decrement sends the value first. The tick at 0 ms sends 60, the tick at
                    // 59 s sends 1, and the tick at 60 s sends 0, which stops the countdown.
                    msg.arg1 = i--;
                    if(msg.arg1 > 0){
                        msg.what = MSG_UPDATETIME;
                    }else{
                        msg.what = MSG_STOPTIME;
                    }
                    mHandler.sendMessage(msg);

                }
            };
            // No initial delay, then one tick every 1000 ms.
            mTimer.schedule(mTimerTask, 0, 1000);
            RequestParams params=new RequestParams();
            params.put("mobile_no", phone);
            CommonClient.post(this, UrlConstants.getSmsUrl(), params, new
                    CommonJsonResponseHandler(new DisposeDataHandle() {
                        @Override
                        public void onProgress(long bytesWritten, long totalSize) {

                        }
                        @Override
                        public void onSuccess(Object responseObj) {
                            TipsUtil.show(ForgetPasswordActivity.this,"验证码已发送,请查收");
                        }
                        @Override
                        public void onFailure(Object reasonObj) {
                            // Stopping the countdown at once re-enables the button, so the user
                            // can ask for a code again without waiting.
                            mHandler.sendEmptyMessage(MSG_STOPTIME);
                            TipsUtil.show(ForgetPasswordActivity.this,((LogicException)reasonObj).getEmsg());
                        }
                    }));
        }
    }

    private void getChangePwdData(){
        String phone = forgetEtPhone.getText().toString().trim();
        String smsCode = forgetEtAuthCode.getText().toString().trim();
        String pwd = forgetEtPwd.getText().toString().trim();
        // Inputs are trimmed, so whitespace-only counts as empty. The checks run in order, and
        // only the first empty field's tip is shown.
        if(TextUtils.isEmpty(phone)){
            TipsUtil.show(this,"请输入手机号");
        }else if(TextUtils.isEmpty(smsCode)){
            TipsUtil.show(this,"请输入验证码");
        }else if(TextUtils.isEmpty(pwd)){
            TipsUtil.show(this,"请输入密码");
        }else{
            RequestParams params=new RequestParams();
            params.put("mobile_no", phone);
            // The trimmed password is sent, so leading and trailing spaces are never part of it.
            params.put("password", pwd);
            params.put("verify_code", smsCode);
            CommonClient.post(this, UrlConstants.getForgetUrl(), params, new
                    CommonJsonResponseHandler(new DisposeDataHandle() {
                        @Override
                        public void onProgress(long bytesWritten, long totalSize) {

                        }
                        @Override
                        public void onSuccess(Object responseObj) {
                            TipsUtil.show(ForgetPasswordActivity.this,"修改成功");
                            // Tells the calling screen that the reset succeeded before this screen
                            // closes.
                            setResult(RESULT_OK);
                            finish();
                        }
                        @Override
                        public void onFailure(Object reasonObj) {
                            // The failure object is cast to LogicException for its message. This
                            // path leaves the screen open so the inputs can be corrected.
                            TipsUtil.show(ForgetPasswordActivity.this,((LogicException)reasonObj).getEmsg());
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown's timer thread would go on posting to this screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
