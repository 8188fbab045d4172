/*
 * Receives WeChat payment results. onCreate builds the API and hands it the launching intent, and
 * onNewIntent passes later intents to the same API. onResp treats errCode 0 as success and posts
 * an OrderMoreEventMsg on the default EventBus; other codes show a failure toast. Both paths then
 * close the activity.
 */
package com.zenmeto.distribution.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.custom.OrderMoreEventMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "WXPayEntryActivity";
	
    /**
     * Recreated on every onCreate; onNewIntent reuses the latest one.
     */
    private static IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	 
	}

	@Override
	public void onResp(BaseResp resp) {
		MLogHelper.i("onResp", "errCode = " + resp.errCode + "\nerrStr = " + resp.errStr + "\ncheckArgs = " + resp.checkArgs() + "\ntransaction = " + resp.transaction);

		// Only code 0 counts as paid, so user cancellation also shows the failure toast.
		if(resp.errCode == 0) { // 支付成功
			MLogHelper.i("微信支付成功",resp.errCode+"");
			// Posted before finish so subscribers hear of the payment while this activity closes.
			EventBus.getDefault().post(new OrderMoreEventMsg());
            finish();
		} else { //支付失败
			MLogHelper.i("微信支付失败",resp.errCode+"");
			MToastHelper.showShort(this,"支付失败");
            finish();
		}
	}
}
