/*
 * Shows the signed-in user's messages in a pull-to-refresh list, pages through them from the
 * server, opens a message's link in a web view and offers deleting the messages. initView
 * registers this activity as the list's refresh and click listener. Pull-down and pull-up set the
 * inherited lodingType and pageNumber before getMessageData posts a request, and its success
 * handler reads them to decide between replacing and appending rows. The header's right text
 * button opens a confirm dialog whose confirm path calls deleteMessageData, which empties the
 * adapter once the server reports success.
 */
package com.talvavan.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.talvavan.App;
import com.talvavan.R;
import com.talvavan.adapters.MessageListAdapter;
import com.talvavan.base.BaseListViewActivity;
import com.talvavan.constant.UrlConstants;
import com.talvavan.entitys.MessageListEntity;
import com.talvavan.http.CommonClient;
import com.talvavan.http.CommonJsonResponseHandler;
import com.talvavan.http.DisposeDataHandle;
import com.talvavan.http.LogicException;
import com.talvavan.utils.TipsUtil;

/**
 * 消息中心
 */
public class MessageListActivity extends BaseListViewActivity {

    @Bind(R.id.leftback_title_btn)
    ImageView leftbackTitleBtn;
    @Bind(R.id.leftback_rightbtn_tv)
    TextView leftbackRightbtnTv;
    @Bind(R.id.leftback_rightbtn_iv)
    ImageView leftbackRightbtnIv;
    @Bind(R.id.leftback_title_tv)
    TextView leftbackTitleTv;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    /**
     * Holds the rows shown; emptied by a pull-down success or a successful delete, extended by
     * every successful fetch.
     */
    MessageListAdapter messageListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setHeaderTitle("消息中心");

        leftbackRightbtnTv.setVisibility(View.VISIBLE);
        leftbackRightbtnTv.setText("删除");
        leftbackRightbtnTv.setTextColor(getResources().getColor(R.color.orange));
        leftbackRightbtnTv.setOnClickListener(this);

        messageListAdapter = new MessageListAdapter(this);
        pullToRefreshListView.setAdapter(messageListAdapter);
        pullToRefreshListView.setOnRefreshListener(this);
        // Called after setOnRefreshListener, so the refresh it starts reaches onPullDownToRefresh,
        // which requests the first page; nothing else here loads the list initially.
        pullToRefreshListView.setRefreshing(false);
        // BOTH also enables pull-up, which drives onPullUpToRefresh to load the next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.leftback_rightbtn_tv:
                // With no rows loaded the button does nothing, so neither a dialog nor a delete
                // request happens.
                if (!messageListAdapter.isEmpty()) {
                    final NormalDialog dialog = new NormalDialog(this);
                    dialog
                            .content("确定要删除该消息吗？")
                            .style(1)
                            .titleTextColor(getResources().getColor(R.color.orange))
                            .show();
                    // The first listener only closes the dialog; the second closes it and then
                    // sends the delete request.
                    dialog
                        .setOnBtnClickL(new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                dialog.dismiss();
                                            }
                                        },
                                        new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                dialog.dismiss();
                                                deleteMessageData();
                                            }
                                        });
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any exception from the row lookup or the launch is swallowed, e.g. a tap on the header
        // row at position 0 asks for index -1.
        try {
            // The list's header row comes first, hence the minus one.
            MessageListEntity.DataEntity dataEntity = messageListAdapter.getItem(position - 1);
            // A null or empty link URL starts nothing, so such rows react to no tap.
            if (!TextUtils.isEmpty(dataEntity.getLink_url())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", dataEntity.getLink_url());
                startActivity(WebViewActivity.class, bundle);
            }
        } catch (Exception e) {
            // clicks outside the loaded items are ignored
        }
    }

    /**
     * Restarts paging: page 1 is requested, and lodingType 1 tells the success handler to clear
     * the old rows before appending.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        lodingType = 1;
        pageNumber = 1;
        getMessageData();
    }

    /**
     * Keeps pageNumber as the last success left it, so the next page is requested and appended;
     * after a failed pull-up the same page is asked for again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        lodingType = 2;
        getMessageData();
    }

    /**
     * Posts a delete for the current user's id after onCreateDialog; on success the adapter is
     * cleared locally without refetching, and both outcomes dismiss lodingDialog.
     */
    private void deleteMessageData() {
        onCreateDialog();
        RequestParams params = new RequestParams();
        params.put("accept_id", App.getmUserid());
        CommonClient.post(this, UrlConstants.removeMessage(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        TipsUtil.show(MessageListActivity.this, "删除成功");
                        messageListAdapter.clear();
                        lodingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        lodingDialog.dismiss();
                        // The failure object must be a LogicException; its getEmsg text is shown
                        // as a tip.
                        TipsUtil.show(MessageListActivity.this, ((LogicException)reasonObj).getEmsg());
                    }
                }));
    }

    private void getMessageData() {
        RequestParams params = new RequestParams();
        params.put("page", pageNumber);
        params.put("row", pageSize);
        params.put("accept_id", App.getmUserInfo().getId());
        CommonClient.post(this, UrlConstants.messageRecordList(), params,
                new CommonJsonResponseHandler(new DisposeDataHandle() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }

                    @Override
                    public void onSuccess(Object responseObj) {
                        // The refresh indicator is stopped first, before parsing, for either
                        // refresh direction.
                        pullToRefreshListView.onRefreshComplete();
                        // Advanced on every success, even an empty page: a pull-down fetching page
                        // 1 leaves it at 2, and a following pull-up then requests page 2 and
                        // leaves it at 3.
                        pageNumber ++;
                        if (lodingType == 1) {
                            messageListAdapter.clear();
                        }
                        // The response is turned back into text and parsed with Gson; getData
                        // supplies the rows appended to the adapter.
                        MessageListEntity messageListEntity = new Gson().fromJson(responseObj.toString(), MessageListEntity.class);
                        messageListAdapter.appendToList(messageListEntity.getData());
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        // Only the indicator is reset on failure; rows and pageNumber stay as they
                        // were.
                        pullToRefreshListView.onRefreshComplete();
                        TipsUtil.show(MessageListActivity.this, ((LogicException)reasonObj).getEmsg());
                    }
                }));
    }
}
