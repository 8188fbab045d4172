/*
 * Fetches a page of account detail entries over POST and hands them to the view. getData builds a
 * request map from the stored token and the paging values, then sends it under tag 10153 with this
 * presenter as the callback. onGetData either shows the error message or, for a ResultModel
 * carrying that tag, parses the JSON array and passes it to updateData.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.AccountDetailContract
import com.zenmeto.distribution.mvp.model.entity.AccountDetailEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AccountDetailPresenter @Inject
constructor(model: AccountDetailContract.Model, rootView: AccountDetailContract.View) : BasePresenter<AccountDetailContract.Model, AccountDetailContract.View>(model, rootView), NetWorkModel.DataInterface {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getData(page: Int, per_page: Int) {
        var map: HashMap<String, Any> = HashMap();
        // The token is read from SPHelper with an empty-string default, so the request is still
        // sent when no token has been stored.
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        map.put("page", page);
        map.put("per_page", per_page);

        NetWorkModel.reqDataByPost(10153, HttpApi.GET_ACCOUNT_DETAIL, map, this);

    }

    override fun onGetData(obj: Any?) {
        if (obj is ErrModel) {
            mRootView.showMessage(obj.message);
        } else {
            // The tag check ties the reply to the request from getData; a ResultModel with any
            // other tag is ignored.
            if ((obj is ResultModel) && obj.tag == 10153) {
                var gson: Gson = Gson();
                // data is cast to String and parsed as a JSON array; for example, two objects give
                // a two-element list for the view.
                var list = gson.fromJson<Array<AccountDetailEntity>>(obj.data as String, Array<AccountDetailEntity>::class.java);
                mRootView.updateData(list.toMutableList());
            }
        }
    }
}
