/*
 * Shows the user agreement in a WebView. initViews sets up the WebView's JavaScript, layout and
 * zoom settings and calls HttpTasks.getUserProtocol; the reply arrives on the handler as message
 * 10069. The handler takes the HTML body from the ProtocolModel, adds a 100% width to each img
 * tag, and loads the result as a UTF-8 string.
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
import com.zenmeto.distribution.model.ProtocolModel;

public class UserProtocolActivity extends BaseActivity implements View.OnClickListener {


    String imMsgId;

    WebView webView;
    WebSettings settings;
    ProtocolModel pm;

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
        middle_text1.setText("用户协议");

        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

        webView = (WebView) findViewById(R.id.im_detail_webview);
        settings = webView.getSettings();
        // 设置JavaScript开关
        settings.setJavaScriptEnabled(true);
        // 设置可以WebView支持打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置缩放控制
        settings.setDisplayZoomControls(false);
        // 设置缩放
        settings.setSupportZoom(true);

        // The WebView stays blank until the handler receives the agreement text.
        HttpTasks.getUserProtocol(handler);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 10069:

                    pm = (ProtocolModel) msg.obj;

                    // Example: "<img src=a>" becomes "<img width="100%" src=a>", so each image is
                    // scaled to the WebView's width.
                    String data = pm.getBody().replace("<img", "<img width=\"100%\"");
                    MLogHelper.i("空不空",data);

                    // A null base URL gives the page about:blank as its base, so relative links
                    // and image paths in the body have nothing to resolve against.
                    webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

                    break;

            }
        }
    };



}
