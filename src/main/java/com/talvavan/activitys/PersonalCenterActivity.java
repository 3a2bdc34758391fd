/*
 * Shows the signed-in user's profile and sends taps on its entries to other screens. onCreate
 * titles the page and registers this activity as the click listener for the header message icon,
 * the name, the avatar and the menu rows, and onClick maps each id to the activity it opens. Each
 * onResume refills the avatar, name, hours, grade and status from App.getmUserInfo. Logging out
 * posts the user id to the server and, whether the request succeeds or fails, stops push, clears
 * stored preferences and the in-memory user, then restarts from MainActivity.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.base.BaseActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.LoginEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.GlideCircleTransform;
import com.talvavan.utils.JPushManager;
import com.talvavan.utils.SPUtils;
import com.talvavan.utils.StackManager;
import com.talvavan.utils.TipsUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCenterActivity extends BaseActivity {

    /**
     * PersonalCenterActivity$$ViewBinder writes these fields directly, so they keep package access
     * and their ids must match the binder's.
     */
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.person_tv_name)
    TextView personTvName;
    @Bind(R.id.person_tv_grade)
    TextView personTvGrade;
    @Bind(R.id.person_view_line)
    View personViewLine;
    @Bind(R.id.person_tv_study_status)
    TextView personTvStudyStatus;
    @Bind(R.id.person_tv_study_time)
    TextView personTvStudyTime;
    @Bind(R.id.person_iv_avatar)
    CircleImageView personIvAvatar;
    @Bind(R.id.person_tv_yijingyueyue)
    TextView personTvYijingyueyue;
    @Bind(R.id.person_tv_my_order)
    TextView personTvMyOrder;
    @Bind(R.id.person_tv_study_record)
    TextView personTvStudyRecord;
    @Bind(R.id.person_tv_change_pwd)
    TextView personTvChangePwd;
    @Bind(R.id.person_tv_help)
    TextView personTvHelp;
    @Bind(R.id.person_tv_problem)
    TextView personTvProblem;
    @Bind(R.id.person_tv_about_us)
    TextView personTvAboutUs;
    @Bind(R.id.person_btn_login_out)
    Button personBtnLoginOut;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTitle("个人中心");
        initView();
    }

    /**
     * Runs after super.onCreate and dereferences the bound fields, so binding must already have
     * happened by then.
     */
    private void initView() {
        leftbackRightbtnIv.setOnClickListener(this);
        personTvYijingyueyue.setOnClickListener(this);
        personTvMyOrder.setOnClickListener(this);
        personTvStudyRecord.setOnClickListener(this);
        personTvChangePwd.setOnClickListener(this);
        personTvHelp.setOnClickListener(this);
        personTvProblem.setOnClickListener(this);
        personTvAboutUs.setOnClickListener(this);
        personTvName.setOnClickListener(this);
        personIvAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is made on every click, and only the HelpActivity branches fill it and
        // pass it on.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.leftback_rightbtn_iv:
                startActivity(MessageListActivity.class);
                break;
            case R.id.person_tv_name:
                startActivity(MyDataOneActivity.class);
                break;
            case R.id.person_iv_avatar:
                startActivity(MyDataOneActivity.class);
                break;
            case R.id.person_tv_yijingyueyue:
                startActivity(SubscribeRecordActivity.class);
                break;
            case R.id.person_tv_my_order:
                startActivity(MyOrderActivity2.class);
                break;
            case R.id.person_tv_study_record:
                startActivity(StudyTrainRecordActivity.class);
                break;
            case R.id.person_tv_change_pwd:
                // The "type" number is the HelpActivity tab to open: 3, 1, 2 and 0.
                bundle.putInt("type", 3);
                startActivity(HelpActivity.class, bundle);
                break;
            case R.id.person_tv_help:
                bundle.putInt("type", 1);
                startActivity(HelpActivity.class, bundle);
                break;
            case R.id.person_tv_problem:
                bundle.putInt("type", 2);
                startActivity(HelpActivity.class, bundle);
                break;
            case R.id.person_tv_about_us:
                bundle.putInt("type", 0);
                startActivity(HelpActivity.class, bundle);
                break;
            case R.id.person_btn_login_out:
                getUnLoginData();
                break;
        }
    }

    /**
     * 退出登录请求数据
     */
    private void getUnLoginData() {
        // Opens a dialog, and both callbacks below dismiss lodingDialog before doing anything
        // else.
        onCreateDialog();
        RequestParams params = new RequestParams();
        // The server learns which user to log out from the id held in App, and that id must be
        // read here before cleanUserLoginInfo sets it to null.
        params.put("id", App.getmUserid());
        CommonClient.post(PersonalCenterActivity.this, UrlConstants.onclose(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            // Upload progress is ignored.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                cleanUserLoginInfo();
            }

            @Override
            public void onFailure(Object reasonObj) {
                // The local logout still runs on failure, so the user is signed out even if the
                // server never hears of it, and the message from the LogicException is then shown.
                lodingDialog.dismiss();
                cleanUserLoginInfo();
                TipsUtil.show(PersonalCenterActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * 清空登录缓存
     */
    private void cleanUserLoginInfo() {
        // All local login state is cleared before MainActivity is started and the stack is popped.
        JPushManager.newInstence(PersonalCenterActivity.this).stopJPush();
        SPUtils.clear(PersonalCenterActivity.this);
        App.setmUserInfo(null);
        App.setmUserid(null);
        startActivity(MainActivity.class);
        StackManager.getStackManager().popAllActivitys();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info is read on every resume, so any update to App's user info shows up when
        // the user returns here, and info must not be null when this runs.
        LoginEntity.DataEntity.ResultEntity info = App.getmUserInfo();
        Glide.with(this)
                .load(info.getUser_picture())
                .transform(new GlideCircleTransform(this))
                .into(personIvAvatar);

        // TextUtils.isEmpty treats null and "" alike, so the mobile number is shown whenever no
        // real name is set.
        if (TextUtils.isEmpty(info.getReal_name())) {
            personTvName.setText(info.getMobile_no());
        } else
            personTvName.setText(info.getReal_name());

        String[] ApplyCarSubject = this.getResources().getStringArray(R.array.ApplyCarSubject);
        // The stored total is divided by 3600 for display, so 7200 gives 2, and a total of 0
        // leaves the view's earlier text in place.
        if (info.getTotal_hours() != 0) {
            personTvStudyTime.setText("当前学时：" + info.getTotal_hours() / 3600 + "个学时");
        }
        if (!TextUtils.isEmpty(info.getCar_type())) {
            personTvGrade.setText("驾考等级：" + info.getCar_type());
        }
        // Category is a 1-based index into the ApplyCarSubject array, so category 1 picks element
        // 0. A category of 0 means no status and leaves the text unchanged, and any category must
        // stay within the array length.
        if (info.getCategory() != 0) {
            personTvStudyStatus.setText("当前状态：" + ApplyCarSubject[info.getCategory() - 1]);
        }
    }
}
