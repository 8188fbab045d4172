/*
 * Binds one history row whose layout depends on typeStr, which is fixed for the whole list when
 * the adapter is built. "score" shows points, "money" shows coins or yuan, "pay" shows a payment
 * breakdown, and "withdraw" shows a withdrawal with its review state. Amount strings are parsed as
 * integer cents and divided by 100, so "250" shows as 2.5. Any other typeStr only applies the two
 * visibility defaults.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.MTimeHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.ScoreDetailModel;

import java.util.List;

public class ScoreDetailListAdapter extends BaseQuickAdapter<ScoreDetailModel, BaseViewHolder> {
    String typeStr;

    public ScoreDetailListAdapter(int layoutResId, List<ScoreDetailModel> data, String typeStr) {
        super(layoutResId, data);
        this.typeStr = typeStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreDetailModel item) {
        // Visibility is reset on every bind because holders are recycled and the pay branch swaps
        // which of these two views is shown.
        helper.setVisible(R.id.score_detail_score, true);
        helper.setVisible(R.id.score_detail_money, false);
        if ("score".equals(typeStr)) {
            helper.setText(R.id.score_detail_reason, item.getRemark());
            helper.setText(R.id.score_detail_score, item.getIntegral());
            helper.setText(R.id.score_detail_time, MTimeHelper.timeStr2Str(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        } else if ("money".equals(typeStr)) {
            helper.setText(R.id.score_detail_reason, item.getRemark());
            if ("money".equals(item.getMtype())) {
                helper.setText(R.id.score_detail_score, item.getMoney() + "秀币");
            } else {
                // Integer.parseInt throws NumberFormatException on a null or non-numeric value; a
                // value of 1999 shows as 19.99元.
                int money = Integer.parseInt(item.getMoney());
                helper.setText(R.id.score_detail_score, money * 1.00 / 100 + "元");
            }
            helper.setText(R.id.score_detail_time, MTimeHelper.timeStr2Str(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        } else if ("pay".equals(typeStr)) {
            helper.setVisible(R.id.score_detail_score, false);
            helper.setVisible(R.id.score_detail_money, true);
            helper.setText(R.id.score_detail_reason, item.getRemark());
            int amount = Integer.parseInt(item.getAmount());
            int voucher_amount = Integer.parseInt(item.getVoucher_amount());
            int integral_amount = Integer.parseInt(item.getIntegral_amount());
            int original_amount = Integer.parseInt(item.getOriginal_amount());
            // All four amounts are in cents. Amount 1500, voucher 300, integral 200 and original
            // 2000 show as 15.0, 3.0, 2.0 and 20.0.
            helper.setText(R.id.score_detail_money, "支付金额:" + amount * 1.00 / 100 + " 代金券抵消:" + voucher_amount * 1.00 / 100
                    + "\n积分抵销:" + integral_amount * 1.00 / 100 + " 订单金额:" + original_amount * 1.00 / 100);
            helper.setText(R.id.score_detail_score, amount * 1.00 / 100 + "元");
            helper.setText(R.id.score_detail_time, MTimeHelper.timeStr2Str(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        } else if ("withdraw".equals(typeStr)) {
            int amount = Integer.parseInt(item.getAmount());
            helper.setText(R.id.score_detail_reason, "提现" + amount * 1.00 / 100 + "元");
            // "pending" shows 审核中 and "passed" shows 批准. Every other status, including null, shows
            // 拒绝.
            helper.setText(R.id.score_detail_score, "pending".equals(item.getStatus()) ? "审核中" : "passed".equals(item.getStatus()) ? "批准 " : "拒绝");
            // Withdraw rows take their time from getCreated_at, while the other types use
            // getCreate_time.
            helper.setText(R.id.score_detail_time, MTimeHelper.timeStr2Str(item.getCreated_at(), "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
