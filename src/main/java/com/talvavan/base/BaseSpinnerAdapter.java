/*
 * Supplies the rows of the spinner popup. Each row shows one option string and marks the row at
 * selectIndex by making its background view visible. Rows are inflated with a fixed 50dp height
 * and reused through a ViewHolder stored as the view tag.
 */
package com.talvavan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.utils.DensityUtil;

/**
 * 列布局适配器
 */
public class BaseSpinnerAdapter extends BaseAdapters<String> {

    /**
     * Set from outside and read only while rows are drawn, so a change shows after the next
     * redraw, such as after notifyDataSetChanged.
     */
    public int selectIndex;

    public BaseSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_spinner, null);
            AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(context,50));
                      convertView.setLayoutParams(params);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvText.setText(getItem(position));
        // Recycled rows are updated both ways, so a reused row that was marked loses its marker.
        // INVISIBLE keeps the marker's space, so the text does not shift.
        if (position == selectIndex) {
            holder.tvSelectedBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvSelectedBg.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_selected_bg)
        TextView tvSelectedBg;
        @Bind(R.id.tv_text)
                TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
