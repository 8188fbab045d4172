/*
 * Turns the callback-based MyHttpUtils GET into an RxJava Observable. Observable.create runs the
 * subscribe block once per subscriber, so each subscription sends its own request with the token
 * read from SPHelper. A response's data string is parsed as GoodsModel with Gson, emitted once and
 * followed by onComplete. An ErrModel becomes an Exception carrying its message.
 */
package com.zenmeto.distribution.utils;

import com.cwc.mylibrary.http.MyHttpUtils;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.SPHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.GoodsModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * GET requests for the MVP models, answered as an Observable.
 */
public class NetUtil {

    public static Observable<GoodsModel> requestToObjectByGet(IRepositoryManager repositoryManager, final String url) {
        return Observable.create(new ObservableOnSubscribe<GoodsModel>() {
            @Override
            public void subscribe(final ObservableEmitter<GoodsModel> emitter) {
                // Read at subscribe time, so a token saved after the Observable is built is still
                // used.
                String token = (String) SPHelper.get(MyApp.mContext, "token", "");
                MyHttpUtils.getInstance().doGet(url, token, new MyHttpUtils.ResultCallback<ResultModel>() {
                    @Override
                    public void onError(ErrModel em) {
                        emitter.onError(new Exception(em.getMessage()));
                    }

                    @Override
                    public void onResponse(ResultModel response) {
                        // getData must hold a JSON string; any other type fails the String cast.
                        emitter.onNext(new Gson().fromJson((String) response.getData(), GoodsModel.class));
                        emitter.onComplete();
                    }
                });
            }
        });
    }
}
