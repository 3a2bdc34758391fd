/*
 * Gives list fragments empty pull-down, pull-up and item-click callbacks to override, plus the
 * paging fields their requests use.
 */
package com.talvavan.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Fragment with a paged PullToRefreshListView (lodingType 1 = replace, 2 = append).
 */
public abstract class BaseListViewFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,
        AdapterView.OnItemClickListener {

    protected int lodingType = 1;
    /**
     * Starts at 1 and is untouched by the empty callbacks here; an overriding subclass does the
     * counting.
     */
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
