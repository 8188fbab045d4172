/*
 * Draws SortFragment's left-hand category list. The row whose position equals the fragment's
 * public post field gets a grey background and a coloured line; every other row is painted white.
 */
package com.zenmeto.distribution.adapter;

import android.support.v4.app.ActivityCompat;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.fragment.SortFragment;
import com.zenmeto.distribution.model.GoodsSortModel;

import java.util.ArrayList;
import java.util.List;

public class FenLeiLeftAdapter extends BaseQuickAdapter<GoodsSortModel,BaseViewHolder> {
    SortFragment act;
    /**
     * Every bind appends its holder, so this list grows with scrolling and can hold the same
     * holder more than once.
     */
    public List<BaseViewHolder> holders = new ArrayList<>();
    public FenLeiLeftAdapter(int layoutResId, List<GoodsSortModel> data, SortFragment act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsSortModel item) {
        holders.add(helper);
        MLogHelper.i("left_cy_text","left_cy_text");
        helper.setText(R.id.left_cy_text, item.getCate_name());
        // The highlight is decided only during binding, so a change to act.post shows only after
        // the rows are bound again. With post 2, only the third row is grey.
        if (helper.getLayoutPosition() == act.post){
            helper.setBackgroundColor(R.id.ll_left_item, ActivityCompat.getColor(MyApp.mContext,R.color.back_gray));
            helper.setBackgroundColor(R.id.left_cy_line,ActivityCompat.getColor(MyApp.mContext,R.color.title_back));
        }else {
            helper.setBackgroundColor(R.id.ll_left_item,ActivityCompat.getColor(MyApp.mContext,R.color.white));
            helper.setBackgroundColor(R.id.left_cy_line,ActivityCompat.getColor(MyApp.mContext,R.color.white));
        }
    }
}
