/*
 * Handles WeChat login, sharing and launch routing. onCreate reads the "message" extra: known
 * values are passed to Launcher or start a share-image request, and with no extra the intent goes
 * to the static iwxapi so WeChat's reply reaches onResp. Login runs wxLogin, then onResp on
 * success, which sends the auth code to HttpTasks with handler. handler then stores the token,
 * requests user info, saves the user model and opens MainActivity. iwxapi is static and is shared
 * by onCreate, wxLogin and the share case of handler, and each of them may replace it.
 */
package com.zenmeto.distribution.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.ShareImgModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.model.entity.TempTokenModel;
import com.zenmeto.distribution.utils.launch.util.Launcher;
import com.zenmeto.distribution.views.MainActivity;
import com.jess.arms.base.AppMgr;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private String id;
    /**
     * Only assigned here, so every image share from handler goes to the chat-session scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Static, so one instance serves every instance of this activity and the static wxLogin;
     * wxLogin and the my_share branch each replace it with a new one.
     */
    private static IWXAPI iwxapi;              //登录和分享用的api
    private static final int THUMB_SIZE = 150; //分享缩略图大小

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10024:   //登录信息
                    Log.d("czq", "开始保存usermodel");
                    UserModel usermodel = (UserModel) msg.obj;
                    MLogHelper.i("极光推送设置别名",usermodel.getUser_id()+"");
                    SPHelper.savObj(WXEntryActivity.this, "usermodel", usermodel);
                    // finish comes before the launch, but the finishing activity is still a valid
                    // context for starting MainActivity.
                    finish();
                    GActHelper.startAct(WXEntryActivity.this, MainActivity.class);
                    break;
                case 10000:   //网络错误
                    Toast.makeText(WXEntryActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                case 99999:   //微信授权失败
                    Toast.makeText(WXEntryActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
                    break;
                case 10025:  //微信授权成功后的token信息
                    TempTokenModel tempTokenModel = (TempTokenModel) msg.obj;
                    // The token is stored before user info is requested with this same handler.
                    SPHelper.put(WXEntryActivity.this, "token", tempTokenModel.getToken());
                    Log.d("czq", "已保存token");
                    HttpTasks.getUserInfo(handler, 0, null);
                    break;
                case 10199:   //微信分享获取分享图片返回
                    ShareImgModel shareBackModel = (ShareImgModel) msg.obj;
                    // The full bitmap becomes the message body; the thumbnail must be scaled from
                    // it before recycle runs.
                    Bitmap bmp = Util.getBitmap(shareBackModel.getImg_url());
                    WXImageObject imgObj = new WXImageObject(bmp);
                    WXMediaMessage msg_make = new WXMediaMessage();
                    msg_make.mediaObject = imgObj;
                    MLogHelper.i("WXEntryActivity", shareBackModel.getImg_url());
                    // Aspect ratio is not kept: a 600x300 image becomes a 150x150 thumbnail,
                    // squeezed horizontally.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                    bmp.recycle();
                    msg_make.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg_make;
                    req.scene = mTargetScene;
                    // Uses whichever iwxapi is current, normally the one the my_share branch
                    // created just before requesting the image.
                    iwxapi.sendReq(req);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per process unless wxLogin or the my_share branch replaces it.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(MyApp.mContext, "YOUR_WX_APP_ID", true);
            iwxapi.registerApp("YOUR_WX_APP_ID");
        }
        if (getIntent() != null) {
            MLogHelper.i("message数据：", getIntent().getStringExtra("message"));
            // Order matters: the exact "share_fans" test runs first, then substring tests, so a
            // message containing both "goods_id=" and "my_share" takes the goods branch.
            if (getIntent().getStringExtra("message") != null) {
                if (getIntent().getStringExtra("message").equals("share_fans")) {
                    Launcher.get().initWXApi(this);
                    id = getIntent().getStringExtra("message");
                    Launcher.get().launchShare();
                    Launcher.get().handleIntent(getIntent(), this);
                    finish();
                } else if (getIntent().getStringExtra("message").contains("goods_id=")) {
                    Launcher.get().initWXApi(this);
                    id = getIntent().getStringExtra("message");
                    Launcher.get().launchGoods(id);
                    Launcher.get().handleIntent(getIntent(), this);
                    finish();
                } else if (getIntent().getStringExtra("message").contains("my_share")) {
                    // No Launcher here; the activity stays open until the image reply reaches
                    // handler case 10199.
                    iwxapi = WXAPIFactory.createWXAPI(MyApp.mContext, "YOUR_WX_APP_ID", true);
                    iwxapi.registerApp("YOUR_WX_APP_ID");
                    HttpTasks.getShareImg(handler);
                } else {
                    Launcher.get().initWXApi(this);
                    id = getIntent().getStringExtra("message");
                    Launcher.get().launch(id);
                    AppMgr.getInstance().closeAct(this);
                    Launcher.get().handleIntent(getIntent(), this);
                }
            } else {
                // With no extra, the intent is treated as a WeChat callback and handleIntent
                // routes it to onReq or onResp.
                iwxapi.handleIntent(getIntent(), this);
            }

        } else {
            iwxapi.handleIntent(getIntent(), this);
        }
    }


    // 用于区分不同的请求，用于组建Req微信请求
    private String buildTransaction(final String type) {
        // Appends the current millis to the type, e.g. "img" becomes "img" followed by the millis
        // digits; a null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(this, "onReq", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("czq", "" + resp.errCode);
        // Type 19 replies are read as mini-program results and type 1 as auth results; any other
        // type simply closes the activity.
        if (resp.getType() == 19) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        } else if (resp.getType() == 1) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Denied and cancelled logins close silently; codes not listed in this switch
                // leave the activity open.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // The one-time auth code goes to the server, with this activity's handler
                    // passed for the reply.
                    String code = ((SendAuth.Resp) resp).code;
                    Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                    HttpTasks.getWXLoginInfo(code, handler);
                    break;
            }
        } else {
            finish();
        }
    }

    //wx登录授权
    public static void wxLogin() {
        iwxapi = WXAPIFactory.createWXAPI(MyApp.mContext, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WX_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        iwxapi.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; it is handed to Launcher,
        // not to iwxapi.
        setIntent(intent);
        Launcher.get().handleIntent(intent, this);
    }
}
