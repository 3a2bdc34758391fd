package com.talvavan.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Screen with a paged PullToRefreshListView: pull down reloads page 1 (lodingType 1 = replace),
 * pull up loads pageNumber (lodingType 2 = append), pageSize rows a page.
 */
public class BaseListViewActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener {

    protected int lodingType = 1;
    protected int pageNumber = 1;
    protected int pageSize = 10;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
