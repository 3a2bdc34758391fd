/*
 * Shows each training-field entry as a spinner row that holds only its name. getExView reuses the
 * ViewHolder kept in a recycled row's tag, or inflates spinner_item_city without a parent and
 * binds a new holder. It then writes the item's training field text into the row.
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
import com.talvavan.entitys.TrainingFieldEntity;

public class TrainingFieldSpinnerAdapter extends BaseAdapters<TrainingFieldEntity.DataEntity> {


    /**
     * 点击事件的接口
     */
    public interface BtnOnClickListener {

        public void onClick(int item, int btn);

    }

    public BtnOnClickListener listener;

    public TrainingFieldSpinnerAdapter(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its holder in the tag, so only new rows are inflated and looked up.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // Any item field other than the training field name is left unused in the row.
        TrainingFieldEntity.DataEntity info = getItem(position);
        holder.itemName.setText(info.getTrainingField());

        return convertView;
    }


    /**
     * Caches the single name view, found once through ButterKnife.bind when the row is created.
     */
    static class ViewHolder {
        @Bind(R.id.item_name)
        TextView itemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
