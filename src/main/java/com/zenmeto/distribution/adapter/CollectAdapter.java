/*
 * Fills one row of the collected-goods list from the goods inside each MyCollectModel: first
 * photo, title, price and sold count. The delete button is passed to the adapter's child-click
 * listener.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.MyCollectModel;
import com.zenmeto.distribution.model.UserModel;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<MyCollectModel,BaseViewHolder> {
    /**
     * Read from stored preferences under the key "usermodel" once, when the adapter is created.
     */
    UserModel um = (UserModel) SPHelper.readObj(MyApp.mContext,"usermodel");
    public CollectAdapter(int layoutResId, List<MyCollectModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectModel item) {
        helper.setImageWithImageLoader(R.id.collect_item_icon, (String) item.getGoods().getPhoto().get(0));
        helper.setText(R.id.collect_item_name,item.getGoods().getTitle());
        // The price is in hundredths: 1999 shows as ¥19.99, and 1000 as ¥10.0 because the double
        // is printed as it is.
        helper.setText(R.id.collect_item_price,"¥"+item.getGoods().getPrice() *1.0/100);
        helper.setText(R.id.collect_item_soldnum, "已售"+item.getGoods().getSold_num() + "件");
        helper.addOnClickListener(R.id.collect_btn_delete);
    }
}
