/*
 * Binds each ordered goods item in the nested order list: first photo, title, selected specs, SKU
 * price converted from cents, and quantity. isOver is fixed at construction and sets the appraise
 * view the same way for every row. The user model is read from shared preferences when the adapter
 * is created.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.OrderGoodsModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.List;

public class OrderManagerItemAdapter extends BaseQuickAdapter<OrderGoodsModel,BaseViewHolder>{
    boolean isOver  = false;
    UserModel um = (UserModel) SPHelper.readObj(MyApp.mContext,"usermodel");

    public OrderManagerItemAdapter(int layoutResId, List<OrderGoodsModel> data, boolean isOver) {
        super(layoutResId, data);
        this.isOver = isOver;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsModel item) {
        helper.setImageWithImageLoader(R.id.order_detail_icon, item.getPhoto().get(0));
        helper.setText(R.id.order_detail_name, item.getTitle());
        helper.setText(R.id.order_detail_sku, OtherUtils.tagSToString(item.getSelectedSpecs()));

        // The SKU price string holds cents; "899" parses to 899 and displays as ¥8.99, while a
        // non-integer string throws NumberFormatException.
        double price = Integer.parseInt(item.getSelectedSku().getPrice());
        helper.setText(R.id.order_detail_price, "¥"+price*1.0/100);
        helper.setText(R.id.order_detail_num, "数量 x" +item.getQuantity());
        // Both branches set the visibility explicitly, so a recycled holder never keeps the other
        // state.
        if (isOver){
            helper.setVisible(R.id.tv_appraise,true);
        }else {
            helper.setVisible(R.id.tv_appraise,false);
        }
    }

}
