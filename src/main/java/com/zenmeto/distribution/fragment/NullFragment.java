/*
 * Placeholder page that inflates frag_order_manager and nothing more. Its handler's switch has no
 * cases, so every message is ignored, and lazyLoad and initTitleBar are empty.
 */
package com.zenmeto.distribution.fragment;

import android.os.Handler;
import android.os.Message;

import com.cwc.mylibrary.base.BaseFragment;
import com.zenmeto.distribution.R;

/**
 * 空白占位页面
 */
public class NullFragment extends BaseFragment {

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {

        initTitleBar();

    }

    @Override
    public int setLayoutId() {
        return R.layout.frag_order_manager;
    }

    private void initTitleBar() {
    }
}
