/*
 * Fetches wallet data and passes it to the view. getWalletData posts a request through
 * NetWorkModel with this presenter as the callback, and onGetData receives the reply: it shows an
 * ErrModel's message, or parses a ResultModel tagged 10150 into MyWalletModel.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.model.MyWalletModel
import com.zenmeto.distribution.mvp.contract.MyWalletContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MyWalletPresenter @Inject constructor(model: MyWalletContract.Model, rootView: MyWalletContract.View) :
    BasePresenter<MyWalletContract.Model, MyWalletContract.View>(model, rootView),NetWorkModel.DataInterface {

    /**
     * Dagger injects these fields after construction; they are lateinit, so reading any of them
     * before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getWalletData(){

        val map = HashMap<String,Any>()
        val mToken=SPHelper.get(MyApp.mContext,"token","")
        map["token"]=mToken
        // Only the first page, at most 100 entries, is requested; no later page is fetched here.
        map["page"]="1"
        map["per_page"]="100"

        // Tag 10150 must match the check in onGetData, otherwise the reply is never handled.
        NetWorkModel.reqDataByPost(10150,HttpApi.GET_MY_WALLET,map,this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGetData(obj: Any?) {
        if(obj is ErrModel){
            mRootView.showMessage(obj.message)
        }else if(obj is ResultModel){
            if(obj.tag==10150){
                val mgson=Gson()
                // data is cast to String, so the payload must arrive as JSON text or the cast
                // throws.
                val WalletModel= mgson.fromJson(obj.data as String,MyWalletModel::class.java)
                mRootView.updateView(WalletModel)
            }
        }

    }
}
