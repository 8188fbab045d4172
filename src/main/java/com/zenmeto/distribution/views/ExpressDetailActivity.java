/*
 * Shows tracking details for one shipment, using an ExpressModel that was saved earlier under the
 * "expressModel" key through SPHelper. initViews reads that object once and fills the header: shop
 * photo, state, carrier name and tracking number. It then hands the trace list to ExpressAdapter
 * in a reversed RecyclerView. initTitleBar sets up the back arrow and title from the views
 * inherited from BaseActivity, and onClick closes the screen through AppMgr when that arrow is
 * tapped.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.ExpressAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.ExpressModel;
import com.zenmeto.distribution.model.ExpressTracesModel;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null when nothing readable is stored under "expressModel"; initViews then leaves the header
     * views unset and shows an empty list.
     */
    ExpressModel em;

    ImageView express_icon;
    TextView express_state, express_name, express_num, express_phone;
    RecyclerView express_recycler;
    ExpressAdapter adapter;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_express_detail;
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
        middle_text1.setText("物流查询");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Nothing in this class writes this key, so the object must be stored before the activity
        // starts. If the stored object is not an ExpressModel, the cast throws ClassCastException.
        em = (ExpressModel) SPHelper.readObj(mActivity, "expressModel");
        express_icon = (ImageView) findViewById(R.id.express_icon);
        express_state = (TextView) findViewById(R.id.express_state);
        express_name = (TextView) findViewById(R.id.express_name);
        express_num = (TextView) findViewById(R.id.express_num);
        express_phone = (TextView) findViewById(R.id.express_phone);
        express_recycler = (RecyclerView) findViewById(R.id.express_recycler);

        if (em != null) {
            MyApp.getImageLoader().displayImage(em.getOrder().getShop().getPhoto(), express_icon);
            express_state.setText("物流状态：" + em.getExpress().getState());
            express_name.setText("物流公司：" + em.getExpress().getShipperName());
            express_num.setText(em.getOrder().getExpress_no());
        }

        // The empty-list fallback still gives the layout manager and the adapter a valid list when
        // em is null.
        List<ExpressTracesModel> datas = em != null ? em.getExpress().getTraces() : new ArrayList<ExpressTracesModel>();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // With reverse layout, index 0 is drawn at the bottom, and scrolling to size - 1 brings
        // the last trace into view at the top. For example, with 5 traces, position 4 is shown
        // first.
        manager.setReverseLayout(true);
        manager.scrollToPosition(datas.size() - 1);
        express_recycler.setLayoutManager(manager);

        adapter = new ExpressAdapter(R.layout.express_item, datas);
        express_recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_icon) {
            AppMgr.getInstance().closeAct(mActivity);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so its
     * messages are handled on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 10000:
                    ErrModel err = (ErrModel) msg.obj;
                    err.getError_code();
                    break;
            }
        }
    };
}
