/*
 * Wraps each backend request the app makes in one static method that builds the request, runs it
 * asynchronously and reports the result to an Android Handler supplied by the caller, as a
 * Message. Most methods read the saved session token, put the request fields into a map, and pass
 * the URL, the map, the token and a ResultCallback to the MyHttpUtils singleton. On success the
 * callback turns the response data back into JSON with Gson, parses it into a model and sends it
 * under a what code specific to the method; every onError sends what 10000 with the ErrModel.
 * WeChat sign-in works differently: getWXLoginInfo calls the WeChat API directly through OkHttp
 * and chains into getWXLoginUserInfo and then thirdLogin, and a network failure in either WeChat
 * step sends what 99999. The class holds no fields, so the token read from preferences is the main
 * state the calls share, and two cart methods also post a GoodsCardRefreshModel on EventBus.
 */
package com.zenmeto.distribution.https;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.http.MyHttpUtils;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.PageModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.JsonHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.ActListListModel;
import com.zenmeto.distribution.model.ActListModel;
import com.zenmeto.distribution.model.ActivityModel;
import com.zenmeto.distribution.model.AddressModel;
import com.zenmeto.distribution.model.AdsModel;
import com.zenmeto.distribution.model.AuthInfoModel;
import com.zenmeto.distribution.model.ExpressModel;
import com.zenmeto.distribution.model.GoodsAndRecomendModel;
import com.zenmeto.distribution.model.GoodsAndTypeModel;
import com.zenmeto.distribution.model.GoodsAppraiseListModel;
import com.zenmeto.distribution.model.GoodsCardRefreshModel;
import com.zenmeto.distribution.model.GoodsCartModel;
import com.zenmeto.distribution.model.GoodsListModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.zenmeto.distribution.model.GouponListModel;
import com.zenmeto.distribution.model.GouponModel;
import com.zenmeto.distribution.model.HomeGoodsModel;
import com.zenmeto.distribution.model.IMMessageModel;
import com.zenmeto.distribution.model.InMessageListModel;
import com.zenmeto.distribution.model.InMessageModel;
import com.zenmeto.distribution.model.InfoTagListModel;
import com.zenmeto.distribution.model.InfoTagModel;
import com.zenmeto.distribution.model.InfomationListModel;
import com.zenmeto.distribution.model.InfomationModel;
import com.zenmeto.distribution.model.MessageListModel;
import com.zenmeto.distribution.model.MyCollectListModel;
import com.zenmeto.distribution.model.MyCollectModel;
import com.zenmeto.distribution.model.MyCollectParentModel;
import com.zenmeto.distribution.model.MyGoodsListModel;
import com.zenmeto.distribution.model.MyScoreModel;
import com.zenmeto.distribution.model.MyScoresModel;
import com.zenmeto.distribution.model.NewBannerModel;
import com.zenmeto.distribution.model.OrderListModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.OrderNumModel;
import com.zenmeto.distribution.model.PayModel;
import com.zenmeto.distribution.model.ProtocolModel;
import com.zenmeto.distribution.model.PubPicModel;
import com.zenmeto.distribution.model.RecommendListModel;
import com.zenmeto.distribution.model.ScoreDetailListModel;
import com.zenmeto.distribution.model.ScoreDetailModel;
import com.zenmeto.distribution.model.ShareImgModel;
import com.zenmeto.distribution.model.ShareUrlModel;
import com.zenmeto.distribution.model.SignDetailModel;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.model.TemporaryTokenModel;
import com.zenmeto.distribution.model.UnReadModel;
import com.zenmeto.distribution.model.UploadPicModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.model.entity.TempTokenModel;
import com.zenmeto.distribution.mvp.model.entity.WXLoginModel;
import com.zenmeto.distribution.mvp.model.entity.WXLoginUserInfoModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求线程的封装
 */

public class HttpTasks {


    //获取微信登录信息
    public static void getWXLoginInfo(String code,final Handler mHandler) {
        // The base host comes from the system property "distribution.wxapi" and falls back to the
        // WeChat API host when the property is unset. The authorization code is appended to the
        // query exactly as received, without URL encoding. grant_type=authorization_code is the
        // OAuth exchange that trades the one-time code for an access token and an openid.
        String url = System.getProperty("distribution.wxapi", "https://api.weixin.qq.com") + "/sns/oauth2/access_token" +
                "?appid=" + "YOUR_WX_APP_ID" +
                "&secret=" + "YOUR_WX_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";

        // A new OkHttpClient is built on every call, so this request shares no client settings or
        // connection pool with other calls in this class.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        //异步处理回调
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("HttpTasks","获取微信登录信息失败");
                // An empty message with what 99999 and no obj means the handler learns only that
                // this step failed, not why.
                mHandler.sendEmptyMessage(99999);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("HttpTasks","获取微信登录信息成功");
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once. The HTTP status is not consulted before parsing.
                String result = response.body().string();
                Gson gson = new Gson();
                // The access token and openid parsed here are the only values passed on to the
                // second request.
                WXLoginModel info = gson.fromJson(result, WXLoginModel.class);
                String openId = info.getOpenid();
                // The next request is started from this worker thread. The handler hears nothing
                // until thirdLogin reports or one of the WeChat steps fails, so a successful
                // WeChat login ends in what 10025 or 10000 from thirdLogin.
                getWXLoginUserInfo(info.getAccess_token(), info.getOpenid(), mHandler);
            }
        });
    }

    /**
     * 根据access_token和openid获取微信个人信息
     */
    private static void getWXLoginUserInfo(String accessToken, String openId, final Handler mHandler) {
        // The second step needs both values from the first response: access_token authorizes the
        // call and openid selects the user whose profile is returned.
        String getUserInfoUrl = System.getProperty("distribution.wxapi", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(getUserInfoUrl)
                .build();
        // Same asynchronous pattern as the first step: the callback runs off the caller's thread
        // and talks to the caller only through mHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("HttpTasks","获取微信个人信息失败");
                // Uses the same 99999 code as the first step, so the handler cannot tell which of
                // the two WeChat requests failed.
                mHandler.sendEmptyMessage(99999);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("HttpTasks","获取微信个人信息成功");
                String result = response.body().string();
                Gson gson = new Gson();
                // The profile is parsed straight from the raw body string. That differs from the
                // MyHttpUtils callbacks, which start from response.getData().
                WXLoginUserInfoModel info = gson.fromJson(result, WXLoginUserInfoModel.class);
                // The WeChat profile is mapped onto thirdLogin's parameters, with source fixed to
                // "weixin". The sex value is turned into a string by concatenation, so a value of
                // 1 is sent as "1".
                thirdLogin(mHandler,info.getOpenid(),"weixin",info.getNickname()
                        ,info.getHeadimgurl(),info.getSex()+"",info.getUnionid());
            }
        });
    }


    /**
     *  绑定手机
     */
    public static void bindPhone(final Handler handler, String phone, String sms, String password) {
        // The session token is read from preferences under the key "token", with "" as the
        // default. When nothing is stored, the request still goes out with an empty token.
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        // The map keys are the field names sent to the server: the phone goes out as "mobile" and
        // the SMS code as "mobile_code", alongside the token and the password.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("mobile", phone);
        map.put("mobile_code", sms);
        map.put("password", password);

        String url = HttpApi.BIND_PHONE;
        MLogHelper.i("bindPhone-- url", url);
        // The token appears twice here, once inside the map as a body field and once as the
        // separate token argument to doPostNew.
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            // This Message is a field of the anonymous callback, so one is taken from the shared
            // pool per request. Whichever of onError or onResponse runs fills it in and sends it,
            // and each path sends it once.
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("bindPhone-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                // 10000 is the error code shared by every MyHttpUtils-based method in this class.
                // The ErrModel is attached as obj so the handler can read its error code and
                // message.
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                // The response data is only logged. The success message carries no obj, so the
                // handler gets just the code.
                MLogHelper.json("bindPhone-- onResponse", new Gson().toJson(response.getData()));
                // 10062 signals that the phone binding request succeeded.
                msg.what = 10062;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     *  获取我的积分 （包含金额）
     */
    public static void getMyScore(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // No body fields are needed, so doPostNew is called below with a null map and only the
        // token identifies the user.
        String url = HttpApi.GET_MY_SCORE;
        MLogHelper.i("getMyScore-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getMyScore-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                // getData() is serialised back to a JSON string so that Gson can parse it into a
                // typed model. Every method here that returns a model uses this same round trip.
                String json = gson.toJson(response.getData());
                MLogHelper.json("getMyScore-- onResponse", json);

                // The parsed MyScoreModel travels as obj with what 10139.
                MyScoreModel scorePageModel = gson.fromJson(json, MyScoreModel.class);
                msg.obj = scorePageModel;
                msg.what = 10139;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 重置授权
     */
    public static void resetAuth(final Handler handler, String id, String name,String contact,String icCode) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // This update goes through doPut rather than a POST.
        String url = HttpApi.RESET_AUTHO;
        MLogHelper.i("resetAuth-- url", url);

        // The method's parameters are renamed to wire fields: name becomes company_name, contact
        // becomes company_contact, icCode becomes company_credentials, and id is sent as id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("company_name", name);
        map.put("company_contact", contact);
        map.put("company_credentials", icCode);

        MyHttpUtils.getInstance().doPut(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("resetAuth-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.i("resetAuth-- onResponse", new Gson().toJson(response.getData()));
                // 10136 reports success with no payload; the response data is only logged.
                msg.what = 10136;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取授权详情
     */
    public static void getAuthInfo(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The detail request sends no fields and relies on the token argument alone.
        String url = HttpApi.GET_AUTHO_INFO;
        MLogHelper.i("getAuthInfo-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getAuthInfo-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getAuthInfo-- onResponse", json);

                // The parsed AuthInfoModel is sent as obj with what 10135.
                AuthInfoModel authInfoModel = gson.fromJson(json, AuthInfoModel.class);
                msg.obj = authInfoModel;
                msg.what = 10135;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 领取优惠卷
     */
    public static void getOneGoupon(final Handler handler, String id) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_GOUPON;
        MLogHelper.i("delCollectGoods-- url", url);

        // A raw Map is used here. The single coupon id goes into the "voucher_ids" field, so a
        // caller passing several ids must join them into one string itself.
        Map map = new HashMap();
        map.put("voucher_ids", id);

        // Claiming a coupon is sent with doPut, and the token is passed only as an argument, not
        // in the map.
        MyHttpUtils.getInstance().doPut(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("delCollectGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.i("delCollectGoods-- onResponse", new Gson().toJson(response.getData()));
                // 10131 signals a successful claim. No coupon data travels with the message.
                msg.what = 10131;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取订单可用的优惠卷
     */
    public static void getUseCoupons(final Handler handler, String orderIds) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        // orderIds is sent as one "order_ids" string, so several orders are expected to be joined
        // by the caller before the call.
        map.put("order_ids", orderIds);

        String url = HttpApi.GET_USE_GOUPONS;
        MLogHelper.i("getUseCoupons-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getUseCoupons-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getUseCoupons-- onResponse", json);

                // A TypeToken keeps the List<GouponModel> element type, which generic erasure
                // would otherwise drop when Gson parses the array.
                List<GouponModel> gouponModels = gson.fromJson(json, new TypeToken<List<GouponModel>>() {}.getType());
                msg.obj = gouponModels;
                // Unlike getCoupons, the list is sent bare with 10137 and no pagination, because
                // the usable coupons for an order arrive as one list.
                msg.what = 10137;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取优惠卷
     */
    public static void getCoupons(final Handler handler, String page, String per_page, String status, boolean isGet) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // page and per_page are sent as the strings the caller passed, with no conversion.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per_page", per_page);

        String url = HttpApi.GET_MY_GOUPONS;
        // isGet selects between two endpoints. true uses GET_GOUPONS without a status field; false
        // keeps GET_MY_GOUPONS and adds "status". For example, isGet=false with status "1" posts
        // page, per_page and status=1 to GET_MY_GOUPONS.
        if (isGet) {
            url = HttpApi.GET_GOUPONS;
        } else {
            map.put("status", status);
        }
        MLogHelper.i("getCoupons-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getCoupons-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getCoupons-- onResponse", json);

                List<GouponModel> gouponModels = gson.fromJson(json, new TypeToken<List<GouponModel>>() {}.getType());
                // The coupon list is combined with response.getPagination() so the handler can
                // page through the results.
                GouponListModel gouponListModel = new GouponListModel(gouponModels, response.getPagination());
                msg.obj = gouponListModel;
                // The what code mirrors the endpoint choice made above: 10130 for the GET_GOUPONS
                // list, 10132 for the GET_MY_GOUPONS list. One handler can therefore serve both
                // screens.
                if (isGet) {
                    msg.what = 10130;
                } else {
                    msg.what = 10132;
                }

                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取我的订单统计
     */
    public static void getOrderNum(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // A statistics request with no body fields; only the token identifies the user.
        String url = HttpApi.GET_ORDER_NUM;

        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getOrderNum-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getOrderNum-- onResponse", json);
                // OrderNumModel holds the order counts, and it is sent as obj with what 10129.
                OrderNumModel orderNumModel = gson.fromJson(json, OrderNumModel.class);
                msg.obj = orderNumModel;
                msg.what = 10129;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取我的收藏
     */
    public static void getMyCollect(final Handler handler,String page,String pageSize) {
        // Two token sources are used. The SPHelper value is passed as the token argument, while
        // the body field "token" comes from OtherUtils.getToken().
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per_page", pageSize);
        map.put("token", OtherUtils.getToken());

        String url = HttpApi.GET_MY_COLLECT;
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getMyCollect-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                // This response is an object rather than a bare list. MyCollectParentModel holds
                // both the collected items and their pagination, so response.getPagination() is
                // not used here.
                MyCollectParentModel myCollectParentModel = gson.fromJson(json, MyCollectParentModel.class);

                MLogHelper.json("getMyCollect-- onResponse", json);
                // The parent model's pagination is copied into the library's PageModel so
                // MyCollectListModel has the same page type as the other list models.
                PageModel pageModel = new PageModel();
                // Current and total page are narrowed to int by casts, so any fractional part is
                // dropped; for example 2.0 becomes 2.
                pageModel.setCurrent_page((int) myCollectParentModel.getPagination().getCurrent_page());
                pageModel.setTotal_page((int) myCollectParentModel.getPagination().getTotal_page());
                // total_row arrives as text and is parsed with Integer.parseInt. For example "35"
                // becomes 35, while a non-numeric or empty value throws NumberFormatException
                // inside this callback.
                pageModel.setTotal_row(Integer.parseInt(myCollectParentModel.getPagination().getTotal_row()));

                List<MyCollectModel> list = myCollectParentModel.getCollected();
                MyCollectListModel myCollectListModel = new MyCollectListModel(list, pageModel);
                msg.obj = myCollectListModel;
                // The combined list and page info are sent with what 10128.
                msg.what = 10128;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 收藏商品
     */
    public static void collectGoods(final Handler handler,String goodId) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.COLLECT_GOODS;
        MLogHelper.i("collectGoods-- url", url);
        // goods_id is sent together with a token read a second time from preferences, so the body
        // field and the token argument hold the same value.
        Map map = new HashMap();
        map.put("goods_id", goodId);
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("collectGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.i("collectGoods-- onResponse", new Gson().toJson(response.getData()));
                // 10126 signals the goods were collected. It carries no payload.
                msg.what = 10126;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 取消收藏
     */
    public static void delCollectGoods(final Handler handler,String goodsId) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.DELETE_COLLECT_GOODS;
        MLogHelper.i("delCollectGoods-- url", url);
        // The request body has the same shape as in collectGoods (goods_id plus token); only the
        // endpoint differs.
        Map map = new HashMap();
        map.put("goods_id", goodsId);
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("delCollectGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.i("delCollectGoods-- onResponse", new Gson().toJson(response.getData()));
                // 10127 signals the collection was removed, which keeps it distinct from
                // collectGoods' 10126.
                msg.what = 10127;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取商品分类和其商品数
     */
    public static void getGoodsAndType(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // GET_STORE_GOODS returns categories together with their goods, and no request fields are
        // sent.
        String url = HttpApi.GET_STORE_GOODS;
        MLogHelper.i("getGoodsAndType-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsAndType-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                // Parsing and sending are wrapped in a catch-all, so if the data cannot be parsed
                // into the expected shape the handler receives no message at all.
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.getData());
                    MLogHelper.json("getGoodsAndType-- onResponse", json);

                    GoodsAndRecomendModel goodsAndRecomendModel = gson.fromJson(json, GoodsAndRecomendModel.class);
                    // Only the all_goods list from GoodsAndRecomendModel is forwarded; any other
                    // parts of the parsed model are dropped here.
                    List<GoodsAndTypeModel> goodsAndTypeModels = goodsAndRecomendModel.getAll_goods();
                    msg.obj = goodsAndTypeModels;
                    // 10038 is also the code getGoodsSorts uses for its List<GoodsSortModel>. A
                    // handler that issues both requests must know which one it started to cast obj
                    // correctly.
                    msg.what = 10038;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * 获取首页商品
     */
    public static void getTopGoods(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // GET_ALL_GOODS supplies the home page goods, and no request fields are sent.
        String url = HttpApi.GET_ALL_GOODS;
        MLogHelper.i("getGoodsAndType-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsAndType-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.getData());

                    // The whole HomeGoodsModel is forwarded as obj, unlike getGoodsAndType, which
                    // forwards only one list from its model.
                    HomeGoodsModel goodsAndRecomendModel = gson.fromJson(json, HomeGoodsModel.class);
                    msg.what = 10145;
                    msg.obj = goodsAndRecomendModel;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // A parse failure is logged under the "HttpTasks" tag, and no message is sent
                    // to the handler.
                    Log.d("HttpTasks",e.getMessage());
                }
            }
        });
    }

    /**
     * 发表商品评价
     */
    public static void publishAppraise(final Handler handler,
                                       String goodsId,
                                       String body,
                                       String pics,
                                       String orderId) {

        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.PUBLISH_GOODS_APPRAISE;
        MLogHelper.i("publishAppraise-- url", url);
        // The token travels in the body as well as in the token argument to doPost.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("body", body);
        map.put("order_id", orderId);
        map.put("goods_id", goodsId);
        // "pics" is added only when the string is non-null and non-empty, so an appraisal without
        // images leaves the field out entirely.
        if (!TextUtils.isEmpty(pics)) {
            map.put("pics", pics);
        }

        // This request uses doPost rather than doPostNew.
        MyHttpUtils.getInstance().doPost(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("publishAppraise-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("publishAppraise-- onResponse", new Gson().toJson(response.getData()));
                // 10056 signals that the appraisal was published.
                msg.what = 10056;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 关闭订单closeOrder
     */
    public static void closeOrder(final Handler handler,
                                  int tid) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The order id is appended as a path segment; tid 42 gives CLOSE_ORDER + "/42".
        String url = HttpApi.CLOSE_ORDER + "/" + tid;
        MLogHelper.i("closeOrder-- url", url);
        // doDelete takes no body map. The order is identified only by the URL, and the caller by
        // the token.
        MyHttpUtils.getInstance().doDelete(url, token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("closeOrder-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("closeOrder-- onResponse", new Gson().toJson(response.getData()));
                // 10053 signals the order was closed.
                msg.what = 10053;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     *  查看快递信息 getExpressDetail
     */
    public static void getExpressDetail(final Handler handler,
                                        int tid) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The id sits in the middle of the path; tid 42 gives GET_EXPRESS_DETAIL +
        // "/42/expresses".
        String url = HttpApi.GET_EXPRESS_DETAIL + "/" + tid+"/expresses";
        MLogHelper.i("getExpressDetail-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getExpressDetail-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getExpressDetail-- onResponse", json);

                // The shipping details are parsed into ExpressModel and sent with what 10054.
                ExpressModel expressModel = gson.fromJson(json, ExpressModel.class);
                msg.obj = expressModel;
                msg.what = 10054;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 删除订单 deleteOrder
     */
    public static void deleteOrder(final Handler handler,
                                   int tid) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Deleting an order is a PUT to the "/hidden" sub-path with no body; tid 42 gives
        // DELETE_ORDER + "/42/hidden".
        String url = HttpApi.DELETE_ORDER + "/" + tid+"/hidden";
        MLogHelper.i("deleteOrder-- url", url);

        MyHttpUtils.getInstance().doPut(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("deleteOrder-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("deleteOrder-- onResponse", new Gson().toJson(response.getData()));
                // 10057 signals the order was hidden.
                msg.what = 10057;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 确认收取商品 affirmGetGoods
     */
    public static void affirmGetGoods(final Handler handler,
                                      int tid) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Confirming receipt is a PUT to "/receive-status"; tid 42 gives AFFIRM_GET_GOODS +
        // "/42/receive-status".
        String url = HttpApi.AFFIRM_GET_GOODS + "/" + tid+"/receive-status";
        MLogHelper.i("affirmGetGoods-- url", url);
        MyHttpUtils.getInstance().doPut(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("affirmGetGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("affirmGetGoods-- onResponse", new Gson().toJson(response.getData()));
                // 10055 signals the receipt was confirmed.
                msg.what = 10055;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取订单列表
     */
    public static void getOrders(final Handler handler,
                                 String content,
                                 String type,
                                 int page,
                                 int pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // keyword and status are optional filters, each added only when non-empty. A call with
        // both empty lists all orders for the given page.
        if (!TextUtils.isEmpty(content)) {
            map.put("keyword", content);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("status", type);
        }
        // page and per_page are stored as Integer objects here, whereas some other list methods
        // convert them to strings first.
        map.put("page", page);
        map.put("per_page", pageSize);

        String url = HttpApi.GET_ORDERS;
        MLogHelper.i("getOrders-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getOrders-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getOrders-- onResponse", json);
                // The orders arrive as a JSON array and are parsed with a TypeToken so the element
                // type is kept.
                List<OrderModel> orderModels = gson.fromJson(json, new TypeToken<List<OrderModel>>() {
                }.getType());
                // The order list is paired with response.getPagination() and sent with what 10052.
                OrderListModel orderListModel = new OrderListModel(orderModels, response.getPagination());
                msg.obj = orderListModel;
                msg.what = 10052;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 提交意见反馈  submitRetroaction
     */
    public static void submitRetroaction(final Handler handler,
                                         String content) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // Only the feedback text goes in the body. The user is identified by the token argument.
        map.put("content", content);

        String url = HttpApi.SUBMIT_RETROACTION;
        MLogHelper.i("submitRetroaction-- url", url);
        // This request uses doPost rather than doPostNew.
        MyHttpUtils.getInstance().doPost(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("submitRetroaction-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.json("submitRetroaction-- onResponse", json);
                // Success is judged by whether the text "true" appears anywhere in the serialised
                // data; for example, data of true serialises to "true" and matches. Only then is
                // what set to 10123.
                if (json.contains("true")) {
                    msg.what = 10123;
                }
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 修改密码 changePwd
     */
    public static void changePwd(final Handler handler,
                                 String oldPwd,
                                 String newPwd) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // The old password is sent with the new one alongside the token.
        map.put("token", token);
        map.put("old_password", oldPwd);
        map.put("new_password", newPwd);

        String url = HttpApi.CHANGE_PWD;
        MLogHelper.i("changePwd-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("changePwd-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("changePwd-- onResponse", new Gson().toJson(response.getData()));
                // 10068 signals the password change was accepted.
                msg.what = 10068;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取积分、金额或支付明细
     */
    public static void getScoreDetail(final Handler handler,
                                      String type,
                                      String page,
                                      String pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // url starts empty and is filled only for the three known type values, so any other type
        // leaves it empty.
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per_page", pageSize);
        // The type string selects the ledger. "score" uses SCORE_DETAIL, "money" uses MONEY_DETAIL
        // and "pay" uses PAY_DETAIL; the comparisons are case-sensitive, so "Score" matches none
        // of them.
        if ("score".equals(type)) {
            url = HttpApi.SCORE_DETAIL;
        } else if ("money".equals(type)) {
            url = HttpApi.MONEY_DETAIL;
        } else if ("pay".equals(type)) {
            url = HttpApi.PAY_DETAIL;
        }

        MLogHelper.i("getScoreDetail-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getScoreDetail-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getScoreDetail-- onResponse", json);

                // The response shape depends on type. "score" parses into a single MyScoresModel
                // with what 10140, while "money" and "pay" parse into a list of ScoreDetailModel
                // that is paired with pagination and sent with what 10096.
                if ("score".equals(type)) {
                    MyScoresModel myScoresModel = gson.fromJson(json, MyScoresModel.class);
                    msg.obj = myScoresModel;
                    msg.what = 10140;
                } else {
                    List<ScoreDetailModel> scoreDetailModels = gson.fromJson(json, new TypeToken<List<ScoreDetailModel>>() {
                    }.getType());
                    ScoreDetailListModel scoreDetailListModel = new ScoreDetailListModel(scoreDetailModels, response.getPagination());
                    msg.obj = scoreDetailListModel;
                    msg.what = 10096;
                }

                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 修改当前用户的基本信息
     * changeUserInfo
     */
    public static void changeUserInfo(final Handler handler,
                                      String name,
                                      String url2,
                                      int gender,
                                      String avatar,
                                      String bir,
                                      String weChat,
                                      String ali) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The body carries nickname, sex and face (filled from name, gender and avatar) plus the
        // token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("nickname", name);
        map.put("sex", gender);
        map.put("face", avatar);

        String url = HttpApi.CHANGE_USER_INFO;
        MLogHelper.i("changeUserInfo-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("changeUserInfo-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.json("changeUserInfo-- onResponse", json);
                // The raw JSON string, not a parsed model, is sent as obj. The handler must parse
                // it itself if it needs fields from it.
                msg.obj = json;
                // 10061 signals the profile update.
                msg.what = 10061;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 上传图片
     */
    public static void upLoadPics(final Handler handler, List<PubPicModel> picModel) {
        // The whole picture list is logged before filtering.
        MLogHelper.i("updatePics_list", picModel.toString());
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.UPDATE_PICS;
        MLogHelper.i("updatePics-- url", url);
        List<String> files = new ArrayList<>();
        // Only pictures whose picType is not 0 are uploaded. For example, a list of three entries
        // where one has picType 0 uploads the other two paths.
        for (PubPicModel pic : picModel) {
            if (pic.getPicType() != 0) {
                files.add(pic.getPicPath());
                MLogHelper.i("PubPicModel", pic.getPicPath());
            }
        }
        // The files are sent under the multipart field name "image[]" with no extra form fields
        // (null params). The token goes as a separate argument, as elsewhere.
        MyHttpUtils.getInstance().upLoadImages(url, null, files, "image[]", token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("updatePics-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                String json = gson.toJson(response.getData());
                MLogHelper.json("updatePics-- onResponse", json);

                // The upload result is parsed into UploadPicModel and sent with what 10007.
                UploadPicModel uploadPicModel = gson.fromJson(json, UploadPicModel.class);

                msg.what = 10007;
                msg.obj = uploadPicModel;
                handler.sendMessage(msg);
            }
        });

    }


    /**
     * 获取消息详情
     */
    public static void getIMMessageDetail(final Handler handler, String msg_id) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The message id is appended as a path segment; msg_id "7" gives GET_IMMESSAGE + "/7".
        String url = HttpApi.GET_IMMESSAGE + "/" + msg_id;
        MLogHelper.i("getIMMessageDetail-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getIMMessageDetail-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getIMMessageDetail-- onResponse", json);

                // The single IMMessageModel is sent with what 10034.
                IMMessageModel imMessageModel = gson.fromJson(json, IMMessageModel.class);
                msg.obj = imMessageModel;
                msg.what = 10034;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取消息列表
     */
    public static void getIMMessages(final Handler handler, int page, int pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // page and pageSize go in as Integer objects.
        map.put("page", page);
        map.put("per_page", pageSize);
        String url = HttpApi.GET_MESSAGE_LIST;
        MLogHelper.i("getIMMessages-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getIMMessages-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getIMMessages-- onResponse", json);

                List<IMMessageModel> imMessageModels = gson.fromJson(json, new TypeToken<List<IMMessageModel>>() {
                }.getType());
                // The message list is paired with pagination and sent with what 10033.
                MessageListModel messageListModel = new MessageListModel(imMessageModels, response.getPagination());
                msg.obj = messageListModel;
                msg.what = 10033;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取站内消息列表
     */
    public static void getInMessages(final Handler handler, String page, String pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // Here page and per_page are passed through as the caller's strings.
        map.put("page", page);
        map.put("per_page", pageSize);
        String url = HttpApi.GET_IM_MESSAGES;
        MLogHelper.i("getInMessages-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getInMessages-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getInMessages-- onResponse", json);

                List<InMessageModel> inMessages = gson.fromJson(json, new TypeToken<List<InMessageModel>>() {
                }.getType());
                // The site message list and its pagination are wrapped in InMessageListModel and
                // sent with what 10067.
                InMessageListModel inMessageListModel = new InMessageListModel(inMessages, response.getPagination());
                msg.obj = inMessageListModel;
                msg.what = 10067;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 取消赞
     * deleteZanInfoOrVideo
     */
    public static void deleteZanInfoOrVideo(final Handler handler, int info_id) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The item id is placed before "/praises"; info_id 5 gives DELETE_ZAN_INFOMATION +
        // "/5/praises".
        String url = HttpApi.DELETE_ZAN_INFOMATION+ "/" + info_id + "/praises";
        MLogHelper.i("deleteZanInfoOrVideo-- url", url);
        // Removing the like is a DELETE on that path, with no body.
        MyHttpUtils.getInstance().doDelete(url, token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("deleteZanInfoOrVideo-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {

                String json = new Gson().toJson(response.getData());
                MLogHelper.json("deleteZanInfoOrVideo-- onResponse", json);
                // The handler is messaged only when the serialised data contains "true". Otherwise
                // this method sends nothing on success.
                if (json.contains("true")) {
                    msg.what = 10079;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 赞资讯/视频
     * zanInfoOrVideo
     */
    public static void zanInfoOrVideo(final Handler handler, int info_id) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Liking is a POST with no body to ZAN_INFOMATION + "/" + info_id + "/praises".
        String url = HttpApi.ZAN_INFOMATION+ "/" + info_id + "/praises";
        MLogHelper.i("zanInfoOrVideo-- url", url);
        MyHttpUtils.getInstance().doPost(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("zanInfoOrVideo-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.json("zanInfoOrVideo-- onResponse", json);
                // Like the removal, success is reported with 10073 only when the data contains
                // "true".
                if (json.contains("true")) {
                    msg.what = 10073;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 获取资讯列表
     */
    public static void getInfoList(final Handler handler,
                                   int page,
                                   int pageSize,
                                   String cateId,
                                   String key_word,
                                   String type) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        // page and per_page are converted to strings by concatenation; page 2 becomes "2".
        map.put("page", page + "");
        map.put("per_page", pageSize + "");
        // A search and a category listing use different fields. A non-empty key_word sends keyword
        // and type and ignores cateId; an empty one sends cate_id instead. For example, key_word
        // "abc" with cateId "3" sends no cate_id.
        if (!TextUtils.isEmpty(key_word)) {
            map.put("keyword", key_word);
            map.put("type", type);
        } else {
            map.put("cate_id", cateId);
            MLogHelper.i("getInfoListcate_id", cateId);
        }

        String url = HttpApi.GET_INFO_LIST;
        MLogHelper.i("getInfoList-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getInfoList-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getInfoList-- onResponse", json);

                List<InfomationModel> infomationModels = gson.fromJson(json, new TypeToken<List<InfomationModel>>() {
                }.getType());
                // The articles and pagination are wrapped in InfomationListModel and sent with
                // what 10071.
                InfomationListModel infomationListModel = new InfomationListModel(infomationModels, response.getPagination());
                msg.what = 10071;
                msg.obj = infomationListModel;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取资讯或视频类型
     * getInfoType
     */
    public static void getInfoType(final Handler handler, int index) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        // index picks the content kind: 0 sends type "text" and 1 sends type "video". Any other
        // index sends an empty map with no type field.
        if (index == 0) {
            map.put("type", "text");
        } else if (1 == index) {
            map.put("type", "video");
        }
        String url = HttpApi.GET_INFO_TYPE;
        MLogHelper.i("getInfoType-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getInfoType-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getInfoType-- onResponse", json);

                List<InfoTagModel> infoTagModels = gson.fromJson(json, new TypeToken<List<InfoTagModel>>() {
                }.getType());
                // The tags are combined with pagination and sent with what 10070.
                InfoTagListModel infoTagListModel = new InfoTagListModel(infoTagModels, response.getPagination());
                msg.obj = infoTagListModel;
                msg.what = 10070;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取未读消息数
     * getUnReadMessageNum
     */
    public static void getUnReadMessageNum(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The unread count needs no fields, only the token.
        String url = HttpApi.GET_UNREAD_MESSAGE_NUM;
        MLogHelper.i("getUnReadMessageNum-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getUnReadMessageNum-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getUnReadMessageNum-- onResponse", json);

                // The count is parsed into UnReadModel and sent with what 10113.
                UnReadModel unReadModel = gson.fromJson(json, UnReadModel.class);
                msg.obj = unReadModel;
                msg.what = 10113;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取签到list
     * getSignDetail
     */
    public static void getSignDetail(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Sign-in details come from GET_SIGN_DETAIL via doPostNew with no body fields.
        String url = HttpApi.GET_SIGN_DETAIL;
        MLogHelper.i("getSignDetail-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getSignDetail-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getSignDetail-- onResponse", json);

                // The SignDetailModel is sent with what 10111.
                SignDetailModel signDetailModel = gson.fromJson(json, SignDetailModel.class);
                msg.obj = signDetailModel;
                msg.what = 10111;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 签到
     * sign
     */
    public static void sign(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Signing in uses the same GET_SIGN_DETAIL URL as getSignDetail, but through doPost. The
        // what code (10112 vs 10111) tells the two results apart.
        String url = HttpApi.GET_SIGN_DETAIL;
        MLogHelper.i("sign-- url", url);

        MyHttpUtils.getInstance().doPost(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("sign-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("sign-- onResponse", new Gson().toJson(response.getData()));
                // 10112 signals a successful sign-in. No payload is attached.
                msg.what = 10112;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 添加地址
     * addAddress
     */
    public static void addAddress(final Handler handler,
                                  String username,
                                  String user_mobile,
                                  String province,
                                  String city,
                                  String area,
                                  String addressDetail) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("name", username);
        map.put("mobile", user_mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("district", area);
        map.put("detail", addressDetail);
        // New addresses are always created as non-default, with is_default fixed to "0".
        map.put("is_default", "0");
        // The token is read again for the body, so it equals the token argument passed below.
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));


        String url = HttpApi.ADD_ADDRESS;
        MLogHelper.i("addAddress-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("addAddress-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                String json = gson.toJson(response.getData());
                MLogHelper.json("addAddress-- onResponse", json);

                // The created address comes back parsed as AddressModel with what 10046, so the
                // caller receives the server's copy of the record.
                AddressModel addressModel = gson.fromJson(json, AddressModel.class);
                msg.obj = addressModel;
                msg.what = 10046;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 删除地址
     * deleteAddress
     */
    public static void deleteAddress(final Handler handler,
                                     int address_id) {
        // This method reads no local token variable; it fetches the token from preferences both
        // for the body and inline for the argument.
        String url = HttpApi.DELETE_ADDRESS;
        MLogHelper.i("deleteAddress-- url", url);

        Map<String, Object> map = new HashMap<>();
        // address_id is put in the map as an Integer.
        map.put("address_id", address_id);
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        MyHttpUtils.getInstance().doPostNew(url, map,(String) SPHelper.get(MyApp.mContext, "token", ""),new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("deleteAddress-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("deleteAddress-- onResponse", new Gson().toJson(response.getData()));
                // 10048 is also the code alertOrderAddress uses on success, where it carries an
                // AddressModel as obj; here no obj is attached.
                msg.what = 10048;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 修改用户地址
     * alertAddress
     */
    public static void alertAddress(final Handler handler,
                                    AddressModel addressModel) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // Every address field is copied from the model, and address_id comes from getAddr_id().
        map.put("name", addressModel.getName());
        map.put("mobile", addressModel.getMobile());
        map.put("province", addressModel.getProvince());
        map.put("city", addressModel.getCity());
        map.put("district", addressModel.getDistrict());
        map.put("detail", addressModel.getDetail());
        // Any non-zero is_default is sent as "1"; for example 2 becomes "1" and 0 stays "0".
        map.put("is_default", addressModel.getIs_default() == 0 ? "0" : "1");
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        map.put("address_id", addressModel.getAddr_id());

        String url = HttpApi.ALERT_ADDRESS;
        MLogHelper.i("alertAddress-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("alertAddress-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {

                MLogHelper.json("alertAddress-- onResponse", new Gson().toJson(response.getData()));
                // 10047 signals the address edit succeeded, with no payload.
                msg.what = 10047;

                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取收货地址
     * getAddress
     */
    public static void getAddress(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_ADDRESS;
        MLogHelper.i("getAddress-- url", url);

        Map<String, Object> map = new HashMap<>();
        // The token goes in the body as a String cast of the stored value, in addition to the
        // token argument.
        map.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getAddress-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                String json = gson.toJson(response.getData());
                MLogHelper.json("getAddress-- onResponse", json);

                // The addresses are sent as a plain list with no pagination, under what 10044.
                List<AddressModel> addressModels = gson.fromJson(json, new TypeToken<List<AddressModel>>() {
                }.getType());
                msg.obj = addressModels;
                msg.what = 10044;

                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 支付订单
     * payGoods
     */
    public static void payGoods(final Handler handler, String channel, String orderIds, String voucherId, String integral) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // integral is logged before any decision is made on whether to send it.
        MLogHelper.i("payGoods-- integral", integral);

        Map<String, Object> map = new HashMap<>();
        map.put("channel", channel);
        map.put("order_ids", orderIds);
        // A coupon is optional. user_voucher_id is sent only when voucherId is non-null and
        // non-empty.
        if (!TextUtils.isEmpty(voucherId)) {
            map.put("user_voucher_id", voucherId);
        }

        // Points are left out only when integral equals "0" exactly. For example, "0" omits the
        // field, while "50" (and even "" or null) is put into the map as is.
        if (!"0".equals(integral)) {
            map.put("integral", integral);
        }
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));

        String url = HttpApi.PAY_GOODS;

        MLogHelper.i("payGoods-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("payGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("payGoods-- onResponse", json);

                // The payment parameters are parsed into PayModel and sent with what 10043.
                PayModel payModel = gson.fromJson(json, PayModel.class);
                msg.obj = payModel;
                msg.what = 10043;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 修改订单地址
     * alertOrderAddress
     */
    public static void alertOrderAddress(final Handler handler, String voucher_id, int addressId) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        Map<String, Object> map = new HashMap<>();
        // The voucher_id parameter is sent under the "order_ids" field, so callers pass order ids
        // through it.
        map.put("order_ids", voucher_id);
        map.put("address_id", addressId);
        // The body token comes from OtherUtils.getToken(), while the token argument comes from
        // preferences.
        map.put("token", OtherUtils.getToken());

        String url = HttpApi.ALERT_ORDER_ADDRESS;
        MLogHelper.i("alertOrderAddress-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("alertOrderAddress-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("alertOrderAddress-- onResponse", json);

                // The updated address is returned as AddressModel with what 10048, the same code
                // deleteAddress uses.
                AddressModel addressModel = gson.fromJson(json, AddressModel.class);
                msg.obj = addressModel;
                msg.what = 10048;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取推荐商品列表
     */
    public static void getRecommendStores(final Handler handler,
                                          int page,int pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // page and per_page become strings, e.g. page 1 is sent as "1".
        map.put("page", page + "");
        map.put("per_page", pageSize + "");

        String url = HttpApi.GET_RECOMMEND_GOODS;
        MLogHelper.i("getRecommendStores-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getRecommendStores-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getRecommendStores-- onResponse", json);

                List<GoodsModel> goodsModels = gson.fromJson(json, new TypeToken<List<GoodsModel>>() {
                }.getType());
                // The recommended goods and pagination are combined and sent with what 10039.
                RecommendListModel specialOffersBeans = new RecommendListModel(goodsModels, response.getPagination());
                msg.what = 10039;
                msg.obj = specialOffersBeans;
                handler.sendMessage(msg);

            }
        });


    }

    /**
     * 获取购物车商品
     */
    public static void getGoodsCartGoods(final Handler handler, String token) {

        // This method takes the token from its caller instead of reading preferences, and sends
        // that value in both places.
        String url = HttpApi.GET_GOODS_CART_GOODS;
        MLogHelper.i("getGoodsCartGoods-- url", url);

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsCartGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getGoodsCartGoods-- onResponse", json);

                // The cart items arrive as a list without pagination and are sent with what 10050.
                List<GoodsCartModel> goodsCartModels = gson.fromJson(json, new TypeToken<List<GoodsCartModel>>() {
                }.getType());
                msg.obj = goodsCartModels;
                msg.what = 10050;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 删除购物车商品
     */
    public static void deleteGoodsCart(final Handler handler,
                                       String token,
                                       String goods_id,
                                       String optionId) {
        Map<String, Object> map = new HashMap<>();
        // goods_ids and skus each travel as single strings, so several items must be joined by the
        // caller. The ids and SKUs presumably correspond by position.
        map.put("goods_ids", goods_id);
        map.put("skus", optionId);
        map.put("token", token);

        String url = HttpApi.DELETE_GOODS_CART_GOODS;
        MLogHelper.i("deleteGoodsCart-- url", url);

        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("deleteGoodsCart-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("deleteGoodsCart-- onResponse", new Gson().toJson(response.getData()));
                msg.what = 10051;
                // The GoodsCardRefreshModel event is posted before the handler message, so
                // EventBus subscribers are notified of the cart change even if this handler
                // ignores 10051.
                EventBus.getDefault().post(new GoodsCardRefreshModel());
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取商品的详情
     */
    public static void getGoodsDetail(final Handler handler, String id) {

        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_GOODS_DETAIL;
        Map<String, Object> map = new HashMap<>();
        // Only goods_id is sent; the user comes from the token argument.
        map.put("goods_id", id);
        MLogHelper.i("getGoodsDetail-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsDetail-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getGoodsDetail-- onResponse", json);

                // The GoodsModel detail is sent with what 10040.
                GoodsModel goodsModel = gson.fromJson(json, GoodsModel.class);
                msg.obj = goodsModel;
                msg.what = 10040;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取商品的评价
     */
    public static void getGoodsAppraise(final Handler handler,
                                        String id,
                                        int index,int pageSize) {

        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The body carries only token and goods_id. The index and pageSize parameters are not
        // added to the map.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("goods_id", id);

        String url = HttpApi.GET_GOODS_APPRAISE;

        MLogHelper.i("getGoodsAppraise-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsAppraise-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getGoodsAppraise-- onResponse", json);

                // The response is parsed directly into GoodsAppraiseListModel, whose page data
                // comes from the body rather than from response.getPagination(). It is sent with
                // what 10058.
                GoodsAppraiseListModel goodsAppraiseListModel = gson.fromJson(json, GoodsAppraiseListModel.class);
                msg.obj = goodsAppraiseListModel;
                msg.what = 10058;
                handler.sendMessage(msg);
            }
        });


    }

    /**
     * 增加或减少购物车中的商品
     */
    public static void addOrRemoveShopCar(final Handler handler,
                                          String token,
                                          int goodsId,
                                          String quantity,
                                          int act,
                                          String sku) {
        Map<String, Object> map = new HashMap<>();
        // goods_id is sent as a string; goodsId 12 becomes "12".
        map.put("goods_id", goodsId + "");
        // quantity is optional and is added only when non-empty.
        if (!TextUtils.isEmpty(quantity)) {
            map.put("quantity", quantity);
        }
        map.put("sku", sku);
        // act chooses the direction: 0 sends "increment" and 1 sends "reduce". Any other value
        // sends no act field.
        if (act == 0) {
            map.put("act", "increment");
        } else if (1 == act) {
            map.put("act", "reduce");
        }
        map.put("token", token);
        String url = HttpApi.ADD_INTO_SHOP_CAR;
        MLogHelper.i("addOrRemoveShopCar-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("addOrRemoveShopCar-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("addOrRemoveShopCar-- onResponse", new Gson().toJson(response.getData()));
                msg.what = 10041;

                // Here the handler message goes out first and the refresh event second, the
                // reverse of deleteGoodsCart; both happen on the same callback thread.
                handler.sendMessage(msg);
                EventBus.getDefault().post(new GoodsCardRefreshModel());
            }
        });
    }

    /**
     * 同步订单
     */
    public static void orderGoods_tong(final Handler handler, String orderIds) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // The ids go under the camel-case key "orderIds", unlike the "order_ids" key used by
        // getUseCoupons and payGoods.
        map.put("orderIds", orderIds);
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));

        String url = HttpApi.ORDER_GOODS_TONG;
        MLogHelper.i("orderGoods_tong-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("orderGoods_tong-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("orderGoods_tong-- onResponse", json);

                // The synchronised orders come back as a list of OrderModel with what 10138.
                List<OrderModel> orderModel = gson.fromJson(json, new TypeToken<List<OrderModel>>() {
                }.getType());
                msg.obj = orderModel;
                msg.what = 10138;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 下单
     */
    public static void orderGoods(final Handler handler,
                                  List<TempOrderModel> tempOrderModels,
                                  int addressId,
                                  int act) throws JSONException {
        Map<String, Object> map = new HashMap<>();


        // Each TempOrderModel becomes one JSON object with sku, quantity and goods_id. For
        // example, two cart lines produce a two-element array. The JSONException in the signature
        // comes from JSONObject.put.
        JSONArray array = new JSONArray();
        for (int i = 0; i < tempOrderModels.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("sku", tempOrderModels.get(i).getSku());
            object.put("quantity", tempOrderModels.get(i).getQuantity());
            object.put("goods_id", tempOrderModels.get(i).getGoods_id());
            array.put(object);
        }

        Gson gson = new Gson();
        // The JSONArray itself is stored as the map value; how it is written into the request
        // depends on doPostNew.
        map.put("items", array);
        // An addressId of 0 leaves address_id out, so 0 stands for "no address chosen".
        if (addressId != 0) {
            map.put("address_id", "" + addressId);
        }
        // act is sent as is_cart in string form; act 1 becomes "1".
        map.put("is_cart", "" + act);
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));

        String url = HttpApi.ORDER_GOODS;

        // The token argument is read from preferences inline, so it is the same value as the body
        // field.
        MyHttpUtils.getInstance().doPostNew(url, map,(String) SPHelper.get(MyApp.mContext, "token", ""),new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("orderGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("orderGoods-- onResponse", json);

                // The created orders come back as a list of OrderModel with what 10042.
                List<OrderModel> orderModel = gson.fromJson(json, new TypeToken<List<OrderModel>>() {
                }.getType());
                msg.obj = orderModel;
                msg.what = 10042;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 搜索商品
     */
    public static void searchGoods(final Handler handler,
                                   String keyword,
                                   String order,
                                   int page,
                                   int pageSize,
                                   int catid,
                                   int jiang,
                                   String attrs,
                                   String brands) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        MLogHelper.i("searchGoods-- param", "keyword = " + keyword + "\norderby = " + order + "\npage = " + page + "\nper_page = " + pageSize + "\ncate_id = " + catid + "\ndirection = " + jiang + "\nattrs = " + attrs);
        Map<String, Object> map = new HashMap<>();
        // Each filter is optional. brand_id, keyword, cate_id, orderby and attrs are added only
        // when set, with catid 0 meaning no category.
        if (!TextUtils.isEmpty(brands)) {
            map.put("brand_id", brands);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (catid != 0) {
            map.put("cate_id", catid + "");
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("orderby", order);
        }
        map.put("page", page + "");
        map.put("per_page", pageSize + "");
        // jiang 0 sorts "desc" and every other value sorts "asc"; direction is always sent, even
        // without an orderby.
        map.put("direction", jiang == 0 ? "desc" : "asc");
        if (!TextUtils.isEmpty(attrs)) {
            map.put("attrs", attrs);
        }

        String url = HttpApi.SEARCH_GOODS;
        MLogHelper.i("searchGoods-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("searchGoods-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("searchGoods-- onResponse", json);

                // GoodsListModel is parsed from the data and paired with response.getPagination()
                // in MyGoodsListModel, then sent with what 10049.
                GoodsListModel specialOffersBeans = gson.fromJson(json, GoodsListModel.class);
                MyGoodsListModel myGoodsListModel = new MyGoodsListModel(specialOffersBeans, response.getPagination());
                msg.obj = myGoodsListModel;
                msg.what = 10049;
                handler.sendMessage(msg);
            }
        });

    }



    /**
     * 获取订单的支付信息
     */
    public static void getPaymentApp(final Handler handler,String orderId) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_PAYMENT_APP;
        MLogHelper.i("getGoodsSorts-- url", url);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // The order id and token are the only body fields.
        map.put("order_id", orderId);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsSorts-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                // getData() is logged through toString() before serialisation.
                MLogHelper.i("getGoodsSorts-- onResponse", response.getData().toString());
                String json = gson.toJson(response.getData());
                MLogHelper.json("getGoodsSorts-- onResponse", json);

                // The payment info is parsed into the OrderModel in the utils.launch.Bean package,
                // named in full because a different OrderModel is imported at the top of the file.
                com.zenmeto.distribution.utils.launch.Bean.OrderModel orderModel = gson.fromJson(json, com.zenmeto.distribution.utils.launch.Bean.OrderModel.class);

                // 10148 carries that payment model as obj.
                msg.what = 10148;
                msg.obj = orderModel;
                handler.sendMessage(msg);
            }
        });
    }



    //获取分享图片
    public static void getShareImg(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_SHARE_IMG;
        MLogHelper.i("getShareImage-- url", url);
        Map<String, Object> map = new HashMap<>();
        // Only the token is sent, in the body as well as in the token argument.
        map.put("token", token);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getShareImage-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                MLogHelper.i("getShareImage-- onResponse", response.getData().toString());
                String json = gson.toJson(response.getData());
                MLogHelper.json("getShareImage-- onResponse", json);

                // The share image data is parsed into ShareImgModel and sent with what 10199.
                ShareImgModel orderModel = gson.fromJson(json, ShareImgModel.class);

                msg.what = 10199;
                msg.obj = orderModel;
                handler.sendMessage(msg);
            }
        });
    }



    //分享链接
    public static void getShareUrl(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_SHARE_URL;
        MLogHelper.i("getShareUrl-- url", url);
        Map<String, Object> map = new HashMap<>();
        // As with the share image, the token alone identifies the user.
        map.put("token", token);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getShareUrl-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                MLogHelper.i("getShareUrl-- onResponse", response.getData().toString());
                String json = gson.toJson(response.getData());
                MLogHelper.json("getShareUrl-- onResponse", json);

                // The share link is parsed into ShareUrlModel and sent with what 10201.
                ShareUrlModel orderModel = gson.fromJson(json, ShareUrlModel.class);

                msg.what = 10201;
                msg.obj = orderModel;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取商品分类
     * getGoodsSorts
     */
    public static void getGoodsSorts(final Handler handler) {

        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.GET_GOODS_SORTS;
        MLogHelper.i("getGoodsSorts-- url", url);
        // Categories are fetched with no body fields.
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getGoodsSorts-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getGoodsSorts-- onResponse", json);

                // The category list is sent with what 10038, the same code getGoodsAndType uses
                // for a List<GoodsAndTypeModel>.
                List<GoodsSortModel> goodsSortModels = gson.fromJson(json, new TypeToken<List<GoodsSortModel>>() {
                }.getType());
                msg.obj = goodsSortModels;
                msg.what = 10038;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 企业注册
     */
    public static void companyRegist(final Handler handler, String phone, String pwd, String sms, String companyName, String companyContacts, String companyIcNum) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Company sign-up sends the personal login fields (mobile, password, mobile_code) plus the
        // three company fields also used by resetAuth. The stored token is still passed, even
        // though a user registering may have none.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("mobile_code", sms);
        map.put("company_name", companyName);
        map.put("company_contact", companyContacts);
        map.put("company_credentials", companyIcNum);

        String url = HttpApi.COMPANY_REGIST;
        MLogHelper.i("companyRegist-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("companyRegist-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.i("companyRegist-- onResponse", json);
                // 10133 is set only when the serialised data contains "true".
                if (json.contains("true")) {
                    msg.what = 10133;
                }
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 注册
     */
    public static void regist(final Handler handler, String phone, String pwd, String sms) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Plain registration sends only mobile, password and mobile_code.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("mobile_code", sms);

        String url = HttpApi.REGIST;
        MLogHelper.i("regist-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("regist-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                // The response is parsed into TempTokenModel and sent with what 10002; any storing
                // of the token is left to the handler.
                TempTokenModel tokenModel = gson.fromJson(json, TempTokenModel.class);

                msg.what = 10002;
                msg.obj = tokenModel;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 验证码登录
     */
    public static void phone_security_login(final Handler handler, String phone, String sms) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // SMS login needs only the phone and the code, and it posts to LOGIN_AND_REGISTER.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("mobile_code", sms);

        String url = HttpApi.LOGIN_AND_REGISTER;
        MLogHelper.i("phone_login-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("phone_login-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("phone_login-- onResponse", json);

                // The token model is sent with what 10004, the same code phone_login uses, so
                // either login path can feed one handler case.
                TempTokenModel tokenModel = gson.fromJson(json, TempTokenModel.class);
                msg.what = 10004;
                msg.obj = tokenModel;
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * 登录
     */
    public static void phone_login(final Handler handler, String phone, String pwd) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Password login sends mobile and password to PHONE_LOGIN.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);

        String url = HttpApi.PHONE_LOGIN;
        MLogHelper.i("phone_login-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("phone_login-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("phone_login-- onResponse", json);

                TempTokenModel tokenModel = gson.fromJson(json, TempTokenModel.class);
                // Shares what 10004 and the TempTokenModel payload with phone_security_login.
                msg.what = 10004;
                msg.obj = tokenModel;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 企业登录
     */
    public static void company_login(final Handler handler,
                                     String userName,
                                     String password) {

        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", userName);
        map.put("password", password);
        // role is fixed to "2" for this login. It is the only field separating it from a password
        // login besides the endpoint.
        map.put("role", "2");

        String url = HttpApi.COMPANY_LOGIN;
        MLogHelper.i("company_login-- url", url);
        // This login uses doPost rather than doPostNew.
        MyHttpUtils.getInstance().doPost(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("company_login-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("company_login-- onResponse", json);

                // The result is parsed into TemporaryTokenModel, not the TempTokenModel the other
                // logins use, and sent with what 10134.
                TemporaryTokenModel temporaryTokenModel = gson.fromJson(json, TemporaryTokenModel.class);

                msg.what = 10134;
                msg.obj = temporaryTokenModel;
                handler.sendMessage(msg);
            }
        });

    }


    /**
     * 找回密码 ，填入新密码（忘记密码）findPassWord
     */
    public static void findPassWord(final Handler handler,
                                    String userName,
                                    String smsNumber,
                                    String newPwd) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // The reset sends the stored token along with the phone, the SMS code and the new
        // password.
        map.put("token", token);
        map.put("mobile", userName);
        map.put("mobile_code", smsNumber);
        map.put("new_password", newPwd);

        String url = HttpApi.FIND_PASSWORD;
        MLogHelper.i("findPassWord-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("findPassWord-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("findPassWord-- onResponse", new Gson().toJson(response.getData()));
                // 10020 signals the password was reset.
                msg.what = 10020;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取登录短信验证码
     */
    public static void getLoginSecurity(final Handler handler,
                                        String phone
    ) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // Only the phone number is sent, to LOGIN_SECURTY.
        map.put("mobile", phone);

        String url = HttpApi.LOGIN_SECURTY;
        MLogHelper.i("getSecurity-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getSecurity-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                MLogHelper.json("getSecurity-- onResponse", new Gson().toJson(response.getData()));
                // 10001 is sent unconditionally here, while getSecurity and getSecurityForgetPsw
                // set it only when the data contains "true".
                msg.what = 10001;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public static void getSecurity(final Handler handler,
                                   String phone
    ) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // Same request body as getLoginSecurity, sent to GET_SECURTY.
        map.put("mobile", phone);

        String url = HttpApi.GET_SECURTY;
        MLogHelper.i("getSecurity-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getSecurity-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.json("getSecurity-- onResponse", json);
                // what becomes 10001 only when the serialised data contains "true".
                if (json.contains("true")) {
                    msg.what = 10001;
                }
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取短信验证码（忘记密码）
     */
    public static void getSecurityForgetPsw(final Handler handler,
                                            String phone
    ) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);

        // The forgotten-password code uses the GET_SECURTY_NEW endpoint, and its success check is
        // the same "true" test as getSecurity.
        String url = HttpApi.GET_SECURTY_NEW;
        MLogHelper.i("getSecurity-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getSecurity-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                String json = new Gson().toJson(response.getData());
                MLogHelper.json("getSecurity-- onResponse", json);
                if (json.contains("true")) {
                    msg.what = 10001;
                }
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * 获取用户协议
     */
    public static void getUserProtocol(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");
        // The agreement text is fetched with no body fields.
        String url = HttpApi.GET_USER_PROTOCOL;
        MLogHelper.i("getUserProtocol-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getUserProtocol-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getUserProtocol-- onResponse", json);

                // The ProtocolModel is sent with what 10069.
                ProtocolModel protocolModel = gson.fromJson(json, ProtocolModel.class);
                msg.obj = protocolModel;
                msg.what = 10069;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 第三方登录
     */
    public static void thirdLogin(final Handler handler,
                                  String openid,
                                  String source,
                                  String nickname,
                                  String avatar,
                                  String gender,
                                  String unionid) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // The third-party profile is sent as is; callers pass gender already converted to a
        // string.
        map.put("openid", openid);
        map.put("source", source);
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        map.put("sex", gender);
        map.put("unionid", unionid);

        // The whole request map is logged as JSON via JsonHelper before sending.
        MLogHelper.i("thirdLogin -- map", JsonHelper.mapToJsonStr(map));

        String url = HttpApi.THIRD_LOGIN;
        MLogHelper.i("thirdLogin-- url", url);

        // This request uses doPost.
        MyHttpUtils.getInstance().doPost(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            // This callback builds its Message with new Message() instead of taking one from the
            // pool; it is sent the same way.
            Message msg = new Message();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("thirdLogin-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Log.d("HttpTasks","第三方开始登录");
                Gson gson = new Gson();
                // Here getData() is cast straight to String and parsed without the toJson round
                // trip. The method therefore relies on the data arriving as a JSON string; any
                // other type would throw ClassCastException.
                MLogHelper.json("thirdLogin-- onResponse", (String) response.getData());
                TempTokenModel userModel = gson.fromJson((String) response.getData(), TempTokenModel.class);
                Log.d("HttpTasks","成功msg开始发送");
                // 10025 carries the TempTokenModel. It is also the final success code of the
                // WeChat chain that begins in getWXLoginInfo.
                msg.what = 10025;
                msg.obj = userModel;
                handler.sendMessage(msg);
                Log.d("HttpTasks","msg发送");
            }
        });
    }

    /**
     * 获取用户信息接口
     */
    public static void getUserInfo(final Handler handler, int access_token, String token) {
        // The token is always read from preferences, and the access_token and token parameters are
        // not used in the request.
        String tokenStr = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        map.put("token", tokenStr);
        String url = HttpApi.GET_USER_INFO;
        MLogHelper.i("getUserInfo-- url", url);
        // The body token and the token argument are the same stored value.
        MyHttpUtils.getInstance().doPost(url, map,tokenStr,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getUserInfo-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();

                // As in thirdLogin, the data is cast to String and parsed directly into UserModel.
                UserModel mUserBean = gson.fromJson((String) response.getData(), UserModel.class);

                msg.obj = mUserBean;
                // The user profile is sent with what 10024.
                msg.what = 10024;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 获取轮播图
     */
    public static void getBannerImages(final Handler handler, int i) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // i selects the banner board: 1 app_bg, 2 app_index, 3 app_live, 4 app_mall, 5
        // app_article, 7 app_guide. Any other value, such as 6, sends no board field.
        if (i == 2) {
            map.put("board", "app_index");
            //首页广告
        } else if (i == 1) {
            //封面
            map.put("board", "app_bg");
        } else if (i == 3) {
            //资讯
            map.put("board", "app_live");
        } else if (i == 4) {
            //商品
            map.put("board", "app_mall");
        } else if (i == 5) {
            //智库
            map.put("board", "app_article");
        } else if (i == 7) {
            //流程指引
            map.put("board", "app_guide");
        }

        String url = HttpApi.GET_BANNER_IMAGES;
        MLogHelper.i("getBannerImages-- url", url);
        // The board is the only body field.
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getBannerImages-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.i("getBannerImages-- onResponse", json);

                // If parsing throws, the exception is caught and no message is sent to the
                // handler.
                try {
                    NewBannerModel bannerImgs = gson.fromJson(json, NewBannerModel.class);
                    // Only the banner list inside NewBannerModel is forwarded, as a List<AdsModel>
                    // with what 10005.
                    List<AdsModel> bannerImgList = bannerImgs.getBanner();
                    msg.what = 10005;
                    msg.obj = bannerImgList;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

    }

    /**
     * 获取我的活动
     * getActivitys
     */
    public static void getActivitys(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The user's activities are fetched with no body fields.
        String url = HttpApi.GET_ACTIVITYS;
        MLogHelper.i("getActivitys-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getActivitys-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.i("getActivitys-- onResponse", json);

                // The list of ActivityModel is sent with what 10141.
                List<ActivityModel> bannerImgList = gson.fromJson(json, new TypeToken<List<ActivityModel>>() {
                }.getType());
                msg.what = 10141;
                msg.obj = bannerImgList;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取我的活动详情
     * getActivityList
     */
    public static void getActivityList(final Handler handler, String act_id, String page, String pageSize) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        Map<String, Object> map = new HashMap<>();
        // activity_id, page and per_page are sent as the caller's strings.
        map.put("activity_id", act_id);
        map.put("page", page);
        map.put("per_page", pageSize);

        String url = HttpApi.GET_ACTIVITY_LIST;
        MLogHelper.i("getActivityList-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getActivityList-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.i("getActivityList-- onResponse", json);

                // ActListModel is combined with response.getPagination() in ActListListModel and
                // sent with what 10142.
                ActListModel actListModel = gson.fromJson(json, ActListModel.class);
                ActListListModel bannerImgList = new ActListListModel(actListModel, response.getPagination());
                msg.what = 10142;
                msg.obj = bannerImgList;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 推荐活动
     * recommend
     */
    public static void recommend(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Recommended activities come from GET_RECOMMEND with no body fields.
        String url = HttpApi.GET_RECOMMEND;
        MLogHelper.i("recommend-- url", url);
        MyHttpUtils.getInstance().doPostNew(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("recommend-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.i("recommend-- onResponse", json);

                // Parsed into the same List<ActivityModel> shape as getActivitys, but sent with
                // what 10143 so a handler can tell the two apart.
                List<ActivityModel> bannerImgList = gson.fromJson(json, new TypeToken<List<ActivityModel>>() {
                }.getType());
                msg.what = 10143;
                msg.obj = bannerImgList;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 刷新token
     */
    public static void updateToken(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // The current token is sent as the token argument only, and the refreshed one comes back
        // in the response.
        String url = HttpApi.UPDATE_TOKEN;
        MLogHelper.i("updateToken-- url", url);

        // Token refresh uses doPost with a null map.
        MyHttpUtils.getInstance().doPost(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("updateToken-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("updateToken-- onResponse", json);

                // The new token is parsed into TemporaryTokenModel and sent with what 10103;
                // saving it is left to the handler.
                TemporaryTokenModel tokenModel = gson.fromJson(json, TemporaryTokenModel.class);

                msg.what = 10103;
                msg.obj = tokenModel;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取临时token
     */
    public static void getTemporaryToken(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        // Same request shape as updateToken, but posted to GET_TEMPORARY_TOKEN.
        String url = HttpApi.GET_TEMPORARY_TOKEN;
        MLogHelper.i("getTemporaryToken-- url", url);

        MyHttpUtils.getInstance().doPost(url, null,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getTemporaryToken-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getTemporaryToken-- onResponse", json);

                // The TemporaryTokenModel is sent with what 10003.
                TemporaryTokenModel tokenModel = gson.fromJson(json, TemporaryTokenModel.class);

                msg.what = 10003;
                msg.obj = tokenModel;
                handler.sendMessage(msg);
            }
        });
    }


    //签字
    public static void getSign(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.PERSONAL_SIGN;

        MLogHelper.i("getTemporaryToken-- url", url);
        Map<String, Object> map = new HashMap<>();
        // The token goes in the body as the only field.
        map.put("token", token);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getTemporaryToken-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getTemporaryToken-- onResponse", json);

                // 10156 signals the signing request succeeded. The response data is only logged.
                msg.what = 10156;
                handler.sendMessage(msg);
            }
        });
    }

    //查询签字
    public static void querySign(final Handler handler) {
        String token = (String) SPHelper.get(MyApp.mContext, "token", "");

        String url = HttpApi.QUERY_SIGN;

        MLogHelper.i("getTemporaryToken-- url", url);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        MyHttpUtils.getInstance().doPostNew(url, map,token,new MyHttpUtils.ResultCallback<ResultModel>() {
            Message msg = Message.obtain();

            @Override
            public void onError(ErrModel obj) {
                MLogHelper.i("getTemporaryToken-- onError", "错误码 = " + obj.getError_code() + "\n错误信息 = " + obj.getMessage());
                msg.what = 10000;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(ResultModel response) {
                Gson gson = new Gson();
                String json = gson.toJson(response.getData());
                MLogHelper.json("getTemporaryToken-- onResponse", json);
            }
        });
    }
}
