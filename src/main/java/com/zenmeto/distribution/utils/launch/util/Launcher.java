/*
 * Opens a WeChat mini program at its payment, goods-detail or share page through one static WeChat
 * API handle. initWXApi must run first to create and register that handle. Each launch method then
 * builds a release-build WXLaunchMiniProgram request and sends it through the handle. handleIntent
 * passes incoming intents to the same handle so the SDK can report results to the given handler.
 */
package com.zenmeto.distribution.utils.launch.util;

import android.content.Context;
import android.content.Intent;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.utils.launch.Constant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 拉起支付小程序工具
 */
public class Launcher {

    private static Launcher instance;
    private static IWXAPI api;

    private Launcher() {

    }

    public static Launcher get() {
        if (instance == null) {
            instance = new Launcher();
        }
        return instance;
    }

    public static IWXAPI getWXAPI() {
        return api;
    }

    /**
     * 初始化微信api
     * @param context
     */
    public void initWXApi(Context context) {
        // Later calls keep the first handle, so only the first context passed in is used.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_LAUNCHER_WX_APP_ID", false);
            api.registerApp("YOUR_LAUNCHER_WX_APP_ID");
        }
    }

    /**
     * 拉起小程序
     * @param payInfo
     */
    public void launch(String payInfo) {
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = Constant.MINI_PROGRAM_CODE; // 填小程序原始id
            String token = (String) SPHelper.get(MyApp.mContext,"token","");
            MLogHelper.i("签名数据",payInfo);

            // payInfo is appended unchanged after data=, so the caller must pass it already in a
            // form the page path can carry.
            req.path = "pages/pay/index?data=" + payInfo;                  //拉起小程序页面的带参路径
            MLogHelper.i("签名数据","pages/pay/index?data=" + payInfo);
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } catch (Exception e) {

        }
    }

    /**
     * 拉起小程序商品详情页
     * @param id
     */
    public void launchGoods(String id) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Constant.MINI_PROGRAM_CODE;
        // id goes right after the question mark, so it must already be a query such as "id=42",
        // giving pages/gdetails/gdetails?id=42.
        req.path = "pages/gdetails/gdetails?"+id;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // If initWXApi has not been called, api is still null and this throws
        // NullPointerException.
        api.sendReq(req);
    }

    public void launchShare() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = Constant.MINI_PROGRAM_CODE;
        req.path = "pages/share/share";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 从intent中处理数据
     * @param intent
     * @param eventHandler
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        api.handleIntent(intent, eventHandler);
    }
}
