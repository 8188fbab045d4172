/*
 * Shows the user's saved addresses in a RecyclerView filled by HttpTasks.getAddress, and lets each
 * row be marked default, edited in AddAddressActivity, or deleted after confirmation. Each change
 * (default toggle, confirmed delete, or a RESULT_OK return from AddAddressActivity for request
 * 212) triggers another getAddress call, and the handler's list message replaces both addrDatas
 * and the adapter data. When the "message" extra is not "666", tapping a row returns that address
 * to the caller as JSON. A loading dialog created in initViews is reshown for each reload and
 * dismissed when the list arrives.
 */
package com.zenmeto.distribution.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.AddressListAdapter;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AddressModel;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView recyclerView;
    AddressListAdapter adapter;
    /**
     * Listeners index into this list by adapter position, so the handler reassigns it together
     * with the adapter data to keep both pointing at the same list.
     */
    List<AddressModel> addrDatas;
    DialogPlus dialogPlus;
    /**
     * Built on the first delete and reused afterwards with show().
     */
    DialogPlus deleteDia;
    // 删除对话框确认时要删除的地址
    AddressModel deleteModel;
    TextView add_address;
    /**
     * Value of the "message" extra; it decides whether tapping a row returns it.
     */
    String where;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("收货地址管理");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

        where = getIntent().getStringExtra("message");

        addrDatas = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.address_recycler);
        add_address = (TextView) findViewById(R.id.add_address);

        add_address.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new AddressListAdapter(R.layout.address_list_item, addrDatas);

        //item中子条目点击事件(条目删除) 条目默认地址 编辑
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Position comes from the adapter, which shares addrDatas, so it maps directly to
                // the model shown in that row.
                final AddressModel am = addrDatas.get(position);

                switch (view.getId()) {

                    case R.id.address_list_is_default:
                        // The checkbox has already toggled when this runs, so its new state is
                        // written as is_default 1 or 0 and the whole model is sent as an update.
                        boolean isDefault = ((CheckBox) view).isChecked();
                        if (isDefault){
                            am.setIs_default(1);
                        }else {
                            am.setIs_default(0);
                        }
                        HttpTasks.alertAddress(handler,am);
                        break;

                    case R.id.address_list_edit:

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("alertModel", am);
                        // Request code 212 is the one onActivityResult checks before reloading.
                        GActHelper.startActForResult(mActivity, AddAddressActivity.class, 212, bundle);

                        break;

                    case R.id.address_list_delete:

                        // Saved in a field because the dialog's listener is created only once;
                        // capturing the local am would tie every later confirmation to the first
                        // row deleted.
                        deleteModel = am;
                        if (deleteDia == null) {
                            deleteDia = MDiaLogHelper.showTipDia(mActivity, "删除地址", "(Y/N?)", "取消", "确定", false, new MDiaLogHelper.OnMyTipDiaListener() {
                                @Override
                                public void OnLeftClick(DialogPlus dialog, View clickView) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void OnRightClick(DialogPlus dialog, View clickView) {
                                    // The dialog stays open here and is dismissed in the handler
                                    // once the delete reply arrives.
                                    HttpTasks.deleteAddress(handler, deleteModel.getAddr_id());
                                }
                            }, new OnBackPressListener() {
                                @Override
                                public void onBackPressed(DialogPlus dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            deleteDia.show();
                        }

                        break;

                }
                return false;
            }
        });
        //item 点击事件(选中地址)
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //666 用于管理地址 不用于选定地址
                if (where.equals("666")) return;

                AddressModel am = addrDatas.get(position);
                Intent intent = new Intent();
                // The address is sent back as a JSON string, whereas AddAddressActivity puts the
                // model object itself under the same "addressModel" key, so callers of each screen
                // must read it differently.
                String json = new Gson().toJson(am);
                intent.putExtra("addressModel", json);
                setResult(RESULT_OK, intent);
                AppMgr.getInstance().closeAct(mActivity);
            }
        });
        recyclerView.setAdapter(adapter);
        // Shown whenever the adapter holds no items, including before the first load finishes.
        adapter.setEmptyView(R.layout.adapter_empty, recyclerView);

        // Kept in a field so later reloads can show the same dialog again.
        dialogPlus = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });
        HttpTasks.getAddress(handler);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.add_address:
                GActHelper.startActForResult(mActivity, AddAddressActivity.class, 212);
                break;

            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit returns no RESULT_OK, so the list is left as it is.
        if (RESULT_OK == resultCode && requestCode == 212) {
            dialogPlus.show();
            HttpTasks.getAddress(handler);
        }
    }

    @SuppressWarnings("unchecked")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // 获取地址列表
                case 10044:
                    dialogPlus.dismiss();
                    // Replaces the list rather than appending, so rows removed on the server
                    // disappear.
                    addrDatas = (List<AddressModel>) msg.obj;
                    adapter.setNewData(addrDatas);
                    break;

                // 删除地址
                case 10048:
                    // Closes the confirmation dialog that was left open when the delete was
                    // confirmed.
                    deleteDia.dismiss();
                    if (dialogPlus != null){
                        dialogPlus.show();
                    }
                    HttpTasks.getAddress(handler);
                    break;

                // 修改地址
                case 10047:
                    AddressModel am = (AddressModel) msg.obj;
                    // The default toggle showed no loading dialog, so one is shown here while the
                    // list reloads.
                    if (dialogPlus != null){
                        dialogPlus.show();
                    }
                    HttpTasks.getAddress(handler);
                    break;

            }
        }
    };
}
