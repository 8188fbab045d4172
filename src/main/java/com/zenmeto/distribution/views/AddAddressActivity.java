/*
 * Lets the user enter a recipient name, phone, region and street detail, then either creates a new
 * address or saves changes to an existing one through HttpTasks, with the reply arriving on the
 * Handler at the bottom. initViews picks the mode: when a "message" bundle is present it pre-fills
 * the fields from the passed AddressModel and relabels the submit button, and onClick later reads
 * that label to choose which request to send. The province, city and area fields are shared by the
 * pre-fill, the region picker callback and the submit step. The picker's three levels are built
 * from a bundled province.json by initJsonData, and isInitSuccess gates opening the picker.
 */
package com.zenmeto.distribution.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.KeyBoardHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.custom.GetJsonDataUtil;
import com.zenmeto.distribution.custom.JsonBean;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AddressModel;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    EditText et_name;
    EditText et_phone;
    EditText et_detail;
    TextView select_area;
    TextView submit_addr;
    /**
     * Model being edited; assigned only when a bundle was passed, so it is null in create mode and
     * is only touched by the branch where the button reads "保存".
     */
    AddressModel aam;

    /**
     * Model put into the result Intent; assigned only from the create-success message.
     */
    AddressModel am;
    /**
     * Current region selection; taken from aam in edit mode and overwritten whenever the picker
     * confirms a choice, so a submit always sends the latest pick.
     */
    String province;
    String city;
    String area;
    OptionsPickerView pvOptions;
    private boolean isInitSuccess;
    /**
     * The three picker lists are parallel: for province index i, options2Items.get(i) holds its
     * city names and options3Items.get(i).get(c) holds the district names of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    DialogPlus dialogPlus;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("添加地址");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

        et_name = (EditText) findViewById(R.id.add_addr_name);
        et_phone = (EditText) findViewById(R.id.add_addr_phone);
        select_area = (TextView) findViewById(R.id.add_addr_select_area);
        et_detail = (EditText) findViewById(R.id.add_addr_detail);
        submit_addr = (TextView) findViewById(R.id.add_addr_submit_addr);
        // The presence of this bundle alone decides the mode; its label text is what the submit
        // branch compares later.
        Bundle bundle = getIntent().getBundleExtra("message");
        if (bundle == null) {
            submit_addr.setText("新建收货地址");
            middle_text1.setText("添加地址");
        } else {
            aam = (AddressModel) bundle.getSerializable("alertModel");
            submit_addr.setText("保存");
            middle_text1.setText("修改地址");

            et_name.setText(aam.getName());
            et_phone.setText(aam.getMobile());
            // The parts are joined with no separator, so a province "A", city "B" and district "C"
            // display as "ABC".
            select_area.setText(aam.getProvince() + aam.getCity() + aam.getDistrict());
            et_detail.setText(aam.getDetail());

            province = aam.getProvince();
            city = aam.getCity();
            area = aam.getDistrict();

        }

        select_area.setOnClickListener(this);
        submit_addr.setOnClickListener(this);


        // Runs synchronously, so unless this call throws, isInitSuccess is already true before any
        // click can arrive.
        initJsonData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.add_addr_select_area:

                // Hides the soft keyboard before the picker opens over the form.
                KeyBoardHelper.closeKeybord2(mActivity);

                if (isInitSuccess) {
                    ShowPickerView();
                } else {
                    MToastHelper.showShort(mActivity, "正在初始化地址数据，请稍后");
                }

                break;

            // 提交新建或修改的地址数据
            case R.id.add_addr_submit_addr:

                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String select = select_area.getText().toString().trim();
                String detail = et_detail.getText().toString().trim();
                // Any trimmed field left empty, or the area text still equal to the "请选择"
                // placeholder, stops submission before a request is made.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || "请选择".equals(select) || TextUtils.isEmpty(detail)) {

                    MToastHelper.showShort(mActivity, "内容不能为空");
                    return;
                }

                // A number rejected by OtherUtils.checkPhone also stops here, so no loading dialog
                // is left open.
                if (!OtherUtils.checkPhone(phone)) {
                    MToastHelper.showShort(mActivity, "手机号格式不对");
                    return;
                }

                // The label set in initViews selects the request; any other text sends nothing and
                // shows no dialog.
                final String str = submit_addr.getText().toString().trim();
                if ("保存".equals(str)) {

                    // The edits are written into aam itself, and that same object is sent as the
                    // update.
                    aam.setName(name);
                    aam.setMobile(phone);
                    aam.setProvince(province);
                    aam.setCity(city);
                    aam.setDistrict(area);
                    aam.setDetail(detail);

                    // Stored in dialogPlus because the handler dismisses it on every reply,
                    // success or error.
                    dialogPlus = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                        @Override
                        public void onBackPressed(DialogPlus dialog) {
                            dialog.dismiss();
                        }
                    });
                    HttpTasks.alertAddress(handler, aam);
                } else if ("新建收货地址".equals(str)) {

                    dialogPlus = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                        @Override
                        public void onBackPressed(DialogPlus dialog) {
                            dialog.dismiss();
                        }
                    });
                    // In create mode the region values come only from the picker, since nothing
                    // else assigns them.
                    HttpTasks.addAddress(handler, name, phone, province, city, area, detail);
                }
                break;


            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;

        }
    }

    /**
     * Flattens the parsed provinces into the picker's three parallel lists. For example, a
     * province with two cities where the second has no area data yields cityList [c1, c2] and
     * province_AreaList [[d1, d2], [""]].
     */
    private void initJsonData() {

        // Cleared first so the picker cannot open while the lists are being rebuilt.
        isInitSuccess = false;

        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        String str = jsonDataUtil.getJson(AddAddressActivity.this, "province.json");
        ArrayList<JsonBean> jsonBeans = parseData(str);
        options1Items = jsonBeans;

        for (int i = 0; i < jsonBeans.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {
                String cityName = jsonBeans.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();

                // A city whose area list is null or empty gets a single empty string, so the third
                // wheel always has an index 0 and the chosen area becomes "".
                if (jsonBeans.get(i).getCityList().get(c).getArea() == null || jsonBeans.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");

                } else {
                    for (int d = 0; d < jsonBeans.get(i).getCityList().get(c).getArea().size(); d++) {
                        city_AreaList.add(jsonBeans.get(i).getCityList().get(c).getArea().get(d));
                    }
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        isInitSuccess = true;

    }

    /**
     * Turns the JSON array text into JsonBean objects one element at a time; any exception is
     * printed and the beans parsed so far are returned, so bad input gives a short or empty list
     * rather than a failure.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null, and the toString call then
                // throws, ending parsing at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * A new picker is built on every open, bound to the lists filled by initJsonData.
     */
    private void ShowPickerView() {// 弹出选择器

        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                // options1 is reused to select the province's sublist before option2 and options3
                // index into it, which relies on the lists staying parallel.
                city = options2Items.get(options1).get(option2);
                area = options3Items.get(options1).get(option2).get(options3);
                String province_city_area = province + city + area;

                select_area.setText(province_city_area);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker requires the three lists to share their outer indexing, which initJsonData
        // guarantees by adding one entry to each per province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @SuppressWarnings("unchecked")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // 请求出错
                case 10000:
                    // Error replies carry an ErrModel in msg.obj.
                    ErrModel errModel = (ErrModel) msg.obj;
                    // Any error code dismisses the loading dialog and shows the message.
                    switch (errModel.getError_code()) {
                        case 30011:
                        default:
                            dialogPlus.dismiss();
                            MToastHelper.showShort(mActivity, errModel.getMessage());
                            break;
                    }
                    break;

                // 修改地址成功
                case 10047:
                    // Both success cases return RESULT_OK, which makes AddressListActivity reload
                    // its list when it started this screen with request code 212.
                    dialogPlus.dismiss();
                    Intent intent1 = new Intent();
                    intent1.putExtra("addressModel", am);
                    setResult(RESULT_OK, intent1);
                    AppMgr.getInstance().closeAct(mActivity);
                    break;

                // 新建地址成功
                case 10046:
                    dialogPlus.dismiss();
                    // The new address comes back from the create request and is handed to the
                    // caller under "addressModel".
                    am = (AddressModel) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("addressModel", am);
                    setResult(RESULT_OK, intent);
                    AppMgr.getInstance().closeAct(mActivity);
                    break;
            }
        }
    };

}
