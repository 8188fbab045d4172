/*
 * Chooses a row layout per item: each item's getItemType becomes its view type, and the layout
 * that addItemType registered for that type is inflated when a holder is created.
 */
package com.cwc.mylibrary.adapter.recyclerviewAdapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.MultiItemEntity;

import java.util.List;

/**
 * A BaseQuickAdapter whose rows take the layout registered for their item type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Maps item type to layout resource; SparseIntArray.get returns 0 for a type never registered,
     * so every type must be added before its rows are created.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // Layout 0 is passed up because onCreateDefViewHolder here never reads mLayoutResId.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
