/*
 * Keeps rows in an internal list, and count, item and id are all read from it by position.
 */
package com.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T; subclasses inflate their rows with mInflater in getView.
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected LayoutInflater mInflater;
    private List<T> data = new ArrayList<>();

    public BaseCommonAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        // Returns the live list; changes made through it need a notifyDataSetChanged() call from
        // the caller.
        return data;
    }

    public void addAll(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across inserts.
        return position;
    }
}
