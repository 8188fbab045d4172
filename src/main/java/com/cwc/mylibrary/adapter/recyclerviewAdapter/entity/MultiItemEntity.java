package com.cwc.mylibrary.adapter.recyclerviewAdapter.entity;

/**
 * A row of a list with several row layouts.
 */
public interface MultiItemEntity {
    /**
     * Must be a type registered with addItemType and must differ from the adapter's fixed view
     * types.
     */
    int getItemType();
}
