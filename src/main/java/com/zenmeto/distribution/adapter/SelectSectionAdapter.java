/*
 * Binds a sectioned list of checkable items: section rows show header text and item rows show a
 * CheckBox. Every bound CheckBox is registered in the static brandMaps under its parent name and
 * item name, so clearBrandCB can reach the on-screen boxes of one parent without an adapter
 * instance. Clicks go to the MyCheckBoxListener with the new checked state and the holder's
 * adapter position.
 */
package com.zenmeto.distribution.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseSectionQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.SelectSection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSectionAdapter extends BaseSectionQuickAdapter<SelectSection, BaseViewHolder> {
    int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
    /**
     * Fits three columns across the screen less 5dp. At 1080px wide, where 5dp is 15px, this gives
     * 355, and the height is (355 - 15) * 9 / 16 = 191.
     */
    int width = (screenWidth - ScreenHelper.dp2px(MyApp.mContext, 5)) / 3;
    int height = (width - ScreenHelper.dp2px(MyApp.mContext, 5)) * 9 / 16;
    /**
     * Static, so it outlives any adapter instance and holds views keyed by parent name, then item
     * name. When a holder is recycled, the entries for its CheckBox are dropped before it is stored
     * under its new item.
     */
    static Map<String, Map<String, CheckBox>> brandMaps = new HashMap<String, Map<String, CheckBox>>();
    MyCheckBoxListener listener;

    public SelectSectionAdapter(int layoutResId, int sectionHeadResId, List data, MyCheckBoxListener listener) {
        super(layoutResId, sectionHeadResId, data);
        this.listener = listener;
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, SelectSection item) {
        helper.setText(R.id.select_header_name, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelectSection item) {
        if (item.t.isChecked()) {
            MLogHelper.i("选中", item.t.getName());
        }

        final CheckBox body_content = helper.getView(R.id.select_body_content);
        // The holder's CheckBox is first removed from every inner map, which keeps it registered
        // only under the item it is about to show. Without this, a recycled view could be
        // unchecked on behalf of an item it no longer displays.
        for (Map<String, CheckBox> stale : brandMaps.values()) {
            stale.values().removeAll(Collections.singleton(body_content));
        }
        Map<String, CheckBox> map;
        if (!brandMaps.containsKey(item.t.getParent_name())) {
            map = new HashMap<>();
        } else {
            map = brandMaps.get(item.t.getParent_name());
        }
        // A second item with the same parent and name replaces the earlier CheckBox. Inner maps
        // emptied by the removal above stay in brandMaps.
        map.put(item.t.getName(), body_content);
        brandMaps.put(item.t.getParent_name(), map);
        helper.setText(R.id.select_body_content, item.t.getName());
        if (!item.isHeader && item.t.isChecked()) {
            body_content.setChecked(true);
        } else {
            body_content.setChecked(false);
        }
        body_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CompoundButton toggles its state before the click listener runs, so isChecked
                // here gives the state after the tap.
                listener.onClick(body_content.isChecked(),helper.getAdapterPosition());
            }
        });
    }

    public interface MyCheckBoxListener {
        void onClick(boolean isSelect, int pos);
    }

    /**
     * Unchecks every registered CheckBox under parent except the one keyed by brandName. Only
     * views currently registered are touched, and the items' checked flags are not changed.
     */
    public static void clearBrandCB(String parent, String brandName) {
        for (Map.Entry<String, Map<String, CheckBox>> entry : brandMaps.entrySet()) {
            if (parent.equals(entry.getKey())) {
                Map<String, CheckBox> map = entry.getValue();
                for (Map.Entry<String, CheckBox> entry1 : map.entrySet()) {
                    if (!brandName.equals(entry1.getKey())) {
                        entry1.getValue().setChecked(false);
                    }
                }
            }
        }
    }
}
