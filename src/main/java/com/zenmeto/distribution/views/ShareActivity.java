/*
 * Share screen that loads a poster, a QR code and a share link, then lets the user save the images
 * or send the link to WeChat. initViews starts two HttpTasks requests with handler. A what-10199
 * reply carries two image URLs. setImageURL downloads each one on its own thread and posts the
 * bitmap back as what 10200, with arg1 0 for the poster and 1 for the QR code. A what-10201 reply
 * sets shareUrl. bitmap, qrCodeBitmap and shareUrl are written by handler and read by onClick.
 * Each button does nothing until its field has been filled.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.ShareImgModel;
import com.zenmeto.distribution.model.ShareUrlModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.zenmeto.distribution.wxapi.Util;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Random;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    TextView down_bill, share_firend;
    ImageView share_img;
    TextView down_qrcode;
    /**
     * Poster bitmap, set from a 10200 message with arg1 0 and shown in share_img.
     */
    Bitmap bitmap = null;
    /**
     * QR code bitmap, set from a 10200 message with arg1 1; it is only saved to a file, never
     * displayed.
     */
    Bitmap qrCodeBitmap = null;

    /**
     * Empty until a 10201 message arrives; the share button checks for the empty string.
     */
    public String shareUrl = "";

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("我的分享");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.down_bill:
                // A tap before the poster has downloaded does nothing, with no toast.
                if (bitmap != null) {
                    try {
                        // The file name is the current time in milliseconds, written as a JPEG in
                        // the root of external storage.
                        String randomName = String.valueOf(new Date().getTime());
                        FileOutputStream outputStream = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/" + randomName + ".jpg"));
                        // Quality 100 is the highest JPEG setting; any exception opening or
                        // writing the file ends in the failure toast.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        MToastHelper.showShort(mActivity, "海报已成功保存至您的相册");
                    } catch (Exception e) {
                        MToastHelper.showShort(mActivity, "保存海报失败");
                    }

                }
                break;
            case R.id.down_qrcode:
                // Same save path as the poster, applied to the QR code bitmap.
                if (qrCodeBitmap != null) {
                    try {
                        Random random = new Random();
                        String randomName = String.valueOf(new Date().getTime());
                        FileOutputStream outputStream = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/" + randomName + ".jpg"));
                        qrCodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        MToastHelper.showShort(mActivity, "二维码已成功保存至您的相册");
                    } catch (Exception e) {
                        MToastHelper.showShort(mActivity, "保存二维码失败");
                    }
                }
                break;
            case R.id.share_firend:
                // Sharing needs shareUrl from the 10201 reply; before that the tap does nothing.
                if (!"".equals(shareUrl)) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(MyApp.mContext, "YOUR_WECHAT_APP_ID", true);
                    // The app must be registered with the same id used to create the API before
                    // sendReq is called.
                    wxapi.registerApp("YOUR_WECHAT_APP_ID");
                    //用自己的标识来换自己的id
                    String newUser = (String) SPHelper.get(MyApp.mContext, "newUser", "");
                    // User read from SPHelper "newUser" in the same way as SettingActivity; its
                    // user_id becomes the referral parameter.
                    NewUserModel newUserModel = new Gson().fromJson(newUser, NewUserModel.class);
                    //初始化一个WXWebpageObject对象
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    // A shareUrl S and user id 42 give the page S?recommend_id=42.
                    webpageObject.webpageUrl = shareUrl + "?recommend_id=" + newUserModel.getUser_id();
                    //用WXWebpageObject对象初始化一个WXMediaMessage对象
                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = "虾米盒子 ";
                    msg.description = "虾米盒子";
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                    // The app logo resource is encoded as the message thumbnail.
                    msg.thumbData = Util.bmpToByteArray(thumb, true);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Gives each request a distinct transaction string made of "webpage" and the
                    // current milliseconds.
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    // WXSceneSession sends the page to a chat chosen by the user.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    wxapi.sendReq(req);
                }
                break;
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Starts both downloads at once; their 10200 replies can arrive in either order.
                case 10199:
                    ShareImgModel shareImgModel = (ShareImgModel) msg.obj;
                    setImageURL(shareImgModel.getImg_url(), 0);
                    setImageURL(shareImgModel.getPath(), 1);
                    break;
                case 10200:
                    // arg1 carries the type argument that was passed to setImageURL.
                    if (msg.arg1 == 1) {
                        qrCodeBitmap = (Bitmap) msg.obj;
                    } else if (msg.arg1 == 0) {
                        bitmap = (Bitmap) msg.obj;
                        share_img.setImageBitmap(bitmap);
                    }
                    break;
                case 10201:
                    ShareUrlModel shareUrlModel = (ShareUrlModel) msg.obj;
                    shareUrl = shareUrlModel.getShareUrl();
            }

        }

        ;
    };

    @Override
    protected int loadContentXml() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        down_bill = (TextView) findViewById(R.id.down_bill);
        share_firend = (TextView) findViewById(R.id.share_firend);
        share_img = (ImageView) findViewById(R.id.share_img);
        down_qrcode = (TextView) findViewById(R.id.down_qrcode);
        // The poster and share buttons each take half the screen width.
        down_bill.setWidth(ArmsUtils.getScreenWidth(this) / 2);
        share_firend.setWidth(ArmsUtils.getScreenWidth(this) / 2);
        down_bill.setOnClickListener(this);
        down_qrcode.setOnClickListener(this);
        share_firend.setOnClickListener(this);
        left_icon.setOnClickListener(this);
        //加载薇分享url
        HttpTasks.getShareUrl(handler);
        //加载背景图和二维码
        HttpTasks.getShareImg(handler);
    }

    /**
     * Downloads path on a new thread and hands the decoded bitmap to handler. Only HTTP 200 yields
     * a 10200 message, and its bitmap can be null if the data cannot be decoded. A non-200 code or
     * an IOException sends what -2, which handler's switch does not match, so it is ignored.
     */
    public void setImageURL(final String path, final int type) {
        new Thread() {
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Only the connect phase is limited to 10 seconds; no read timeout is set.
                    conn.setConnectTimeout(10000);

                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream inputStream = conn.getInputStream();
                        Bitmap bm = BitmapFactory.decodeStream(inputStream);

                        Message msg = Message.obtain();
                        msg.obj = bm;
                        msg.what = 10200;
                        msg.arg1 = type;
                        // Posting through handler moves the bitmap to the thread that created
                        // handler, where share_img can be updated.
                        handler.sendMessage(msg);
                        inputStream.close();
                    } else {
                        handler.sendEmptyMessage(-2);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(-2);
                }
            }
        }.start();
    }

    private String buildTransaction(final String type) {
        // Prefixes the current milliseconds with type, so "webpage" at 1234 ms gives
        // "webpage1234"; a null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
