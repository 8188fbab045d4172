/*
 * Collects feedback text of at most 120 characters and sends it. Submit trims the text, refuses an
 * empty result with a toast, and passes the rest to submitRetroaction together with the Handler.
 * Code 10123 shows a success toast and closes the screen; code 10000 shows the error message it
 * carries.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.https.HttpTasks;

public class RetroactionActivity extends BaseActivity implements View.OnClickListener {

    EditText text_edit;
    TextView text_submit;

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10123://feedback submitted
                    MToastHelper.showShort(mActivity,"提交成功");
                    AppMgr.getInstance().closeAct(mActivity);
                    break;
                case 10000://request error
                    ErrModel errModel= (ErrModel) msg.obj;
                    int code=errModel.getError_code();
                    // Every error code falls into the default branch, so the message is shown as
                    // it arrives.
                    switch (code){
                        default:MToastHelper.showShort(mActivity,errModel.getMessage());
                        break;
                    }
                    break;
            }
        }
    };

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("反馈与意见");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_retroaction;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initViews() {
        text_edit= (EditText) findViewById(R.id.text_edit);
        text_submit= (TextView) findViewById(R.id.text_submit);
        text_submit.setOnClickListener(this);
        text_edit.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            /**
             * 编辑框的内容正在发生改变时的回调方法，超过120字时删去最后一个字符
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Setting the text inside this callback fires the callback again, so a paste that
                // reaches 125 characters is cut by one character per nested call until 120 remain,
                // with a toast on each pass.
                if (s.length()>120){
                    text_edit.setText(s.subSequence(0,s.length()-1));
                    // Puts the cursor back at the end of the shortened text.
                    text_edit.setSelection(text_edit.getText().toString().length());
                    MToastHelper.showShort(mActivity,"已超过字数限制");
                }
            }

            /**
             * 编辑框的内容改变以后的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_submit:
                // Trimmed, so input made only of spaces counts as empty and is never sent.
                String text=text_edit.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    MToastHelper.showShort(mActivity,"请输入内容");
                    return;
                }
                HttpTasks.submitRetroaction(handler,text);
                break;
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }
}
