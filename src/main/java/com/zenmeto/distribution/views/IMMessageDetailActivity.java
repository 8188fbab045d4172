/*
 * Shows the detail of one message as HTML in a WebView. initViews reads the message id from the
 * "message" extra, configures the WebView and requests the detail. When message 10034 arrives, the
 * handler widens every image and loads the HTML into the view.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.IMMessageModel;

public class IMMessageDetailActivity extends BaseActivity implements View.OnClickListener {

    String imMsgId;
    WebView webView;
    WebSettings settings;

    IMMessageModel immm;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10034://请求成功
                    immm = (IMMessageModel) msg.obj;
                    // A plain, case-sensitive text replacement puts width="100%" into each <img
                    // tag so images fit the view width: <img src="a.png"> becomes <img
                    // width="100%" src="a.png">, while tags written as <IMG are left as they are.
                    String input = immm.getContent().replace("<img", "<img width=\"100%\"");
                    MLogHelper.i("空不空",input);
                    // The HTML is loaded from a string with no base URL, as text/html in UTF-8, so
                    // relative links have no page address to resolve against.
                    webView.loadDataWithBaseURL(null, input, "text/html", "utf-8", null);
                    break;
            }
        }
    };

    @Override
    protected int loadContentXml() {
        return R.layout.activity_im_detail;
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
        middle_text1.setText("消息详情");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        imMsgId = getIntent().getStringExtra("message");
        webView = (WebView) findViewById(R.id.im_detail_webview);

        settings = webView.getSettings();
        //设置是否使用JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Single-column layout fits the content to the screen width; pinch zoom stays available
        // while the on-screen zoom buttons are hidden.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        HttpTasks.getIMMessageDetail(handler, imMsgId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
        }
    }

}
