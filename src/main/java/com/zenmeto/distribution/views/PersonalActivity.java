/*
 * An Android screen for editing the signed-in user's profile. It loads the user JSON cached in
 * shared preferences and fills in the avatar, nickname and sex. It then offers pickers for age,
 * birthday and region, and a photo dialog for a new avatar. Picker data is built once during
 * initViews and kept in fields that the click handler reads later. Photo results arrive in
 * takeSuccess, which uploads the images; upload and save replies return on the handler, which
 * stores the returned user JSON and closes the screen.
 */
package com.zenmeto.distribution.views;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.takephoto.model.TImage;
import com.cwc.mylibrary.takephoto.model.TResult;
import com.cwc.mylibrary.utils.KeyBoardHelper;
import com.cwc.mylibrary.utils.MTimeHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.GetJsonDataUtil;
import com.zenmeto.distribution.custom.JsonBean;
import com.zenmeto.distribution.custom.MyDialogs;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves as the click listener for its own title bar and form views; the title bar views,
 * mActivity and the takePhoto/selectPhoto helpers with their take* callbacks come from
 * BaseActivity.
 */
public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    CircleImageView civ;
    EditText pro_intro , nickname , sign ;
    TextView sex , tx_age , tx_birthday , tx_area , submit;
    private Button bt_person_info_commit;
    /**
     * Stays null until an avatar upload reply arrives; saving then sends its first image instead
     * of the cached face URL.
     */
    UploadPicModel upm ;
    DialogPlus photo_dia ;
    /**
     * Sex code sent on save: 1 or 2, defaulting to 1 when the cached value matches neither.
     */
    int sexNum = 1;
    NewUserModel newUserModel;
    /**
     * User parsed from preferences in initViews and read for the initial form values and the
     * fallback face URL.
     */
    NewUserModel um;
    /**
     * Loading dialog shown while a save request runs; each handler reply that ends a save
     * dismisses it.
     */
    DialogPlus loadDia;
    boolean iconIsChange , niakIsChange , sexIsChange , signIsChange;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_personal;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        // The right-hand text gets a label and a listener but stays GONE, so saving is triggered
        // through the commit button.
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.GONE);

        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("个人信息编辑");
        right_text.setText("保存");

        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity , R.color.title_back));

        left_icon.setOnClickListener(this);
        right_text.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Reads the JSON stored under "newUser", the same key the handler overwrites after a
        // successful save.
        String newUser = (String) SPHelper.get(MyApp.mContext , "newUser" , "");
        um = new Gson().fromJson(newUser , NewUserModel.class);
        Log.d("devlog" , um.toString());
        civ = findViewById(R.id.per_info_icon);
        pro_intro = findViewById(R.id.per_info_pro_intro);
        pro_intro_ll = findViewById(R.id.pro_intro_ll);
        nickname = findViewById(R.id.per_info_nickname);
        sex = findViewById(R.id.per_info_sex);
        tx_age = findViewById(R.id.per_info_select_age);
        tx_birthday = findViewById(R.id.per_info_select_birthday);
        tx_area = findViewById(R.id.per_info_select_area);
        sign = findViewById(R.id.per_info_sign);
        submit = findViewById(R.id.per_info_submit);
        bt_person_info_commit = findViewById(R.id.bt_person_info_commit);

        civ.setOnClickListener(this);
        tx_birthday.setOnClickListener(this);
        tx_age.setOnClickListener(this);
        tx_area.setOnClickListener(this);
        sex.setOnClickListener(this);
        submit.setOnClickListener(this);
        bt_person_info_commit.setOnClickListener(this);

        MyApp.getImageLoader().displayImage(um.getFace() , civ);
        nickname.setText(um.getNickname());
        // Maps "1" and "2" to the label and sexNum; any other value leaves the label empty and
        // sexNum at its default of 1.
        if(um.getSex().equals("1")){
            sexNum =1;
            sex.setText("男");
        }else if(um.getSex().equals("2")){
            sexNum =2;
            sex.setText("女");
        }
        //城市数据初始化开始
        initJsonData();
        // These run synchronously, so each sets its ready flag before initViews returns.
        initJsonData2();
        initTimePicker();
        //城市数据初始化结束
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through, so the commit button and the title-bar save text share one save path.
            case R.id.bt_person_info_commit:
            case R.id.right_text :
                String trim = nickname.getText().toString().trim();
                String trim1 = sign.getText().toString().trim();
                String trim2 = pro_intro.getText().toString().trim();
                String trim3 = tx_birthday.getText().toString().trim();
                String trim4 = tx_area.getText().toString().trim();
                // Fields are trimmed first, so a nickname made only of spaces counts as empty and
                // stops the save before any request.
                if (TextUtils.isEmpty(trim)){
                    MToastHelper.showShort(mActivity , "昵称不能为空！");
                    return;
                }
                // An empty signature is replaced with default text rather than blocking the save.
                if (TextUtils.isEmpty(trim1)){
                    trim1 = "该主播很懒，暂未有签名……";
                }
                // Back press closes only the dialog; the request keeps running and the handler
                // still processes its reply.
                loadDia = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                });
                // Sends nickname, signature, sexNum, face URL, region text, intro and birthday
                // text in that order; the face is the uploaded image if one arrived, otherwise the
                // cached one. The reply is posted to handler.
                HttpTasks.changeUserInfo(handler, trim, trim1, sexNum, upm == null ? um.getFace() : upm.getImages().get(0),trim4 , trim2  ,trim3);
                break;
            case R.id.left_icon :
                AppMgr.getInstance().closeAct(PersonalActivity.this);
                break ;
            case R.id.per_info_icon :
                //弹出选择图片对话框（从相册选取或拍照）
                photo_dia = MDiaLogHelper.showPhotoDia(mActivity, "", "", new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()){
                            case R.id.photo_take_photo :
                                takePhoto(System.currentTimeMillis()+"");
                                break;
                            case R.id.photo_select_album :
                                selectPhoto(1);
                                break;
                            case R.id.photo_cancel :
                                dialog.dismiss();
                                break;
                        }
                    }
                }, new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                });
                photo_dia.show();
                break;
            case R.id.per_info_select_age :
                // Hides the soft keyboard before the picker opens.
                KeyBoardHelper.closeKeybord2(mActivity);
                //年龄选择器
                if (isInitSuccess2){
                    ShowAgePickerView(ageList);
                }else {
                    MToastHelper.showShort(mActivity, "正在初始化地址数据，请稍后");
                }
                break ;
            case R.id.per_info_select_area :
                KeyBoardHelper.closeKeybord2(mActivity);
                if (isInitSuccess){
                    ShowPickerView();
                }else {
                    MToastHelper.showShort(mActivity, "正在初始化地址数据，请稍后");
                }
                break ;
            case R.id.per_info_select_birthday :
                KeyBoardHelper.closeKeybord2(mActivity);
                // pvTime is built once in initTimePicker and reused on every tap.
                if (isInitSuccess3){
                    pvTime.show();
                }else {
                    MToastHelper.showShort(mActivity, "正在初始化地址数据，请稍后");
                }
                break ;
            case R.id.per_info_sex :
                // Each tap in the sex dialog refreshes the label and dismisses the dialog; a tap
                // on neither option leaves sexNum unchanged.
                MyDialogs.showSexDia(mActivity, new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()){
                            case R.id.dia_sex_man :
                                sexNum = 1 ;
                                break;
                            case R.id.dia_sex_woman :
                                sexNum = 2 ;
                                break;
                        }
                        if (sexNum == 1){
                            sex.setText("男");
                        }else if (sexNum == 2){
                            sex.setText("女");
                        }
                        dialog.dismiss();
                    }
                });
                break ;
        }
    }

    /**
     * Ready flags for the region lists, the age list and the date picker, checked in onClick
     * before a picker opens.
     */
    private boolean isInitSuccess;
    private boolean isInitSuccess2;
    private boolean isInitSuccess3;

    /**
     * Region levels aligned by index: options2Items.get(p) holds province p's cities and
     * options3Items.get(p).get(c) holds city c's areas.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Ages 1 to 100, filled by initJsonData2.
     */
    ArrayList<Integer> ageList = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsYears = new ArrayList<>();//年份
    private ArrayList<ArrayList<ArrayList<String>>> optionsMonths = new ArrayList<>();//月
    private ArrayList<ArrayList<ArrayList<ArrayList<String>>>> optionsDays = new ArrayList<>();//日
    /**
     * Shared by the age and region pickers; each one replaces it with a newly built picker
     * whenever it opens.
     */
    OptionsPickerView pvOptions;
    /**
     * Set when a region is picked; only province and city are assigned in the shown code.
     */
    String province;
    String city;
    String area;
    String year;
    String Month;
    String Day;
    private TimePickerView pvTime;


    /*
     * 初始化省市区数据
     * */
    private void initJsonData() {
        isInitSuccess = false;
        // Reads province.json from the assets folder as a single string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // parseData returns what it managed to parse, possibly an empty list, so the loops below
        // just run zero times on bad data.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Builds the city and area lists for each province in the same order as options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty area list gets one "" entry, so every city still
                    // has a third-level list of at least one item.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        City_AreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(d));
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set only after all three levels are filled; until then onClick refuses to open the
        // region picker.
        isInitSuccess = true;
    }

    private void initJsonData2() {
        isInitSuccess2 = false;
        // i runs from 1 while below 101, giving exactly 100 ages, 1 through 100.
        for (int i = 1; i < 101; i++) {
            ageList.add(i);
        }
        isInitSuccess2 = true;
    }

    /*
     * 选择年龄
     * */
    private void ShowAgePickerView(List<Integer> ageList) {

        // Null or empty input returns without building or showing a picker.
        if (ageList == null || ageList.size() == 0) {
            return;
        }
        // This local list hides the region field of the same name; the listener reads it, so
        // options1 indexes ages: row 0 gives "1", row 29 gives "30".
        ArrayList<JsonBean> options1Items = new ArrayList<>();
        for (Integer integer : ageList) {
            //遍历ageList塞到List<JsonBean> options1Items
            options1Items.add(new JsonBean("" + integer));
        }

        // Rebuilt on every call, so the picker always reflects the list passed in.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String age = options1Items.get(options1).getPickerViewText();
                tx_age.setText(age);
            }
        }).setTitleText("年龄").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // One level only: age is a single column.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }

    /**
     * Converts each element of a JSON array into a JsonBean with Gson. Any exception ends parsing
     * and returns the entries read so far, so text that is not an array yields an empty list. A
     * non-object element gives null from optJSONObject, which also stops the loop there.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /*
     * 选择城市地区
     * */
    private void ShowPickerView() {// 弹出选择器

        // Only the first two levels are read: province "X" plus city "Y" shows as "XY", with no
        // separator.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(option2);

                String address = province + city;
                tx_area.setText(address);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(20).build();

        // Two levels are given, so the picker shows province and city columns and no area column.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /*
     * 选择日期
     * */
    private void initTimePicker() {
        // Cleared while the picker is built and set again once it exists.
        isInitSuccess3 = false;

        //时间选择器默认选中时间
        Calendar selectedDate = Calendar.getInstance();//初始化打开显示的当前时间

        //通过Calendar设置时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1930, 0, 1) is January 1, 1930, the earliest
        // selectable date.
        startDate.set(1930, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // Current time is passed in seconds, and each part of today's date is formatted
        // separately.
        String year = MTimeHelper.time2Str(System.currentTimeMillis() / 1000L, "yyyy");
        String month = MTimeHelper.time2Str(System.currentTimeMillis() / 1000L, "MM");
        String day = MTimeHelper.time2Str(System.currentTimeMillis() / 1000L, "dd");

        MLogHelper.i("当前日期", "year = " + year + "\nmonth = " + month + "\nday = " + day);

        // Subtracts 1 because Calendar months are zero-based: "03" becomes 2, March, so the latest
        // selectable date is today.
        endDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tx_birthday.setText(getTime(date));
            }
        })
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        isInitSuccess3 = true;
    }

    /**
     * Formats as year, month and day with Chinese unit characters, e.g. a date in May 1990 becomes
     * "1990年05月07日".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    /**
     * 接口回调处理部分 begin
     */
    LinearLayout pro_intro_ll;
    /**
     * A Handler created with no looper argument binds to the thread that creates it, here the
     * activity's thread, so UI changes inside it are made on that thread. Cases are selected by
     * msg.what.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The reply object is an UploadPicModel; its first image is shown at once and kept
                // for the next save.
                case 10007 :
                    //头像上传成功
                    upm = (UploadPicModel) msg.obj;
                    MyApp.getImageLoader().displayImage(upm.getImages().get(0), civ);
                    MToastHelper.showShort(mActivity, "头像上传成功");
                    iconIsChange = true;
                    break;
                // The reply object is the updated user JSON string, cached under "newUser" before
                // the screen closes, so the next read of that key sees the new data.
                case 10061 :
                    String newUser = (String) msg.obj;
                    SPHelper.put(MyApp.mContext , "newUser" , newUser);
                    if (loadDia != null){
                        loadDia.dismiss();
                    }
                    AppMgr.getInstance().closeAct(mActivity);
                    break ;
                // The failure case only closes the loading dialog and shows a toast, keeping the
                // screen open so the user can try again.
                case 10000 :
                    if (loadDia != null){
                        loadDia.dismiss();
                    }
                    Toast.makeText(PersonalActivity.this, "更新发生异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    break ;
            }
        }

    };

    /**
     * Dismisses the photo dialog, then uploads each image on its own as a one-item list tagged 1
     * with its compressed path. With several images, each upload reply replaces upm, so the reply
     * that arrives last decides the saved face.
     */
    @Override
    public void takeSuccess(TResult result) {
        photo_dia.dismiss();
        //在这里处理图片的路径
        ArrayList<TImage> images = result.getImages();//获得的图片列表，使用压缩路径

        for (TImage image : images) {
            MLogHelper.i("takephoto", "压缩路径 = " + image.getCompressPath());

            ArrayList<PubPicModel> list = new ArrayList<>();
            list.add(new PubPicModel(1, image.getCompressPath()));

            HttpTasks.upLoadPics(handler, list);
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        photo_dia.dismiss();
        MLogHelper.i("takephoto", "fail msg = " + msg);
        MToastHelper.showShort(mActivity, "图片出错！");
    }

    @Override
    public void takeCancel() {
        MLogHelper.i("takephoto", "takeCancel");
    }

    /**
     * 接口回调处理部分 end
     */

}
