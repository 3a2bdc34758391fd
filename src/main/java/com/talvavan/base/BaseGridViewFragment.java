/*
 * Gives grid fragments empty refresh and item-click callbacks to override, plus the paging fields
 * their requests use.
 */
package com.talvavan.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Fragment with a paged PullToRefreshGridView (lodingType 1 = replace, 2 = append).
 */
public abstract class BaseGridViewFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<GridView>,
        AdapterView.OnItemClickListener {

    protected int lodingType = 1;
    /**
     * Starts at 1; the empty callbacks here never change it, so an overriding subclass does its
     * own counting.
     */
    protected int pageNumber = 1;
    protected int pageSize = 10;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
