/*
 * Confirms and pays for the orders stored under "order_model_list". It lists each order's shop and
 * goods, shows the first order's receiving address, and recomputes the total whenever the coupon
 * or points change. An address change goes to AddressListActivity for a result, then to the
 * server. The coupon arrives as an EventBus GouponModel, and points and payment go through
 * HttpTasks to the shared handler. voucherId and integral hold the current choices and are sent
 * with payGoods. EventBus is registered in initViews and unregistered in onDestroy.
 */
package com.zenmeto.distribution.views;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.OrderDetailAdapter;
import com.zenmeto.distribution.custom.MyDialogs;
import com.zenmeto.distribution.custom.OrderMoreEventMsg;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AddressModel;
import com.zenmeto.distribution.model.GouponModel;
import com.zenmeto.distribution.model.MyScoreModel;
import com.zenmeto.distribution.model.OrderDetailSection;
import com.zenmeto.distribution.model.OrderGoodsModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.PayModel;
import com.zenmeto.distribution.utils.OtherUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm order: the orders saved under "order_model_list", their address, a coupon and points,
 * then WeChat payment. Closes with RESULT_OK once WeChat reports the payment done.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onActivityResult checks this request code to tell the address picker's reply apart from any
     * other result.
     */
    private static final int REQUEST_ADDRESS = 1;

    /**
     * Read once in initViews and summed or indexed everywhere else; orders.get(0) below requires
     * it to be non-empty.
     */
    List<OrderModel> orders;
    /**
     * Ids of all orders joined into one value by OtherUtils, sent to the coupon picker, the
     * address change and the payment.
     */
    String orderIds;
    /**
     * address is what is shown and what pay checks. pickedAddress keeps the picker's choice until
     * the server replies, and is shown if that reply carries no address.
     */
    AddressModel address, pickedAddress;
    /**
     * Empty means no coupon; it is sent as-is to payGoods.
     */
    String voucherId = "";
    /**
     * Coupon amount in the same unit as the order totals, subtracted in showTotal.
     */
    int couponAmount;
    /**
     * Points to spend, kept as the text the dialog returned; "0" means none.
     */
    String integral = "0";
    /**
     * Set only after the points dialog confirms; until then showTotal ignores integral.
     */
    MyScoreModel scoreModel;
    /**
     * Created on first use, then reused by showLoadDia.
     */
    DialogPlus loadDia;

    TextView address_name, address_phone, address_detail, address_none, coupon_text, score_text, total_price;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("确认订单");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        // Registered before anything else, so the coupon and payment events posted to this screen
        // are delivered.
        EventBus.getDefault().register(this);
        // Read under the same key the order list is stored with; a null result would fail in the
        // loop below.
        orders = (List<OrderModel>) SPHelper.readObj(mActivity, "order_model_list");
        orderIds = OtherUtils.orderIdsToString(orders);
        address_name = (TextView) findViewById(R.id.order_detail_address_name);
        address_phone = (TextView) findViewById(R.id.order_detail_address_phone);
        address_detail = (TextView) findViewById(R.id.order_detail_address_detail);
        address_none = (TextView) findViewById(R.id.order_detail_address_none);
        coupon_text = (TextView) findViewById(R.id.order_detail_coupon_text);
        score_text = (TextView) findViewById(R.id.order_detail_score_text);
        total_price = (TextView) findViewById(R.id.order_detail_total_price);
        findViewById(R.id.order_detail_address).setOnClickListener(this);
        findViewById(R.id.order_detail_coupon).setOnClickListener(this);
        findViewById(R.id.order_detail_score).setOnClickListener(this);
        findViewById(R.id.order_detail_pay).setOnClickListener(this);

        // Flattens the orders into one list for the sectioned adapter: a header (shop photo and
        // name), then one row per goods item. For example, two orders with 2 and 1 items give 5
        // rows.
        List<OrderDetailSection> sections = new ArrayList<>();
        for (OrderModel order : orders) {
            sections.add(new OrderDetailSection(true, order.getShop().getPhoto(), order.getShop().getShop_name()));
            for (OrderGoodsModel goods : order.getItems()) sections.add(new OrderDetailSection(goods));
        }
        RecyclerView recycler = (RecyclerView) findViewById(R.id.order_detail_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        recycler.setAdapter(new OrderDetailAdapter(R.layout.order_detail_items, R.layout.order_detail_header_item, sections));

        // The first order's receiving address stands for all orders; a null address shows only the
        // "no address" hint.
        showAddress(orders.get(0).getReceive_addr());
        showTotal();
    }

    /**
     * Stores the address that pay relies on and switches between the hint and the three detail
     * fields. On null, the old texts are left unchanged.
     */
    private void showAddress(AddressModel am) {
        address = am;
        address_none.setVisibility(am == null ? View.VISIBLE : View.GONE);
        if (am == null) return;
        address_name.setText(am.getName());
        address_phone.setText(am.getMobile());
        address_detail.setText(OtherUtils.getAddress(am));
    }

    /** Sum of the orders (cents) less the coupon and the points (points x proportion yuan each). */
    private void showTotal() {
        // Example: orders of 5000 and 3000 give 8000; a coupon of 1000 leaves 7000.
        double total = 0;
        for (OrderModel order : orders) total += order.getTotal_price();
        total -= couponAmount;
        // Points become yuan through the proportion, then cents through x100. For example, 100
        // points at proportion "0.01" take off 100, leaving 6900.
        if (scoreModel != null) total -= Integer.parseInt(integral) * Double.parseDouble(scoreModel.getProportion()) * 100;
        // Clamped at 0 so that large deductions show ¥0, then divided by 100, so 6900 is shown as
        // 69 yuan.
        total_price.setText("¥" + OtherUtils.doubleToString(Math.max(total, 0) / 100));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.order_detail_address:
                // AddressListActivity returns the picked address unless its "message" is "666".
                startActivityForResult(new Intent(mActivity, AddressListActivity.class).putExtra("message", "order"), REQUEST_ADDRESS);
                break;
            case R.id.order_detail_coupon:
                // The choice comes back as an EventBus event handled in onCouponSelected, not as
                // an activity result.
                GActHelper.startAct(mActivity, SelectCouponActivity.class, orderIds);
                break;
            case R.id.order_detail_score:
                // The handler turns the reply into the points dialog; no loading dialog is shown
                // for this request.
                HttpTasks.getMyScore(handler);
                break;
            case R.id.order_detail_pay:
                // Only the address is required; the coupon and points go with whatever values they
                // currently hold.
                if (address == null) {
                    MToastHelper.showShort(mActivity, "请选择收货地址");
                    return;
                }
                showLoadDia();
                // The handler dismisses the loading dialog on reply. A reply carrying a PayModel
                // starts WeChat pay, and completion arrives later through onPaid.
                HttpTasks.payGoods(handler, "wx_app", orderIds, voucherId, integral);
                break;
        }
    }

    private void showLoadDia() {
        if (loadDia == null) {
            loadDia = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                @Override
                public void onBackPressed(DialogPlus dialog) {
                    // Back only hides the dialog; the request keeps running and its reply is still
                    // handled.
                    dialog.dismiss();
                }
            });
        } else {
            loadDia.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply with no data leaves the current address as it is.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            // The address arrives as JSON under "addressModel". It is shown only after the server
            // reply for the order address change.
            pickedAddress = new Gson().fromJson(data.getStringExtra("addressModel"), AddressModel.class);
            showLoadDia();
            HttpTasks.alertOrderAddress(handler, orderIds, pickedAddress.getAddr_id());
        }
    }

    /** Coupon picked in SelectCouponActivity; id "null" means no coupon. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponSelected(GouponModel coupon) {
        // Clearing resets both the id and the amount, so the payment and the shown total stay in
        // step.
        if ("null".equals(coupon.getId())) {
            voucherId = "";
            couponAmount = 0;
            coupon_text.setText("不使用优惠券");
        } else {
            voucherId = coupon.getId();
            // The amount is parsed as whole cents; for example, "500" shows as 5 yuan off and
            // lowers the total by 500.
            couponAmount = Integer.parseInt(coupon.getAmount());
            coupon_text.setText("-¥" + OtherUtils.doubleToString(couponAmount / 100.0));
        }
        showTotal();
    }

    /** Posted by WXPayEntryActivity when WeChat reports the payment done. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaid(OrderMoreEventMsg msg) {
        // RESULT_OK tells the screen that started this one that the payment finished.
        setResult(RESULT_OK);
        AppMgr.getInstance().closeAct(mActivity);
    }

    /**
     * Receives every HttpTasks reply on the main thread, told apart by msg.what. 10048 follows the
     * address change, 10139 carries a MyScoreModel, 10043 a PayModel, and 10000 an ErrModel whose
     * message is toasted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The points dialog is asked for without the loading dialog: DialogPlus does not show
            // one dialog while another is still closing.
            if (loadDia != null && msg.what != 10139) loadDia.dismiss();
            switch (msg.what) {
                case 10048:
                    // A reply without an address object falls back to the address the user picked.
                    showAddress(msg.obj != null ? (AddressModel) msg.obj : pickedAddress);
                    break;
                case 10139:
                    final MyScoreModel msm = (MyScoreModel) msg.obj;
                    MyDialogs.showScoreDia(mActivity, msm, new MyDialogs.MyScoreListener() {
                        @Override
                        public void setScore(DialogPlus dp, String score) {
                            dp.dismiss();
                            // Set only when the user confirms, so a dismissed dialog leaves the
                            // total unchanged.
                            scoreModel = msm;
                            // Empty input counts as 0 points.
                            integral = TextUtils.isEmpty(score) ? "0" : score;
                            score_text.setText("0".equals(integral) ? "不使用积分" : "使用" + integral + "积分");
                            showTotal();
                        }
                    });
                    break;
                case 10043:
                    PayModel payModel = (PayModel) msg.obj;
                    // Hands the server's payment parameters to WeChat; the outcome comes back
                    // through onPaid.
                    OtherUtils.wechatPay(payModel.getParam_obj());
                    break;
                case 10000:
                    MToastHelper.showShort(mActivity, ((ErrModel) msg.obj).getMessage());
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to this closed screen and from keeping a
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
