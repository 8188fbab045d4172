/*
 * Lets a user redo company certification. On setup it loads the current auth info, which fills the
 * name, the contact and up to three credential pictures, and each picture slot can then be
 * replaced by a camera or album image. A tap on a picture stores its slot in wherePic and opens
 * the photo dialog; the chosen image is uploaded, and the upload answer puts the returned URL into
 * picMap under that slot. Submit checks the name and contact, turns picMap into a URL list ordered
 * by slot, and sends it with the id of the loaded auth record. Every request result comes back
 * through one Handler, which switches on the message code.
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
import com.zenmeto.distribution.model.AuthInfoModel;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResetAuthActivity extends BaseActivity implements View.OnClickListener {
    private EditText com_name,com_contact,et_pwd1,et_pwd2,et_phone,et_security;
    private TextView tv_security;
    private LinearLayout go_login;
    TextView secruity;
    private TextView submit;
    ImageView pic_one,pic_two,pic_three;
    RelativeLayout rl_pic_one,rl_pic_two,rl_pic_three;
    DialogPlus photoDia;
    public final int COUNT_DOWN=0x0;

    /**
     * Slot 1 to 3 of the picture last tapped, or 0 before any tap. It is read only when an upload
     * answer arrives, so the URL goes to whichever slot was tapped last at that moment.
     */
    int wherePic=0;

    /**
     * Auth record from the 10135 answer; its id is the one submit sends.
     */
    AuthInfoModel aim;

    int count_down_time=60;
    int count_down=count_down_time;
    /**
     * Keys are slot numbers, not list indexes; mapToList reads the held keys in ascending order,
     * so a gap (for example only slot 2 filled) is skipped in the upload list.
     */
    Map<Integer,String> picMap;//key 1-3 -> pic_one, pic_two, pic_three
    /**
     * Rebuilt from picMap on each submit, and null when picMap is empty.
     */
    ArrayList<String> uplpadList;

    /**
     * Each what value picks a response type, and msg.obj carries the model that belongs to it, so
     * the casts below depend on that pairing.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10000://request error
                    ErrModel errModel= (ErrModel) msg.obj;
                        if (errModel.getError_code()!=-11)
                            MToastHelper.errToast(mActivity,errModel.getMessage(),2000);
                        else
                            MToastHelper.errToast(mActivity,errModel.getMessage(),2000);
                    break;
                case 10136://reset auth submitted
                    MToastHelper.showShort(mActivity,"提交成功");
                    AppMgr.getInstance().closeAllActs();
                    GActHelper.startAct(mActivity,MainActivity.class);
                    break;
                case 10007://picture uploaded
                    UploadPicModel model= (UploadPicModel) msg.obj;
                    MLogHelper.i("wherePic",wherePic+"");
                    // Only the first returned URL is used. When wherePic is still 0, the target
                    // view passed is null.
                    MyApp.getImageLoader().displayImage(model.getImages().get(0), wherePic==1?pic_one:wherePic==2?pic_two:(wherePic==3?pic_three:null));
                    // The new URL replaces any earlier one in the same slot, so three uploads to
                    // slot 2 leave a single entry.
                    picMap.put(wherePic,model.getImages().get(0));
                    MToastHelper.showShort( mActivity, "图片上传成功");
                    break;
                case 10135://auth info loaded
                    aim = (AuthInfoModel) msg.obj;
                    List<String> list = aim.getCompany_credentials();
                    // Cleared so slots from an earlier load do not remain. List index i goes to
                    // key i+1, so two credentials fill keys 1 and 2 and leave slot 3 empty;
                    // entries past the third get keys 4 and up but have no image view.
                    picMap.clear();
                    for (int i=0;i<list.size();i++){
                        picMap.put(i+1,list.get(i));
                        switch (i){
                            case 0:MyApp.getImageLoader().displayImage(list.get(i), pic_one);break;
                            case 1:MyApp.getImageLoader().displayImage(list.get(i),pic_two);break;
                            case 2:MyApp.getImageLoader().displayImage(list.get(i),pic_three);break;
                        }
                    }
                    com_name.setText(aim.getCompany_name());
                    com_contact.setText(aim.getCompany_contact());
                    break;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.arrow_return);
        middle_text1.setText("重新认证");
        middle_text1.setTextColor(ActivityCompat.getColor(mActivity,R.color.white));
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));
        left_icon.setOnClickListener(this);

    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_reset_auth;
    }

    @Override
    protected int loadTitleBarXml() {

        return 0;
    }

    @Override
    protected void initViews() {
        picMap=new HashMap<>();
        uplpadList=new ArrayList<>();
        com_name= (EditText) findViewById(R.id.act_reset_com_name);
        com_contact= (EditText) findViewById(R.id.act_reset_com_contact);
        rl_pic_one= (RelativeLayout) findViewById(R.id.reset_rl_pic_one);
        rl_pic_two= (RelativeLayout) findViewById(R.id.reset_rl_pic_two);
        rl_pic_three= (RelativeLayout) findViewById(R.id.reset_rl_pic_three);
        pic_one= (ImageView) findViewById(R.id.reset_pic_one);
        pic_two= (ImageView) findViewById(R.id.reset_pic_two);
        pic_three= (ImageView) findViewById(R.id.reset_pic_three);

        submit= (TextView) findViewById(R.id.act_reset_submit);

        pic_one.setOnClickListener(this);
        pic_two.setOnClickListener(this);
        pic_three.setOnClickListener(this);
        submit.setOnClickListener(this);
        // Built once here and shown on each picture tap; every choice dismisses it first. The
        // camera call gets the current time in milliseconds as a string, and the album call asks
        // for one picture.
        photoDia= MDiaLogHelper.showPhotoDia(mActivity, "", "", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()){
                    case R.id.photo_cancel:dialog.dismiss();break;
                    case R.id.photo_take_photo:dialog.dismiss() ;   takePhotoWithOutCrop(System.currentTimeMillis()+"");break;
                    case R.id.photo_select_album:dialog.dismiss(); selectPhotoWithOutCrop(1);break;
                }
            }
        }, new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });
        // The request starts only after picMap is created, because its answer clears and fills
        // picMap.
        HttpTasks.getAuthInfo(handler);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_icon:
                    AppMgr.getInstance().closeAct(this);
                break;
            case R.id.reset_pic_one:wherePic=1;photoDia.show();break;
            case R.id.reset_pic_two:wherePic=2;photoDia.show();break;
            case R.id.reset_pic_three:wherePic=3;photoDia.show();break;
            case R.id.act_reset_submit:
                String name = com_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    MToastHelper.showShort(mActivity,"公司名称不能为空！");
                    return;
                }
                String contact = com_contact.getText().toString().trim();
                if (TextUtils.isEmpty(contact)) {
                    MToastHelper.showShort(mActivity,"公司联系人不能为空！");
                    return;
                }
                // When no picture is set, mapToList shows its own toast and returns null, which
                // skips the request below.
                uplpadList=mapToList(picMap);
                if (uplpadList!=null&&aim!=null){
                    MLogHelper.i("上传图片地址",uplpadList.toString());
                    // aim is set only by the 10135 answer; nothing is submitted before it
                    // arrives.
                    HttpTasks.resetAuth(handler,aim.getId(),name,contact,OtherUtils.getStringFromList(uplpadList));
                }
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each image gets its own upload request holding a one-item list, and every answer is
        // placed in the slot held by wherePic when it arrives.
        for (TImage p:result.getImages()){
            MLogHelper.i("takephoto","压缩路径 = "+p.getCompressPath());
            ArrayList<PubPicModel> list=new ArrayList<>();
            list.add(new PubPicModel(1,p.getCompressPath()));
            HttpTasks.upLoadPics(handler,list);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        MLogHelper.i("takephoto","fail msg = "+msg);

    }

    @Override
    public void takeCancel() {

        MLogHelper.i("takephoto","takeCancel");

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
     * Builds the list from the held keys in ascending order. With keys {1,2,3} the result has
     * three URLs; with keys {1,3} it gives [url1, url3]. An empty or null map returns
     * null after a toast.
     */
    public ArrayList<String> mapToList(Map<Integer,String> map){
        if (map!=null&&map.size()>=1){
            ArrayList<String> list=new ArrayList<>();
            // The TreeMap copy orders the values by key, because a HashMap does not iterate in key
            // order.
            for (String url : new TreeMap<>(map).values()){
                list.add(url);
            }
            return list;
        }else {
            MToastHelper.showShort(mActivity,"请先选择所需图片！");
            return null;
        }

    }


}
