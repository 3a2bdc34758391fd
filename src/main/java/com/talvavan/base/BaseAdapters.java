/*
 * Keeps the rows in a private ArrayList that appendToList fills. getCount, getItem and getItemId
 * read from that list, and getView hands each row to the subclass's getExView.
 */
package com.talvavan.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over its own copy of the items; every change notifies the view.
 * Subclasses build rows in getExView.
 */
public abstract class BaseAdapters<T> extends BaseAdapter {

    protected Context context;
    /**
     * getList returns this same list, so changes made through it skip notifyDataSetChanged.
     */
    private final ArrayList<T> list = new ArrayList<T>();

    public BaseAdapters(Context context) {
        this.context = context;
    }

    protected abstract View getExView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getExView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when an earlier item is removed.
        return position;
    }

    public List<T> getList() {
        return list;
    }

    /** Copies the items to the end of the list. */
    public void appendToList(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Later items shift down by one, so positions held for them become stale.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(int position, T item) {
        list.set(position, item);
        notifyDataSetChanged();
    }
}
