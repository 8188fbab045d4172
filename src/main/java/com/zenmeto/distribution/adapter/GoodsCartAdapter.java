/*
 * Shows a sectioned cart in which each header carries an icon and a title. Each goods row shows
 * the photo, title, selected specs, quantity and SKU price, with a check box and minus/plus
 * buttons. The adapter updates the shown quantity itself and reports every change and tick to the
 * MyGoodsCartListener, which must be set through setMyGoodsCartListener before any tap, or the
 * call throws NullPointerException. Each callback gets a new TempOrderModel built from the goods
 * id, the count, the parsed SKU price and the SKU name.
 */
package com.zenmeto.distribution.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseSectionQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.GoodsCartSection;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.List;

public class GoodsCartAdapter extends BaseSectionQuickAdapter<GoodsCartSection,BaseViewHolder> {
    /**
     * Holds the first holder bound and is never replaced after that.
     */
    BaseViewHolder holder;
    MyGoodsCartListener listener;
    /**
     * layoutResId is for goods rows and sectionHeadResId is for section headers.
     */
    public GoodsCartAdapter(int layoutResId, int sectionHeadResId, List<GoodsCartSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }



    @Override
    protected void convertHead(final BaseViewHolder helper, final GoodsCartSection item) {
        helper.setImageWithImageLoader(R.id.order_detail_header_icon,item.headerIcon);
        helper.setText(R.id.order_detail_header_name,item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsCartSection item) {
        if (holder == null)
            this.holder = helper;
        helper.setImageWithImageLoader(R.id.goods_cart_item_icon, (String) item.t.getPhoto().get(0));
        helper.setText(R.id.goods_cart_item_name, item.t.getTitle());
        helper.setText(R.id.goods_cart_item_sku, OtherUtils.tagSToString(item.t.getSelectedSpecs()));
        helper.setText(R.id.goods_cart_item_num, ""+item.t.getQuantity());
        // The SKU price is a string of hundredths: "2550" shows as ¥25.5.
        helper.setText(R.id.goods_cart_item_price, "¥"+Integer.parseInt( item.t.getSelectedSku().getPrice())*1.0/100);
        helper.addOnClickListener(R.id.goods_cart_item_jian);
        helper.addOnClickListener(R.id.goods_cart_item_jia);
        final TextView tv_num = (TextView) helper.getView(R.id.goods_cart_item_num);
        TextView tv_jian = (TextView) helper.getView(R.id.goods_cart_item_jian);
        TextView tv_jia = (TextView) helper.getView(R.id.goods_cart_item_jia);
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.goods_cart_item_check_box);
        checkBox.setChecked(item.t.isCheck());
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the TextView, not from item.t, so the text must stay
                // a plain integer.
                String s_count = tv_num.getText().toString();
                int i_count = Integer.parseInt(s_count);
                // 1 is the floor, so minus at 1 does nothing. Otherwise "3" becomes "2", and the
                // listener gets flag 1, the checked state and a TempOrderModel with count 2.
                if (i_count == 1){
                    return;
                }else {
                    int p = i_count - 1;
                    // Only the TextView and the callback see the new count; item.t keeps its
                    // quantity, so a rebind shows item.t.getQuantity() unless the listener updates
                    // it.
                    tv_num.setText(p+"");
                    listener.onGoodsCountChange(1, checkBox.isChecked(), new TempOrderModel(item.t.getGoods_id(), p,
                            Integer.parseInt( item.t.getSelectedSku().getPrice()), item.t.getSelectedSku().getName()),helper.getAdapterPosition(),item.t.getSelectedSku().getName());
                }
            }
        });

        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_count = tv_num.getText().toString();
                int i_count = Integer.parseInt(s_count);
                // There is no upper limit; flag 0 marks an increase.
                int p = i_count + 1;
                tv_num.setText(p+"");
                listener.onGoodsCountChange(0,checkBox.isChecked(), new TempOrderModel(item.t.getGoods_id(), p,
                        Integer.parseInt( item.t.getSelectedSku().getPrice()), item.t.getSelectedSku().getName()),helper.getAdapterPosition(),item.t.getSelectedSku().getName());
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so this is already the new
                // state.
                boolean isCheck = ((CheckBox)v).isChecked();
                MLogHelper.i("isCheck",""+isCheck);
                String s_count = tv_num.getText().toString();
                int i_count = Integer.parseInt(s_count);
                listener.onGoodsCheckChange(isCheck, new TempOrderModel(item.t.getGoods_id(), i_count,
                        Integer.parseInt( item.t.getSelectedSku().getPrice()), item.t.getSelectedSku().getName()));
            }
        });
    }

    /**
     * isJianOrJia is 1 for minus and 0 for plus; position is the holder's adapter position at the
     * moment of the tap.
     */
    public interface MyGoodsCartListener{
        void onGoodsCountChange(int isJianOrJia,boolean isChecked,TempOrderModel goods,int position,String skuName);
        void onGoodsCheckChange(boolean isChecked,TempOrderModel goods);
    }

    public void setMyGoodsCartListener(MyGoodsCartListener listener){
        this.listener = listener;
    }
}
