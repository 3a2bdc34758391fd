/*
 * Shows one coach's profile card and a paged list of that coach's evaluations. initView reads the
 * coach record passed in the extras, fills the card, wires the call icon and sets up a
 * pull-to-refresh list in both directions. Pulling down resets to the first page and replaces the
 * list; pulling up fetches the next page and appends it. Each fetch posts page, row and coach id,
 * then on success parses the reply with Gson, updates the adapter and shows the total review
 * count. The paging state pageNumber, pageSize and lodingType is inherited from
 * BaseListViewActivity and shared by these callbacks.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.R;
import com.talvavan.adapters.CoachInfoAdapter;
import com.talvavan.base.BaseListViewActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CoachInfoEntity;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.AppUtils;
import com.talvavan.utils.GlideRoundTransform;
import com.talvavan.utils.TipsUtil;

public class CoachInfoListViewActivity extends BaseListViewActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.itemCoach_iv_avater)
    ImageView itemCoachIvAvater;
    @Bind(R.id.itemCoach_iv_phone)
    ImageView itemCoachIvPhone;
    @Bind(R.id.itemCoach_tv_name)
    TextView itemCoachTvName;
    @Bind(R.id.itemCoach_tv_JLnumber)
    TextView itemCoachTvJLnumber;
    @Bind(R.id.itemCoach_tv_number)
    TextView itemCoachTvNumber;
    @Bind(R.id.itemCoach_rate_bumber)
    RatingBar itemCoachRateBumber;
    @Bind(R.id.coachInfo_tv_number)
    TextView coachInfoTvNumber;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    /**
     * Bound as a TextView because it shows a tier label as text.
     */
    @Bind(R.id.itemCoach_iv_level)
    TextView itemCoachIvLevel;

    /**
     * Holds the loaded evaluations. It is cleared on a fresh load and appended to for each later
     * page.
     */
    private CoachInfoAdapter coachInfoAdapter;
    private Bundle bundle;
    /**
     * Coach id taken from the passed record; it is sent as "coach" in every list request.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        bundle = getIntent().getExtras();
        setHeaderTitle("教练详情");

        // The extra stored under "id" is the whole serialized coach record, not just an id, and
        // everything below depends on it being present.
        final CoacjListEntity.DataEntity.ResultsEntity info = (CoacjListEntity.DataEntity.ResultsEntity) bundle.getSerializable("id");
        Glide.with(this).load(info.getUser_picture()).transform(new GlideRoundTransform(this, 8)).into(itemCoachIvAvater);
        itemCoachTvName.setText(info.getReal_name());
        itemCoachTvJLnumber.setText("教练号：" + info.getCoach_no());
        itemCoachTvNumber.setText(info.getStudent_num() + "位学员");
        itemCoachRateBumber.setRating(info.getLevel());
        // The tier comes from the student count. An empty count means iron; otherwise thresholds
        // at 1000, 2000 and 3000 pick iron, bronze, silver or gold. For example, 1500 fails
        // number<1000, passes number<2000 and shows the bronze label, while exactly 3000 falls
        // through to gold.
        if(TextUtils.isEmpty(info.getStudent_num())){
            itemCoachIvLevel.setText("铁牌教练");
        }else {
            // A non-empty count that is not a plain integer makes parseInt throw
            // NumberFormatException here.
            int number=Integer.parseInt(info.getStudent_num());
            if(number<1000) {
                itemCoachIvLevel.setText("铁牌教练");
            }else if(number < 2000) {
                itemCoachIvLevel.setText("铜牌教练");
            }else if(number < 3000) {
                itemCoachIvLevel.setText("银牌教练");
            }else {
                itemCoachIvLevel.setText("金牌教练");
            }
        }

        // The listener captures info, so the number dialled is the one from the passed record.
        itemCoachIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhoneNum(CoachInfoListViewActivity.this, info.getMobile_no());
            }
        });

        id=info.getId();

        coachInfoAdapter = new CoachInfoAdapter(this);
        // The adapter and refresh listener are set before setRefreshing, so any refresh it starts
        // reaches onPullDownToRefresh or onPullUpToRefresh below.
        pullToRefreshListView.setAdapter(coachInfoAdapter);
        pullToRefreshListView.setOnRefreshListener(this);
        pullToRefreshListView.setRefreshing(false);
        // BOTH enables pull-down to refresh from the start and pull-up to load the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    /**************************************************
     * 教练评价列表
     **************************************************/

    private void getCoachEvaluListData() {
        RequestParams params = new RequestParams();
        // pageNumber is the page to fetch next and pageSize is the number of rows per page; both
        // fields belong to the base class.
        params.put("page", pageNumber);
        params.put("row", pageSize);
        params.put("coach", id);

        CommonClient.post(this, UrlConstants.getCoachEvaluListUrl(), params, new CommonJsonResponseHandler(new DisposeDataHandle() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(Object responseObj) {
                // The refresh indicator is stopped on both success and failure, so the list can be
                // pulled again either way.
                pullToRefreshListView.onRefreshComplete();
                // pageNumber is incremented only on success, so a failed fetch is retried with the
                // same number. For example, a pull-down loads page 1 and leaves 2; a following
                // pull-up loads page 2 and leaves 3.
                pageNumber++;
                // lodingType 1 marks a pull-down, whose results replace the list; any other value
                // appends to it.
                if (lodingType == 1)
                    coachInfoAdapter.clear();

                CoachInfoEntity coachInfoEntity = new Gson().fromJson(responseObj.toString(), CoachInfoEntity.class);
                coachInfoAdapter.appendToList(coachInfoEntity.getData().getResults());
                coachInfoTvNumber.setText("当前已有" + coachInfoEntity.getData().getCount() + "个评价");
            }

            @Override
            public void onFailure(Object reasonObj) {
                pullToRefreshListView.onRefreshComplete();
                TipsUtil.show(CoachInfoListViewActivity.this, ((LogicException) reasonObj).getEmsg());
            }
        }));
    }

    /**
     * ******************************************************
     * ListView 数据加载的回调方法
     * *******************************************************
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 下拉刷新
     **/
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to page 1 together with lodingType 1 makes the reply replace what is shown.
        lodingType = 1;
        pageNumber = 1;
        getCoachEvaluListData();
    }

    /**
     * 加载更多
     **/
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNumber is left as the last success set it, so this requests the page after the last
        // one loaded.
        lodingType = 2;
        getCoachEvaluListData();
    }
}
