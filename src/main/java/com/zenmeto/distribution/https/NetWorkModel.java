/*
 * Sends PUT, POST and GET requests through MyHttpUtils and returns each outcome to a DataInterface
 * callback on the Android main thread. Each method wraps one request in an RxJava Observable that
 * reads the stored login token and logs the URL. The Observable emits exactly one item, either an
 * ErrModel or a ResultModel, and then completes. subscribeOn(io) starts the request off the main
 * thread, and observeOn(mainThread) moves delivery back onto it. Only the POST variant stamps the
 * caller's tag onto the ResultModel. The GET variant packs its parameters into a jwt query
 * parameter instead of passing the map.
 */
package com.zenmeto.distribution.https;

import android.annotation.SuppressLint;
import android.os.Message;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.http.MyHttpUtils;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.JWTHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.app.MyApp;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NetWorkModel {

    /**
     * Receives an ErrModel on failure and a ResultModel on success, so implementations must check
     * the type with instanceof before casting.
     */
    public interface DataInterface {
        public void onGetData(Object result);
    }

    /**
     * put请求
     */
    @SuppressLint("CheckResult")
    public static void reqDataByPut(final String url, final Map map, final DataInterface mInterface) {
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                        // The token is read when the request is built, not cached, so a token
                        // saved after login applies to the next request.
                        final String token = (String) SPHelper.get(MyApp.mContext, "token", "");
                        MLogHelper.i("resp-- url", url);

                        // The map and token go to MyHttpUtils unchanged; how they are encoded on
                        // the wire is decided there.
                        MyHttpUtils.getInstance().doPut(url, map, token, new MyHttpUtils.ResultCallback<ResultModel>() {
                            private Message msg = Message.obtain();

                            @Override
                            public void onError(ErrModel errModel) {
                                MLogHelper.i(url + "-- onError", "错误码 = " + errModel.getError_code() + "\n" + "错误信息 = " + errModel.getMessage());
                                msg.what = HttpContans.HTTP_ERROR;
                                msg.obj = errModel;
                                // Failures are emitted as a normal item, not through
                                // emitter.onError, so onGetData also sees them.
                                emitter.onNext(errModel);
                                emitter.onComplete();
                            }

                            @Override
                            public void onResponse(ResultModel model) {
                                Gson gson = new Gson();
                                // Gson serialises the data only for logging, and the emitted model
                                // stays unchanged.
                                String resultStr = gson.toJson(model.getData());
                                MLogHelper.json(url + "-- onResponse", resultStr);
                                msg.what = HttpContans.BIND_PHONE_SUCCESS;
                                // No tag is set here, so callers cannot tell PUT results apart by
                                // tag.
                                emitter.onNext(model);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // views.
                        mInterface.onGetData(result);
                    }
                });
    }

    /**
     * post请求
     */
    @SuppressLint("CheckResult")
    public static void reqDataByPost(final int tag, final String url, final Map map, final DataInterface mInterface) {
        // The tag lets one DataInterface serve several POST requests and tell their results apart.
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                        final String token = (String) SPHelper.get(MyApp.mContext, "token", "");
                        MLogHelper.i("resp-- url", url);

                        MyHttpUtils.getInstance().doPost(url, map, token, new MyHttpUtils.ResultCallback<ResultModel>() {
                            @Override
                            public void onError(ErrModel errModel) {
                                MLogHelper.i(url + "-- onError", "错误码 = " + errModel.getError_code() + "\n" + "错误信息 = " + errModel.getMessage());
                                emitter.onNext(errModel);
                                emitter.onComplete();
                            }

                            @Override
                            public void onResponse(ResultModel model) {
                                Gson gson = new Gson();
                                String resultStr = gson.toJson(model.getData());
                                MLogHelper.json(url + "-- onResponse", resultStr);
                                // The tag is stamped before onNext so the callback sees it; error
                                // results carry no tag.
                                model.setTag(tag);
                                emitter.onNext(model);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        mInterface.onGetData(result);
                    }
                });
    }

    /**
     * get请求
     */
    @SuppressLint("CheckResult")
    public static void reqDataByGet(final String url, final Map map, final DataInterface mInterface) {
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                        final String token = (String) SPHelper.get(MyApp.mContext, "token", "");
                        MLogHelper.i("resp-- url", url);
                        String newUrl = url;
                        // With a null or empty map the URL is sent as given. For example, url
                        // "/api/items" with map {id=5} becomes "/api/items?jwt=" followed by
                        // JWTHelper.encodeJwt of that map.
                        if (map != null && map.size() > 0) {
                            newUrl = url + "?jwt=" + JWTHelper.encodeJwt(map);
                        }

                        MyHttpUtils.getInstance().doGet(newUrl, token, new MyHttpUtils.ResultCallback<ResultModel>() {
                            private Message msg = Message.obtain();

                            @Override
                            public void onError(ErrModel errModel) {
                                // Logs the original url, so logged URLs never include the encoded
                                // jwt.
                                MLogHelper.i(url + "-- onError", "错误码 = " + errModel.getError_code() + "\n" + "错误信息 = " + errModel.getMessage());
                                msg.what = HttpContans.HTTP_ERROR;
                                msg.obj = errModel;
                                emitter.onNext(errModel);
                                emitter.onComplete();
                            }

                            @Override
                            public void onResponse(ResultModel model) {
                                Gson gson = new Gson();
                                String resultStr = gson.toJson(model.getData());
                                MLogHelper.json(url + "-- onResponse", resultStr);
                                msg.what = HttpContans.BIND_PHONE_SUCCESS;
                                emitter.onNext(model);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // Delivered on the main thread with either model type, as in the PUT and
                        // POST variants.
                        mInterface.onGetData(result);
                    }
                });
    }
}
