/*
 * Collects a company registration form (phone, SMS code, password twice, company name, contact
 * person) plus up to three pictures. The handler passed to each HttpTasks call receives the
 * results as messages, and the message code picks a branch in handleMessage. Tapping a picture
 * slot records the slot in wherePic and opens the photo dialog. The chosen image is uploaded in
 * takeSuccess, and the returned URL is stored in picMap under that slot. Registering checks the
 * fields in a fixed order, flattens picMap through mapToList and sends everything in one request.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.takephoto.model.TImage;
import com.cwc.mylibrary.takephoto.model.TResult;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
    企业注册
 */
public class SRegistActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_phone,et_pwd1,et_pwd2,et_security,com_name,com_contact;
    private TextView tv_security,regist;
    private LinearLayout go_login;

    RelativeLayout rl_pic_one,rl_pic_two,rl_pic_three;
    ImageView pic_one,pic_two,pic_three;
    TextView secruity;
    DialogPlus photoDia;

    /**
     * Slot number (1 to 3) mapped to the URL returned for the picture uploaded into that slot; a
     * new upload into the same slot replaces the old URL.
     */
    Map<Integer, String> picMap;
    /**
     * Rebuilt from picMap on every register tap, so it only reflects the pictures present at that
     * moment.
     */
    ArrayList<String> uplpadList;

    /**
     * Message code for one countdown tick; kept apart from the numeric reply codes handled in the
     * same switch.
     */
    public final int COUNT_DOWN = 0;
    /**
     * count_down_time is the value the counter is reset to; count_down is the live value shown on
     * the SMS button.
     */
    int count_down_time = 60;
    int count_down = count_down_time;
    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity, and its branches can update views directly.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN:
                    //倒计时
                    tv_security.setText(count_down+"s");
                    // Trace from 60: the tick shows "60s" and the counter drops to 59, then a new
                    // tick is queued one second later. On the tick that shows "0s" the counter
                    // reaches -1, and the label is replaced in the same pass, so "1s" is the last
                    // count the user sees.
                    count_down--;
                    if( count_down <0 ){
                        tv_security.setText("获取验证码");
                        tv_security.setEnabled(true);
                        // Resets the counter so the next SMS request starts again from 60.
                        count_down = count_down_time;
                    }else{
                        handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    }
                    break;
                case 10133:
                    //注册成功
                    MToastHelper.showShort(mActivity, "注册成功");
                    // Leaves the registration screen once the account is created.
                    AppMgr.getInstance().closeAct(mActivity);
                    break;
                case 10000:
                    // Shows the server's error message for 2000 ms.
                    ErrModel errModel = (ErrModel) msg.obj;
                    if(errModel.getError_code()!=-11) {
                        MToastHelper.errToast(mActivity, errModel.getMessage(), 2000);
                    }else {
                        MToastHelper.errToast(mActivity,errModel.getMessage(),2000);
                    }
                    break;
                case 10001:
                    //注册，获取短信
                    MToastHelper.showShort(mActivity, "短信已下发……");
                    break;
                case 10007:
                    // Reply to a picture upload; only the first returned image URL is used.
                    UploadPicModel upm = (UploadPicModel) msg.obj;
                    MLogHelper.i("wherePic",wherePic+"");
                    // wherePic still holds the slot tapped before the dialog opened, so the
                    // uploaded picture appears in that slot's ImageView.
                    MyApp.getImageLoader().displayImage(upm.getImages().get(0),wherePic==1?pic_one: wherePic==2?pic_two: wherePic==3?pic_three:null );
                    // Storing the URL here is what makes the picture count for registration;
                    // mapToList only reads picMap.
                    picMap.put(wherePic,upm.getImages().get(0));
                    MToastHelper.showShort(mActivity, "图片上传成功");
                    break;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);

        left_icon.setImageResource(R.drawable.arrow_return);
        middle_text1.setText("企业注册");
        middle_text1.setTextColor(ActivityCompat.getColor(mActivity,R.color.white));
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_s_regist;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initViews() {
        picMap = new HashMap<>();
        uplpadList = new ArrayList<>();

        et_phone = (EditText) findViewById(R.id.act_regist_phone);
        et_pwd1 = (EditText) findViewById(R.id.act_regist_pwd1);
        et_pwd2 = (EditText) findViewById(R.id.act_regist_pwd2);
        et_security = (EditText) findViewById(R.id.act_regist_et_security);
        tv_security = (TextView) findViewById(R.id.act_regist_tv_security);
        regist = (TextView) findViewById(R.id.act_regist_regist);
        go_login = (LinearLayout) findViewById(R.id.act_regist_go_login);
        com_name = (EditText) findViewById(R.id.act_regist_com_name);
        com_contact = (EditText) findViewById(R.id.act_regist_com_contact);
        rl_pic_one = (RelativeLayout) findViewById(R.id.rl_pic_one);
        rl_pic_two = (RelativeLayout) findViewById(R.id.rl_pic_two);
        rl_pic_three = (RelativeLayout) findViewById(R.id.rl_pic_three);
        pic_one = (ImageView) findViewById(R.id.pic_one);
        pic_two = (ImageView) findViewById(R.id.pic_two);
        pic_three = (ImageView) findViewById(R.id.pic_three);

        pic_one.setOnClickListener(this);
        pic_two.setOnClickListener(this);
        pic_three.setOnClickListener(this);
        tv_security.setOnClickListener(this);
        regist.setOnClickListener(this);
        go_login.setOnClickListener(this);

        //图片上传选择框
        photoDia = MDiaLogHelper.showPhotoDia(mActivity, "", "", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.photo_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.photo_take_photo://拍照
                        dialog.dismiss();
                        // The current time in milliseconds is passed as a string, giving each
                        // capture a different value.
                        takePhotoWithOutCrop(System.currentTimeMillis() + "");
                        break;
                    case R.id.photo_select_album://从相册选择
                        dialog.dismiss();
                        selectPhotoWithOutCrop(1);
                        break;
                }
            }
        }, new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialogPlus) {
                dialogPlus.dismiss();
            }
        });

    }

    /**
     * 0 until a picture slot is tapped; then 1, 2 or 3 names the slot the next upload reply fills.
     */
    int wherePic = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.pic_one:
                // Must be set before the dialog opens, because the upload reply reads it to decide
                // where the picture goes.
                wherePic =1;
                photoDia.show();
                break;
            case R.id.pic_two:
                wherePic =2;
                photoDia.show();
                break;
            case R.id.pic_three:
                wherePic =3;
                photoDia.show();
                break;
            case R.id.act_regist_tv_security:
                // Requesting an SMS code needs only a non-empty phone number that passes
                // OtherUtils.checkPhone.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MToastHelper.showShort(mActivity, "手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone)) {
                    MToastHelper.showShort(mActivity, "手机号格式错误！");
                    return;
                }

                // Disabling the button before the first tick means a second tap cannot start a
                // second chain of countdown messages; the COUNT_DOWN branch re-enables it when the
                // count runs out.
                tv_security.setEnabled(false);
                handler.sendEmptyMessage(COUNT_DOWN);
                HttpTasks.getSecurity(handler,phone);
                break;

            case R.id.act_regist_regist:
                // Fields are checked in order (phone, SMS code, passwords, company name, contact,
                // pictures), and only the first failure is reported.
                String phone1 = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    MToastHelper.showShort(mActivity, "手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone1)) {
                    MToastHelper.showShort(mActivity, "手机号格式错误！");
                    return;
                }

                String security = et_security.getText().toString().trim();
                if (TextUtils.isEmpty(security)) {
                    MToastHelper.showShort(mActivity, "验证码不能为空！");
                    return;
                }

                String pwd1 = et_pwd1.getText().toString().trim();
                String pwd2 = et_pwd2.getText().toString().trim();
                if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
                    MToastHelper.showShort(mActivity, "密码不能为空！");
                    return;
                }
                // Both passwords are compared after trimming, so surrounding spaces do not count.
                if (!pwd1.equals(pwd2)) {
                    MToastHelper.showShort(mActivity, "两次密码不一致！");
                    return;
                }

                String company_name = com_name.getText().toString().trim();
                if (TextUtils.isEmpty(company_name)) {
                    MToastHelper.showShort(mActivity, "公司名称不能为空！");
                    return;
                }

                String company_contact = com_contact.getText().toString().trim();
                if (TextUtils.isEmpty(company_contact)) {
                    MToastHelper.showShort(mActivity, "公司联系人不能为空！");
                    return;
                }

                // mapToList returns null and shows its own prompt when no picture has been
                // uploaded, so at least one picture is required.
                uplpadList = mapToList(picMap);
                if(uplpadList==null){
                    return;
                }
                MLogHelper.i("上传图片地址",uplpadList.toString());
                // The first password is sent; the URLs are joined into one string by
                // OtherUtils.getStringFromList.
                HttpTasks.companyRegist(handler,phone1,pwd1,security,company_name,company_contact,OtherUtils.getStringFromList(uplpadList));
                break;
            case R.id.act_regist_go_login:
                // Closes this screen before opening the login screen, so back does not return
                // here.
                finish();
                GActHelper.startAct(mContext, LoginActivity.class);
                break;
        }
    }

    /* ====================
     *        拍照、选择图片
     *  ====================
     */
    @Override
    public void takeSuccess(TResult result) {
        // Each image is uploaded in its own request with a one-item list; every reply fills the
        // same wherePic slot, so with several images the last reply to arrive wins.
        for (TImage image : result.getImages()) {
            MLogHelper.i("takephoto", "压缩路径 = " + image.getCompressPath());
            ArrayList<PubPicModel> arr = new ArrayList<>();
            arr.add(new PubPicModel(1, image.getCompressPath()));
            HttpTasks.upLoadPics(handler, arr);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        MLogHelper.i("takephoto", "fail msg = " + msg);
    }

    @Override
    public void takeCancel() {
        MLogHelper.i("takephoto", "takeCancel");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the uploaded URLs in slot order 1, 2, 3, or null with a prompt when no slot has one;
     * for example, slots {3: a, 1: b} give [b, a].
     */
    public ArrayList<String> mapToList( Map<Integer,String> map){
        if(map==null||map.size()<1){
            MToastHelper.showShort(mActivity, "请先选择所需图片！");
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        // Reads slots 1 through 3 in order and skips any slot that has no picture.
        for(int i=1;i<=3;i++){
            if(map.get(i)!=null){
                list.add( map.get(i));
            }
        }
        return list;
    }

}
