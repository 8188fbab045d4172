// This project's replacement for the MVPArms API: a RecyclerView adapter over one list that it
// keeps and refills in place.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        mInfos = infos;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        bindData(holder, position, mInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public List<T> getInfos() {
        return mInfos;
    }

    /** Replaces the rows with those of list. */
    public void updateData(List<T> list) {
        if (mInfos == null) mInfos = new ArrayList<>();
        if (list != mInfos) {
            mInfos.clear();
            if (list != null) mInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the rows of list. */
    public void addData(List<T> list) {
        if (mInfos == null) mInfos = new ArrayList<>();
        if (list != null) mInfos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The listener is only stored in this stub: nothing calls it when a row is clicked, unlike
     * MVPArms, whose adapter calls onItemClick with the row's view, type, item and position.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public abstract void bindData(BaseHolder holder, int position, T item);

    public abstract int getLayoutId(int viewType);

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
