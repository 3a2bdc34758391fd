/*
 * Shows a grid of hot cities. getView inflates one text cell per position, caches its TextView in
 * a holder stored as the view's tag, and writes the city's area name into it. Recycled cells skip
 * inflation and reuse the cached holder.
 */
package com.talvavan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvavan.R;
import com.talvavan.entitys.CityModel;

import java.util.ArrayList;
import java.util.List;

public final class HotCityGridAdapter extends BaseAdapter {

    /**
     * This initial list is replaced by the constructor argument, which is kept as passed and not
     * copied; a null list makes getCount throw.
     */
    private List<CityModel> list = new ArrayList<CityModel>();
    private Context context;

    public HotCityGridAdapter(Context context, List<CityModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change when the list's order or size changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            myHolder = new MyHolder();
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.city_hot_item_layout, null);
            convertView.setTag(myHolder);
            myHolder.textView = (TextView) convertView.findViewById(R.id.city_hot_text);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        myHolder.textView.setText(list.get(position).getArea_name());
        return convertView;
    }

    private final class MyHolder {
        TextView textView;
    }

}
