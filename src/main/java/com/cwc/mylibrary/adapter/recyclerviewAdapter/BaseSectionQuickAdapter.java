/*
 * Mixes section headers and items in one list. Items whose isHeader is true get the
 * SECTION_HEADER_VIEW type, are inflated from mSectionHeadResId, span the full width and are
 * filled by convertHead. All other items get type 0, use the base layout and are filled by
 * convert.
 */
package com.cwc.mylibrary.adapter.recyclerviewAdapter;

import android.view.ViewGroup;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.entity.SectionEntity;

import java.util.List;

/**
 * A BaseQuickAdapter whose header rows (isHeader) use their own layout and are filled in convertHead.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Must differ from the types BaseQuickAdapter reserves and from 0, which marks ordinary items.
     */
    protected static final int SECTION_HEADER_VIEW = 0x00000444;

    protected int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int index) {
        // isHeader is read per item each time RecyclerView asks, so changing it takes effect at
        // the next notify.
        return mData.get(index).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SECTION_HEADER_VIEW;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return viewType == SECTION_HEADER_VIEW ? createBaseViewHolder(parent, mSectionHeadResId)
                : super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(K holder, T item) {
        // The holder's view type is fixed when the holder is created, so the fill method chosen
        // here always matches the layout that was inflated.
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
