/*
 * Handles JPush broadcast intents by first logging every extra, then branching on the action
 * string. Registration and custom-message intents are only logged. For received notifications, the
 * JSON extra is parsed with Gson into an InMessageItemModel, which is posted on the default
 * EventBus when its action is pass or reject. For opened notifications, the same extra is parsed
 * and logged but not posted. The static printBundle helper formats the extras for the first log
 * line.
 */
package com.zenmeto.distribution.components.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cwc.mylibrary.Log.MLogHelper;
import com.zenmeto.distribution.model.InMessageItemModel;
import com.google.gson.Gson;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag for the Logger calls in this class; the MLogHelper calls use their own tags.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every exception in the handler is caught and dropped, so a missing bundle or a malformed
        // payload ends processing without crashing the receiver.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle expands the JSON extra key by key, while the next line logs the bundle's
            // own string form.
            MLogHelper.i("JPUSH_RECEIVE", "ACTION :" + intent.getAction() + "\n" + "内容：" + printBundle(bundle));
            MLogHelper.i("JPUSH_RECEIVE", "ACTION :" + intent.getAction() + "\n" + "内容：" +  bundle.toString());
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                // The loop only serves to check that the EXTRA key is present; the value is read
                // directly by name.
                for(String key :bundle.keySet()){
                    if(key.equals("cn.jpush.android.EXTRA")){
                        String s = bundle.getString("cn.jpush.android.EXTRA");
                        // A null extra string gives a null model, and the toString call below then
                        // throws, ending processing through the outer catch.
                        InMessageItemModel model = (new Gson()).fromJson(s,InMessageItemModel.class);
                        MLogHelper.i("JPUSH_RECEIVE", "极光内容 = " + s);
                        MLogHelper.i("JPUSH_RECEIVE", "model内容 = " + model.toString());

                        String action = model.getAction();

                        // A null action makes this switch throw a NullPointerException, which the
                        // outer catch absorbs; any action other than pass or reject posts nothing.
                        switch (action){
                            case "pass":
                                EventBus.getDefault().post(model);
                                break;
                            case "reject":
                                EventBus.getDefault().post(model);
                                break;
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                // Mirrors the received branch but only logs the parsed model, without posting it.
                for(String key :bundle.keySet()){
                    if(key.equals("cn.jpush.android.EXTRA")){
                        String s = bundle.getString("cn.jpush.android.EXTRA");
                        InMessageItemModel model = (new Gson()).fromJson(s,InMessageItemModel.class);
                        MLogHelper.i("JPUSH_RECEIVE", "极光内容 = " + s);
                        MLogHelper.i("JPUSH_RECEIVE", "model内容 = " + model.toString());
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // ignored

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // ignored
            }
        } catch (Exception e){

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // One line per key, each prefixed with a newline, so an empty bundle yields an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read as an int and the connection flag as a boolean; other
            // keys go through getString.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is logged and skipped, so it adds no line to the
                // output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field becomes its own line, for example
                    // {"action":"pass"} gives "key:cn.jpush.android.EXTRA, value: [action -
                    // pass]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON is logged, and the keys read before the error stay in the
                    // output.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Keys with non-string values come out as null here.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
