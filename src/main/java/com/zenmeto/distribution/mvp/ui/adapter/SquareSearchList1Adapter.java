/*
 * Feeds a two-level expandable list from a list of SquareSearchList1Entity: each entity is one
 * group, drawn as a title row, and the items of its getList1() are that group's children. Each
 * child row holds a RecyclerView of pictures and a text view whose click opens
 * TrendsDetailActivity. The constructor and flashData keep the caller's list object itself rather
 * than a copy, so flashData followed by notifyDataSetChanged is the refresh path. Group and child
 * rows are recycled through holder objects kept in each view's tag.
 */
package com.zenmeto.distribution.mvp.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.TotalImageAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.CustomLinearLayoutManager;
import com.zenmeto.distribution.model.PictureModel;
import com.zenmeto.distribution.mvp.model.entity.SquareSearchList1Entity;
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表
 */
public class SquareSearchList1Adapter extends BaseExpandableListAdapter {
    /**
     * Replaced by the constructor argument; a null list makes getGroupCount throw a
     * NullPointerException.
     */
    private ArrayList<SquareSearchList1Entity> data_list = new ArrayList<>();
    /**
     * Built from MyApp.mContext, the application context, not from an activity.
     */
    private LayoutInflater mInflater;

    public SquareSearchList1Adapter(ArrayList<SquareSearchList1Entity> data_list) {
        mInflater = LayoutInflater.from(MyApp.mContext);
        this.data_list = data_list;
    }

    /**
     * Swaps the backing list and asks the list view to query counts and rows again.
     */
    public void flashData(ArrayList<SquareSearchList1Entity> data_list) {
        this.data_list = data_list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getList1() must be non-null; an empty list gives a group with no children.
        return this.data_list.get(groupPosition).getList1().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getList1().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of group 0 and of group 1 both get id 0,
        // so they are unique only within a group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A null convertView means a new row is inflated and its title view cached in the tag;
        // otherwise the cached holder is reused and only the text is rebound.
        HodlerViewFather groupHolder = null;
        if (convertView == null) {
            groupHolder = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.adapter_square_search1_list_head, parent, false);
            groupHolder.titlev = convertView.findViewById(R.id.tv_adapter_square_list_head_name);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (HodlerViewFather) convertView.getTag();
        }
        // Set on every bind, since a recycled row still shows its previous group's title.
        groupHolder.titlev.setText(data_list.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Same recycling as the group row: inflate and cache the two views once, then reuse them
        // from the tag.
        HolderView holder = null;
        if (convertView == null) {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.adapter_child_square_list2, parent, false);
            holder.imgView = convertView.findViewById(R.id.rv_adapter_child_square2);
            holder.descView = convertView.findViewById(R.id.tv_adapter_child_square2_detail);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // Rebuilt on every bind with nine entries, whatever the group or child position, so every
        // child row shows the same nine pictures.
        List<PictureModel> list = new ArrayList<>();
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        list.add(new PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"));
        // Nested scrolling is off so scroll gestures go to the outer list rather than the inner
        // picture list.
        holder.imgView.setNestedScrollingEnabled(false);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(3, GridLayoutManager.VERTICAL, false);
        holder.imgView.setLayoutManager(manager);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps the
        // previous child's pictures.
        TotalImageAdapter adapter = new TotalImageAdapter(R.layout.info_image_item, list);
        holder.imgView.setAdapter(adapter);
        // The listener is replaced on each bind; only the context and activity class are passed,
        // so nothing about the tapped row reaches the detail screen through this call.
        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GActHelper.startAct(MyApp.mContext, TrendsDetailActivity.class);
            }
        });
        return convertView;
    }


    /**
     * 图标或文字信息展示区
     */
    private class HolderView {
        /**
         * Picture list of a child row, filled in getChildView.
         */
        RecyclerView imgView;
        TextView descView;

        TextView titleView;
    }

    /**
     * Cached views of a group row, stored as the row's tag.
     */
    private class HodlerViewFather {
        TextView titlev;
        ImageView group_state;
    }
}
