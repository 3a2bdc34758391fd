/*
 * Shows one province name per spinner row. getExView inflates spinner_item_city only when no
 * recycled view is given, and keeps its ButterKnife-bound holder in the view's tag. It then sets
 * the row text to the item's province. The listener field and BtnOnClickListener interface are
 * declared here for callers, but getExView does not reference them.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.CityListEntity;

public class ProvinceSpinnerAdapter extends BaseAdapters<CityListEntity.DataEntity.AllProvinceEntity> {

    public ProvinceSpinnerAdapter(Context context) {
        super(context);
    }

    /**
     * Inflation passes a null parent, which is why the InflateParams lint check is suppressed.
     */
    @SuppressLint("InflateParams")
    @Override
    protected View getExView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        CityListEntity.DataEntity.AllProvinceEntity info = getItem(position);
        holder.itemName.setText(info.getProvince());
        return convertView;
    }

    public BtnOnClickListener listener;

    /**
     * Callback carrying a status code and the row position.
     */
    public interface BtnOnClickListener {
        void onClick(int status, int position);
    }

    static class ViewHolder {
        @Bind(R.id.item_name)
        TextView itemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
