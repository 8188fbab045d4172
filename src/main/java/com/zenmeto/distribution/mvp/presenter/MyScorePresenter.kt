/*
 * Requests the user's score data and hands it to the view. getData posts the stored token under
 * tag 10183 and names this presenter as the DataInterface. onGetData then either parses the
 * matching reply into a MyScoreEntity for updateView, or shows the message carried by an ErrModel.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.MyScoreContract
import com.zenmeto.distribution.mvp.model.entity.MyScoreEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyScorePresenter @Inject constructor(model: MyScoreContract.Model, rootView: MyScoreContract.View) : BasePresenter<MyScoreContract.Model, MyScoreContract.View>(model,rootView), NetWorkModel.DataInterface {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    fun getData(){
        val map : MutableMap<String, Any> = HashMap()
        // The token is read at each call and is the only parameter sent.
        val token = SPHelper.get(MyApp.mContext, "token", "")
        map["token"] = token
        NetWorkModel.reqDataByPost(10183, HttpApi.GET_SCORE,map,this)
    }

    /**
     * A null or unrelated object, or any tag other than 10183, produces no view call.
     */
    override fun onGetData(obj: Any?) {
        if(obj is ErrModel){
            mRootView.showMessage(obj.message)
        }else if(obj  is ResultModel){
            when(obj.tag){
                10183 -> {
                    val gson = Gson()
                    // obj.data must be a String holding MyScoreEntity JSON, because the cast
                    // throws on anything else.
                    val data = gson.fromJson(obj.data as String,MyScoreEntity::class.java)
                    mRootView.updateView(data)
                }
            }
        }
    }
}
