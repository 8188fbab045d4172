/*
 * Lists coupons in one of two styles, chosen once by the isGet flag given to the constructor. The
 * flag sets which side line shows and whether the claim button appears; amount, description,
 * expiry date and spending threshold are then filled in.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.MTimeHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.GouponModel;

import java.util.List;

public class GetGouponAdapter extends BaseQuickAdapter<GouponModel,BaseViewHolder> {
    /**
     * Must not be null, because the if in convert unboxes it.
     */
    Boolean isGet;
    public GetGouponAdapter(int layoutResId, List<GouponModel> data,Boolean isGet) {
        super(layoutResId, data);
        this.isGet = isGet;
    }

    @Override
    protected void convert(BaseViewHolder helper, GouponModel item) {
        if (isGet) {
            helper.setVisible(R.id.line_left,false);
            helper.setVisible(R.id.line_right,true);
            helper.setVisible(R.id.goupon_get,true);
        }else {
            helper.setVisible(R.id.line_left,true);
            helper.setVisible(R.id.line_right,false);
            helper.setVisible(R.id.goupon_get,false);
        }
        // amount and condition are strings of hundredths: "500" shows as ￥5.0, and a condition of
        // "10000" shows as 满100.0可用. Text that is not a number makes Integer.parseInt throw
        // NumberFormatException.
        helper.setText(R.id.goupon_count,"￥"+Integer.parseInt(item.getAmount())*1.0/100);
        helper.setText(R.id.goupon_intro, item.getDescription());
        helper.setText(R.id.goupon_time, "有效期至" + MTimeHelper.timeStr2Str(item.getExpire_time(),"yyyy-MM-dd"));
        helper.setText(R.id.goupon_condition, "满"+Integer.parseInt(item.getCondition())*1.0/100+"可用");
        helper.addOnClickListener(R.id.goupon_get);
    }
}
