/*
 * Loads the address passed in the "message" extra into a WebView with JavaScript enabled. The page
 * title appears in the title bar once the page reports it, and the back arrow closes the screen.
 */
package com.zenmeto.distribution.views;

import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;

/**
 * Shows the web page whose address comes in "message"; the title bar takes the page title.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int loadContentXml() {
        return R.layout.activity_web;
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
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        WebView webView = (WebView) findViewById(R.id.web_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar stays empty until this fires, because initTitleBar sets no text.
                middle_text1.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("message"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_icon) AppMgr.getInstance().closeAct(mActivity);
    }
}
