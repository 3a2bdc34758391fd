/*
 * Adapter for time-slot rows that draws each ChooseTime in one of three styles, with the slot's
 * time as its text. A slot whose isCheck is false is disabled and grey. An available slot is
 * highlighted when its position equals the static choosePosition, and plain white otherwise.
 */
package com.talvavan.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvavan.R;
import com.talvavan.base.BaseAdapters;
import com.talvavan.entitys.ChooseTime;

public class ChooseTimeAdapter extends BaseAdapters<ChooseTime> {

    /**
     * Static, so all instances share it. It starts at 0, so the first row shows as selected at
     * first if that slot is available.
     */
    public static int choosePosition = 0;

    public ChooseTimeAdapter(Context context) {
        super(context);
    }


    @SuppressLint("InflateParams")
    @Override
    protected View getExView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_choose_time_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ChooseTime info = getItem(position);
        // Enabled state, background and colour are set in every branch because a recycled view
        // keeps the previous row's styling. A slot that is not available draws grey even when its
        // position equals choosePosition.
        if (info.isCheck()) {
            holder.text.setEnabled(true);
            if (choosePosition == position) {
                holder.text.setBackgroundResource(R.mipmap.bg_time_checkd);
                holder.text.setTextColor(Color.parseColor("#e94929"));
            } else {
                holder.text.setBackgroundResource(R.mipmap.bg_time_white);
                holder.text.setTextColor(Color.parseColor("#454545"));
            }
        } else {
            holder.text.setEnabled(false);
            holder.text.setBackgroundResource(R.drawable.bg_time_gray);
            holder.text.setTextColor(Color.parseColor("#c4c4c4"));
        }

        holder.text.setText(info.getTime());
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.text)
        TextView text;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
