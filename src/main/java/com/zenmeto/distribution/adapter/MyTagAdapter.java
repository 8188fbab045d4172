/*
 * Wraps a flow-layout tag adapter for one tag group. Each selection and deselection is forwarded
 * to a shared listener along with the group's parentId, so one listener can tell groups apart.
 * Subclasses still supply the tag view itself.
 */
package com.zenmeto.distribution.adapter;

import android.view.View;

import com.zenmeto.distribution.listener.MyTagSelectListener;
import com.zenmeto.distribution.model.TagModel;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public abstract class MyTagAdapter extends TagAdapter<TagModel>{
    MyTagSelectListener listener;
    List<TagModel> mDatas;
    int parentId;
    public MyTagAdapter(List<TagModel> datas, int parentId, MyTagSelectListener listener) {
        super(datas);
        this.mDatas = datas;
        this.listener = listener;
        this.parentId = parentId;
    }


    @Override
    public void onSelected(int position, View view) {
        // The superclass call runs first, then the model at the same index is reported; positions
        // index the same list that was passed to super.
        super.onSelected(position, view);
        TagModel model = mDatas.get(position);
        listener.onSelect(parentId,model);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        TagModel model = mDatas.get(position);
        listener.onUnSelect(parentId,model);
    }


}
