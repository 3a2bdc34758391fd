/*
 * Spinner adapter that labels each ChooseApplyData entry with its bm_days value followed by the
 * day character. Row views are recycled through a ViewHolder kept in the view's tag.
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
import com.talvavan.entitys.ChooseApplyData;

public class ChooseApplyDataSpinnerAdapter extends BaseAdapters<ChooseApplyData.DataEntity> {


    public interface BtnOnClickListener {
        void onClick(int position, int id);
    }

    public BtnOnClickListener listener;

    public ChooseApplyDataSpinnerAdapter(Context context) {
        super(context);
    }


    /**
     * Reuses convertView when one is passed in and reads its holder from the tag. Otherwise it
     * inflates spinner_item_city, binds a new holder and tags the view, so a later reuse skips the
     * lookup by id.
     */
    @Override
    @SuppressLint("InflateParams")
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final ChooseApplyData.DataEntity info = getItem(position);

        // For a bm_days of 30 the label reads 30天.
        holder.itemName.setText(info.getBm_days() + "天");


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_name)
        TextView itemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
