/*
 * Static helpers for the app: they open WeChat and pay through its SDK, check which apps are
 * installed and which intents resolve, hide the keyboard, read screen metrics, format dates,
 * prices and addresses, join model fields into delimited strings, and save a loaded image to
 * external storage and the gallery. The class keeps no fields. Login state, the user record and
 * the token are read from the SPHelper preference store under the keys "newUser" and "token",
 * using MyApp.mContext. Apart from getUserModel and isLogined, which parse the same stored JSON,
 * the helpers do not depend on each other.
 */
package com.zenmeto.distribution.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.AddressModel;
import com.zenmeto.distribution.model.CartTagSpecsModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.UserInfoModel;
import com.zenmeto.distribution.model.WXPayModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OtherUtils {

    /**
     * Opens the launcher activity of the com.tencent.mm package by naming its component directly.
     * If that throws ActivityNotFoundException, the user sees a snackbar prompt instead.
     */
    public static void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the activity start outside the caller's task, so no Activity context
            // is needed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            ArmsUtils.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            ArmsUtils.snackbarText("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token tells the input method service which window to close the
        // keyboard for, so the view should be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 检测手机是否安装QQ客户端
     */
    public static boolean isQQClientAvailable(Context mContext) {
        final PackageManager packageManager = mContext.getPackageManager();
        // Scans every installed package and matches either of two package names, ignoring case. It
        // returns on the first hit.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检验第三方应用是否已安装
     */
    public static boolean isValidIntent(Context context, Intent intent) {
        List activities = context.getPackageManager().queryIntentActivities(intent, 0);
        // True when at least one activity can handle the intent, so starting it will not fail for
        // lack of a target.
        return !activities.isEmpty();
    }

    /**
     * 获取屏幕资料
     */
    public static DisplayMetrics getScreenWidthHeight() {
        // Uses the application context, so the metrics describe the default display rather than
        // any one activity's window.
        WindowManager wm = (WindowManager) MyApp.mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm;
    }


    /**
     * Takes milliseconds since the epoch and formats the date in the device's default time zone.
     * Compare stampToDate, which takes seconds.
     */
    public static String getStamp2Date(long stamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(stamp);
        String data = sdf.format(date);
        return data;
    }

    public static void wechatPay(WXPayModel wxPayModel) {
        MLogHelper.i("asljkdkla", wxPayModel.toString());
        IWXAPI wxapi = WXAPIFactory.createWXAPI(MyApp.mContext, null);
        // The app id is registered with the SDK before the request is sent.
        wxapi.registerApp(wxPayModel.getAppid());

        PayReq payReq = new PayReq();
        payReq.appId = wxPayModel.getAppid();
        payReq.partnerId = wxPayModel.getPartnerid();
        payReq.prepayId = wxPayModel.getPrepayid();
        payReq.packageValue = wxPayModel.getPackages();
        payReq.nonceStr = wxPayModel.getNoncestr();
        // The SDK field is a String, so the numeric timestamp is converted by string
        // concatenation.
        payReq.timeStamp = wxPayModel.getTimestamp() + "";
        payReq.sign = wxPayModel.getSign();

        // sendReq returns whether the request was handed to WeChat. It is only logged, so callers
        // learn nothing of the result here.
        MLogHelper.i("微信支付状态", wxapi.sendReq(payReq) + "");
    }


    /**
     * 将地址信息转为String（省市区 + 详细地址）
     */
    public static String getAddress(AddressModel entObj) {
        // Plain concatenation with no separators: province, then city, district and detail.
        return entObj.getProvince() + entObj.getCity() + entObj.getDistrict() + entObj.getDetail();
    }

    //unicode 转中文
    public static String decodeUnicode(String theString) {


        char aChar;


        StringBuffer outBuffer = new StringBuffer();
        int x = 0;
        while (x > -1) {
            x += 2;

            int y = theString.indexOf("\\u", x);

            String str;
            if (y == -1) {
                str = theString.substring(x, theString.length());
            } else {
                str = theString.substring(x, y);
            }
            int j = Integer.parseInt(str, 16);
            aChar = (char) j;
            outBuffer.append(new Character(aChar).toString());

            // When no further escape exists, y is -1, and this ends the loop.
            x = y;

        }
        return outBuffer.toString();
    }

    public static String formatValue(String value) {
        // Parses the string as a double and rounds it to two decimals with the default locale,
        // e.g. "3.456" becomes "3.46". Input that is not numeric throws NumberFormatException.
        value = String.format("%.2f", Double.valueOf(value));
        return value;
    }

    public static String doubleToString(double price) {
        // Always shows two decimals and at least one integer digit, e.g. 0.5 becomes "0.50" and 3
        // becomes "3.00".
        DecimalFormat myformat = new DecimalFormat("0.00");
        String money = myformat.format(price);
        return money;
    }


    public static String stampToDate(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // The input is seconds as a decimal string; multiplying by 1000 gives the milliseconds
        // Date expects. Example: "86400" becomes 86400000 ms, one day after the epoch, formatted
        // in the local time zone.
        long lt = new Long(time) * 1000;
        Date date = new Date(lt);

        res = simpleDateFormat.format(date);

        return res;

    }

    public static NewUserModel getUserModel() {
        Gson gson = new Gson();
        // Returns null when nothing is stored, because Gson yields null for an empty string.
        NewUserModel um = gson.fromJson(((String) SPHelper.get(MyApp.mContext, "newUser", "")), NewUserModel.class);
        return um;
    }

    public static boolean isLogined(Activity activity) {
        try {
            Gson gson = new Gson();
            // Any failure counts as logged out, including a missing record, which leaves userModel
            // null and makes the next line throw. A stored user id of "0" also counts as logged
            // out.
            NewUserModel userModel = gson.fromJson(((String) SPHelper.get(MyApp.mContext, "newUser", "")), NewUserModel.class);
            if ("0".equals(userModel.getUser_id())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public static String ruleLog(Map<String, String> map) {
        String str = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            str += entry.getKey() + " = " + entry.getValue() + "\n";
        }

        return str;
    }


    /**
     * Replaces null or empty fields with defaults: "" for the text fields and "0" for level and
     * uid. It changes the passed object in place and returns that same object.
     */
    public static UserInfoModel judgeUimIsNull(UserInfoModel userInfoModel) {
        if (TextUtils.isEmpty(userInfoModel.getHeadpic())) {
            userInfoModel.setHeadpic("");
        }
        if (TextUtils.isEmpty(userInfoModel.getImId())) {
            userInfoModel.setImId("");
        }
        if (TextUtils.isEmpty(userInfoModel.getLevel())) {
            userInfoModel.setLevel("0");
        }
        if (TextUtils.isEmpty(userInfoModel.getNickname())) {
            userInfoModel.setNickname("");
        }
        if (TextUtils.isEmpty(userInfoModel.getUid())) {
            userInfoModel.setUid("0");
        }

        return userInfoModel;
    }

    /**
     * 保存图片到本地
     */
    public static void saveImageToLocal(Context context, String urlStr) {
        // A null bitmap means loading failed. The method then shows the failure toast and stops
        // before creating any file.
        Bitmap bitmap = MyApp.getImageLoader().loadImageSync(urlStr);
        if (bitmap == null) {
            MToastHelper.showShort(context, "保存失败");
            return;
        }
        // The folder sits directly under the external storage root. mkdir creates only this one
        // level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "desheng");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming the file by the current time in milliseconds keeps repeated saves from
        // overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            MToastHelper.showShort(context, "保存失败");
            e.printStackTrace();
        } catch (IOException e) {
            MToastHelper.showShort(context, "保存失败");
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // Copies the written file into the system image collection under the same name. The
            // success toast is shown only if this does not throw.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
            MToastHelper.showShort(context, "保存成功");
        } catch (FileNotFoundException e) {
            MToastHelper.showShort(context, "保存失败");
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * Joins the map's keys in its iteration order, each followed by ';', then drops the final ';'.
     * The map must not be empty. Example: keys 3 and 5 give "3;5;", then "3;5".
     */
    public static String tagMapToString(Map<Integer, String> tagMap) {
        String ids = "";
        Iterator iter = tagMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ids += entry.getKey() + ";";
        }
        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Each spec becomes "name:val" plus two spaces. From the third item on, every odd-numbered
     * item (3rd, 5th, ...) starts a new line, so items appear two per line. Example: a:1, b:2, c:3
     * gives "a:1  b:2  \nc:3  ". The final substring removes one character, which leaves one
     * trailing space.
     */
    public static String tagSToString(List<CartTagSpecsModel> tagsList) {
        String ids = "";
        if (tagsList == null || tagsList.size() == 0) {
            return "";
        } else {
            int inx = 0;
            for (CartTagSpecsModel model : tagsList) {
                inx++;
                if (inx > 2 && (inx % 2 == 1)) {
                    ids += "\n" + model.getName() + ":" + model.getVal() + "  ";
                } else {
                    ids += model.getName() + ":" + model.getVal() + "  ";
                }

            }
        }

        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Same format as tagSToString, all on one line. A null or empty list gives "", and otherwise
     * one of the two trailing spaces is removed.
     */
    public static String tagSToName(List<CartTagSpecsModel> tagsList) {
        String ids = "";
        if (tagsList == null || tagsList.size() == 0) {
            return "";
        } else {
            for (CartTagSpecsModel model : tagsList) {
                ids += model.getName() + ":" + model.getVal() + "  ";
            }
        }

        return ids.substring(0, ids.length() - 1);
    }

    /**
     * Joins the order ids with commas and removes the last comma. The list must be non-empty.
     */
    public static String orderIdsToString(List<OrderModel> dataOrderList) {
        String ids = "";
        Iterator iter = dataOrderList.iterator();
        while (iter.hasNext()) {
            OrderModel order = (OrderModel) iter.next();
            ids += order.getOrder_id() + ",";
        }

        return ids.substring(0, ids.length() - 1);
    }

    public static String mapToJsonStr(Map<String, List<String>> dataMap) {
        String result = "";
        // A null or empty map gives "" rather than "{}".
        if (dataMap == null || dataMap.isEmpty()) {
            return "";
        } else {

            Gson gson = new Gson();
            result = gson.toJson(dataMap);
        }

        return result;
    }

    public static String getToken() {
        // Gives "" when no token has been stored.
        return (String) SPHelper.get(MyApp.mContext, "token", "");
    }

    /**
     * Returns today's day of week as 0 for Sunday through 6 for Saturday, from Calendar's 1 to 7
     * minus one.
     */
    public static int dateToWeek() {
        long current = System.currentTimeMillis();
        SimpleDateFormat dataTime = new SimpleDateFormat("yyyy-MM-dd");
        String[] weeks = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dataTime.parse(dataTime.format(new Date(System.currentTimeMillis()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        week -= 1;
        if (week < 0) {
            week = 0;
        }
        return week;
    }
}
