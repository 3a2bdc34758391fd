/*
 * Spinner adapter that lists CityModel entries by area name. It inflates spinner_item_city only
 * when no view can be reused, and caches the row's TextView in a holder stored as the view's tag.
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
import com.talvavan.entitys.CityModel;

public class CitySpinnerAdapter extends BaseAdapters<CityModel> {


    public interface BtnOnClickListener {
        void onClick(int position, int id);
    }

    public BtnOnClickListener listener;

    public CitySpinnerAdapter(Context context) {
        super(context);
    }


    /**
     * A recycled convertView brings its holder back through getTag, so only a freshly inflated
     * view pays for binding by id. The text is then reset to the area name of the entry at this
     * position.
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
        final CityModel info = getItem(position);

        holder.itemName.setText(info.getArea_name());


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
