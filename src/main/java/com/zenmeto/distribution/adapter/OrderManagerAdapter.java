/*
 * Renders an order list row by row: an order header, a status label with action buttons chosen
 * from the refund flag and status string, payment totals, and a nested list of the order's goods.
 * Button and checkbox clicks are forwarded to an OrderBtnClickListener. That listener must be set
 * through setOrderBtnClickListener before any click, or the handlers throw NullPointerException.
 * Each bind builds a new OrderManagerItemAdapter, and a tap on a goods item is turned into a tap
 * on the whole row.
 */
package com.zenmeto.distribution.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.OrderGoodsModel;
import com.zenmeto.distribution.model.OrderModel;

import java.util.List;

public class OrderManagerAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder>{

    /**
     * Kept alongside the list given to super; setOrderList replaces only this field, and convert
     * works from its own parameter instead.
     */
    List<OrderModel> data;
    int where;
    /**
     * This field and the next hold the most recently bound row's nested list and adapter; every
     * bind overwrites them.
     */
    RecyclerView recycler;
    OrderManagerItemAdapter adapter;
    OrderBtnClickListener listener;

    public OrderManagerAdapter(int layoutResId, List<OrderModel> data, int where) {
        super(layoutResId, data);
        this.data = data;
        this.where = where;
    }

    public void setOrderList(List<OrderModel> list){
        this.data = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderModel data) {
        //设置头布局
        holder.setImageWithImageLoader(R.id.order_manager_item_shop_icon,data.getShop().getPhoto());
        holder.setText(R.id.order_manager_item_shop_name, data.getOrder_no());
        holder.setText(R.id.order_manager_item_date, data.getCreate_time());
        holder.setText(R.id.create_time,data.getCreate_time());
        // The visibility of all four buttons is reset first so a reused holder starts from a known
        // layout; the branches below only adjust from this baseline.
        holder.setVisible(R.id.tv_btn_right,true);
        holder.setVisible(R.id.tv_btn_left,true);
        holder.setVisible(R.id.tv_btn_right_1,false);
        holder.setVisible(R.id.tv_btn_right_2,false);
        CheckBox item_check_box = holder.getView(R.id.item_check_box);
        // The checkbox is hidden, but its checked state and click handler are still kept in step
        // with the order.
        holder.setVisible(R.id.item_check_box,false);
        item_check_box.setChecked(data.isCheck());
        item_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, so the reported position follows later
                // inserts or removals.
                listener.orderSelect(holder.getAdapterPosition(),data,item_check_box);
            }
        });

        String stateStr = "";
        boolean isOver = false;
        // A refund status of "1" overrides the order status: both main buttons are hidden, only
        // tv_btn_right_2 shows, and the row counts as finished. equals throws if the refund status
        // is null.
        if (data.getRefund_status().equals("1")){
            holder.setText(R.id.tv_btn_left,"");
            holder.setText(R.id.tv_btn_right,"");
            holder.setVisible(R.id.tv_btn_right,false);
            holder.setVisible(R.id.tv_btn_left,false);
            holder.setVisible(R.id.tv_btn_right_1,false);
            holder.setVisible(R.id.tv_btn_right_2,true);
            stateStr = "交易关闭";
            isOver = true;
        }else {
            // Maps the status string to 0 through 3; any other value leaves -1, no branch below
            // runs, and the state text stays empty.
            int status = -1;
            switch (data.getStatus()){
                case "unpaid":
                    status = 0;
                    break;
                case "paid":
                    status = 1;
                    break;
                case "delivered":
                    status = 2;
                    break;
                case "received":
                    status = 3;
                    break;

            }
            // For example, "delivered" maps to 2, so both main buttons keep the visibility from
            // the reset and get new texts.
            if (status == 0){//待支付
                holder.setText(R.id.tv_btn_left,"取消订单");
                holder.setText(R.id.tv_btn_right,"去付款");
                stateStr = "待支付";
            }else if (status == 1){//已付款
                holder.setText(R.id.tv_btn_left,"申请退款");
                holder.setVisible(R.id.tv_btn_left,false);
                holder.setText(R.id.tv_btn_right,"等待发货");
                holder.setVisible(R.id.tv_btn_right,false);
                // Paid orders hide both main buttons and show only tv_btn_right_1.
                holder.setVisible(R.id.tv_btn_right_1,true);
                stateStr = "已付款";
            }else if (status == 2){//已发货
                holder.setText(R.id.tv_btn_left,"查看物流");
                holder.setText(R.id.tv_btn_right,"确认收货");
                stateStr = "已发货";
            }else if (status == 3){//交易完成
                holder.setText(R.id.tv_btn_left,"查看物流");
                holder.setText(R.id.tv_btn_right,"评价");
                holder.setVisible(R.id.tv_btn_right,false);
                holder.setVisible(R.id.tv_btn_right_2,false);
                stateStr = "交易完成";
                // isOver is passed to the nested adapter, where it turns on the appraise view for
                // each goods row.
                isOver = true;
            }

        }

        // Button visibility is reset above; text is set per branch only, so a reused holder keeps
        // text from a branch not taken.
        holder.setText(R.id.order_manager_item_state,stateStr);
        //商品数量
        holder.setText(R.id.order_manager_item_num,"共"+data.getItems().size()+"件商品");


        //价格
        holder.setText(R.id.order_manager_item_all_price,"实付款：¥"+data.getTotal_price()*1.0/100+
                "（运费："+(data.getExpress_fee()*1.0/100)+"）");

        // Totals on the previous lines are in cents: a total_price of 2500 and an express_fee of
        // 300 display as 25.0 and 3.0.
        TextView leftBtn = holder.getView(R.id.tv_btn_left);
        TextView rightBtn = holder.getView(R.id.tv_btn_right);
        // Listeners are set again on every bind, replacing those from the holder's previous order,
        // so a click reports the order currently shown.
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.leftBtnClick(holder.getAdapterPosition(),data);
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.rightBtnClick(holder.getAdapterPosition(),data);
            }
        });

        //设置body布局
        final List<OrderGoodsModel> bodyData = data.getItems();
        // The nested recycler gets a fresh layout manager and adapter on every bind; the isOver
        // value chosen above decides whether its rows show the appraise view.
        recycler = holder.getView(R.id.order_manager_item_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(MyApp.mContext));
        adapter = new OrderManagerItemAdapter(R.layout.order_detail_items,bodyData,isOver);
        recycler.setAdapter(adapter);

        MLogHelper.i("商品信息",bodyData.toString());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a goods item triggers the row's ll_item_order_manage click, so it acts
                // like a tap on the order itself.
                holder.getView(R.id.ll_item_order_manage).performClick();
            }
        });

    }


    public void setOrderBtnClickListener(OrderBtnClickListener listener){
        this.listener = listener;
    }




    /**
     * orderSelect receives the checkbox so the caller can read or change its state; the left and
     * right callbacks carry the order whose button was tapped.
     */
    public interface OrderBtnClickListener{
        void orderSelect(int position,OrderModel data,CheckBox checkBox);
        void leftBtnClick(int position, OrderModel data);
        void rightBtnClick(int position, OrderModel data);
    }
}
