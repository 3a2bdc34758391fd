/*
 * Lets a user rate a coach on five star bars, leave a text remark, and post the result to the
 * evaluation endpoint. onCreate reads the launching intent's extras into bundle. A click on the
 * commit button checks the remark, builds the request from bundle's s_order and the five ratings,
 * and sends it. On success the remark is added to the same bundle and handed back with result code
 * 200; on failure the server's error message is shown.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.talvavan.utils.TipsUtil;

/**
 * 描述：给教练留言评价
 */

public class CoachEvaluateActivity extends BaseActivity {
    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.rb_synthesize)
    RatingBar rbSynthesize;
    @Bind(R.id.rb_cleanliness)
    RatingBar rbCleanliness;
    @Bind(R.id.rb_manner)
    RatingBar rbManner;
    @Bind(R.id.rb_quality)
    RatingBar rbQuality;
    @Bind(R.id.rb_honest)
    RatingBar rbHonest;
    @Bind(R.id.et_info)
    EditText etInfo;
    @Bind(R.id.btn_commit)
    Button btnCommit;


    /**
     * Extras of the starting intent: it supplies s_order for the request and carries the remark
     * back to the caller.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // bundle is filled here, before any click can happen, because getEvaluateData reads it.
        bundle = getIntent().getExtras();
        setHeaderTitle("评价");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                getEvaluateData();
                break;
            default:
                break;
        }
    }

    private void getEvaluateData() {
        // The text is trimmed so that a remark of only spaces counts as empty and is rejected
        // below.
        final String str = etInfo.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            TipsUtil.show(this, "请输入对教练的评价");
            return;
        }
        // Opens the loading dialog before the request is sent; both callbacks below dismiss
        // lodingDialog.
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("s_order", bundle.getString("s_order"));
        params.put("evaluation_content", str);
        // Each rating is sent as the float the bar reports, so a half star such as 3.5 passes
        // through unchanged.
        params.put("level", rbSynthesize.getRating());
        params.put("car_level", rbCleanliness.getRating());
        params.put("td_level", rbManner.getRating());
        params.put("zl_level", rbQuality.getRating());
        params.put("lj_level", rbHonest.getRating());

        CommonClient.post(this, UrlConstants.saveEvaluation(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                lodingDialog.dismiss();
                TipsUtil.show(CoachEvaluateActivity.this, "感谢您的评价");
                // str is final so this callback can read it. The remark is stored under "remark"
                // in the extras bundle, which is then returned with code 200.
                bundle.putString("remark",str);
                setResult(200,bundle);
            }

            @Override
            public void onFailure(Object reasonObj) {
                lodingDialog.dismiss();
                // reasonObj is cast to LogicException, so this handler expects only that type of
                // failure object.
                TipsUtil.show(CoachEvaluateActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }
}
