/*
 * Shows the platform's about page: the installed app version, plus about text, a phone number and
 * an email fetched from the server. initViews sets the version and calls getData, which posts the
 * stored token to the about endpoint with this activity as the callback. onGetData then fills the
 * three text views or shows a failure toast.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpApi;
import com.zenmeto.distribution.https.NetWorkModel;
import com.zenmeto.distribution.mvp.model.entity.AboutModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RelativeWeActivity extends BaseActivity implements View.OnClickListener, NetWorkModel.DataInterface {
    private TextView tv_about_us, tv_about_phone, tv_about_email;

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("关于平台");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        tv_about_us = (TextView) findViewById(R.id.tv_about_us);
        tv_about_email = (TextView) findViewById(R.id.tv_about_email);
        tv_about_phone = (TextView) findViewById(R.id.tv_about_phone);
        TextView version = (TextView) findViewById(R.id.version_num);
        TextView protocal = (TextView) findViewById(R.id.protocal);
        protocal.setOnClickListener(this);
        version.setText("v " + OtherUtils.getVersion(mActivity ));
        getData();
    }

    private void getData() {
        // Falls back to an empty token when none is stored, and the request is still sent.
        Object token = SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        NetWorkModel.reqDataByPost(10185, HttpApi.GET_ABOUT, map, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.protocal:
                GActHelper.startAct(mActivity, UserProtocolActivity.class);
                break;
        }
    }

    @Override
    public void onGetData(Object result) {
        // A duration of 0 is Toast.LENGTH_SHORT; a result that is neither ErrModel nor ResultModel
        // leaves the views unchanged.
        if(result instanceof  ErrModel)
            Toast.makeText(this, "获取平台信息失败,请稍后重试",0).show();
        else if(result instanceof ResultModel){
            ResultModel resultModel= (ResultModel) result;
            // The data object is turned back into a string and parsed with Gson, so its string
            // form must be JSON that matches AboutModel.
            AboutModel model=new Gson().fromJson(resultModel.getData().toString(),AboutModel.class);
            // Eight leading spaces indent the first line of the about text.
            tv_about_us.setText("        "+model.getContent());
            tv_about_phone.setText(model.getTel());
            tv_about_email.setText(model.getEmail());
        }
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_relative_we;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };
}
