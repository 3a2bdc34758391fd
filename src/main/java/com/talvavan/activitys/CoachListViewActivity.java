/*
 * Shows a paged, pull-to-refresh list of coaches loaded from the server, filtered by a typed name,
 * a sex radio group and a sort spinner. Changing a filter or pulling down resets pageNumber to 1
 * and sets lodingType to 1, so the next successful response replaces the list. Pulling up sets
 * lodingType to 2 and appends the next page. pageNumber, pageSize and lodingType are shared with
 * the base activity, and getCoachData reads all three together with the filter fields whenever it
 * builds a request.
 */
package com.talvavan.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.CoachListAdapter;
import com.talvavan.base.BaseSpinnerActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.CoacjListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

import java.io.Serializable;

public class CoachListViewActivity extends BaseSpinnerActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.coach_et_search)
    EditText coachEtSearch;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_woman)
    RadioButton rbWoman;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.radio1)
    Button radio1;
    @Bind(R.id.radio2)
    Button radio2;
    @Bind(R.id.radiogroup)
    RelativeLayout radiogroup;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    private Bundle bundle;
    /**
     * -1 means no sex filter. The radio group sets 1 for man and 0 for woman.
     */
    private int chooseSex = -1;
    /**
     * -1 means no ordering. Otherwise this holds the value mapped from the sort spinner's
     * position.
     */
    private int orderByValue = -1;
    private CoachListAdapter coachListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coach_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initSpinner();
        // Kept for getCoachData, which reads the user type from these launch extras on every
        // request.
        bundle = getIntent().getExtras();
        coachListAdapter = new CoachListAdapter(this);
        // A button inside a row puts that row's coach under the key "Coach" and passes it with
        // RESULT_OK.
        coachListAdapter.btnOnClickListener = new CoachListAdapter.BtnOnClickListener() {
            @Override
            public void onClick(int position, int v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Coach", (Serializable) coachListAdapter.getItem(position));
                setResult(RESULT_OK, bundle);
            }
        };
        pullToRefreshListView.setAdapter(coachListAdapter);
        pullToRefreshListView.setOnRefreshListener(this);
        // Puts the list into its refreshing state without scrolling the header into view.
        pullToRefreshListView.setRefreshing(false);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnItemClickListener(this);
        coachEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) coachEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the list goes back into its refreshing state.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pullToRefreshListView.setRefreshing(false);
                    return true;
                }
                return false;
            }
        });
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_man == checkedId) {
                    chooseSex = 1;
                } else if (R.id.rb_woman == checkedId) {
                    chooseSex = 0;
                }
                // A new sex filter invalidates the pages already loaded, so loading restarts at
                // page 1 and the adapter is cleared on success.
                lodingType = 1;
                pageNumber = 1;
                getCoachData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first. Only btn_payNow is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_payNow:
                startActivity(PaySucessActivity.class);
                break;
            default:
                break;
        }
    }

    private void getCoachData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", pageNumber);
        requestParams.put("row", pageSize);
        requestParams.put("user_type", bundle.getInt("type"));
        requestParams.put("real_name", coachEtSearch.getText().toString().trim());
        requestParams.put("area_code", App.mAreaCode);
        // Sex and orderByValue are sent only when set. With both at -1, the request filters by
        // name, type and area alone.
        if (chooseSex != -1) {
            requestParams.put("sex", chooseSex);
        }
        if (orderByValue != -1) {
            requestParams.put("orderByValue", orderByValue);
        }
        CommonClient.post(this,
                UrlConstants.getCoachDataUrl(),
                requestParams,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        pullToRefreshListView.onRefreshComplete();
                        // Advances after every success, so the next pull-up asks for the following
                        // page. For example, a pull-down loads page 1 and leaves pageNumber at 2.
                        pageNumber++;
                        if (lodingType == 1) {
                            // Only reset loads clear the adapter. Pull-up loads (lodingType 2)
                            // append to the rows already shown.
                            coachListAdapter.clear();
                        }
                        CoacjListEntity coacjListEntity = new Gson().fromJson(responseObj.toString(), CoacjListEntity.class);
                        coachListAdapter.appendToList(coacjListEntity.getData().getResults());
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // Ends the refresh animation on failure too, so the list does not stay
                        // stuck refreshing.
                        pullToRefreshListView.onRefreshComplete();
                        // The failure reason is cast to LogicException to get its message, so any
                        // other reason type would throw here.
                        TipsUtil.show(CoachListViewActivity.this, ((LogicException) reasonObj).getEmsg());
                    }
                }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position is offset by one to skip the list's header row. The selected coach is
        // passed under the key "id" to the detail screen.
        bundle.putSerializable("id", coachListAdapter.getItem(position - 1));
        startActivity(CoachInfoListViewActivity.class, bundle);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts at page 1 and replaces the list with what the server returns.
        lodingType = 1;
        pageNumber = 1;
        getCoachData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Keeps pageNumber as it is, which already points at the next page after the last success.
        lodingType = 2;
        getCoachData();
    }

    @Override
    protected void onSpinnerChoose(int id, int position) {
        switch (id) {
            case R.id.radio1:
                switch (position) {
                    case 0:
                        orderByValue = -1;
                        break;
                    case 1:
                        orderByValue = 0;
                        break;
                    case 2:
                        orderByValue = 1;
                        break;
                }
                lodingType = 1;
                pageNumber = 1;
                getCoachData();
                break;
        }
    }
}
