/*
 * Loads the system message list for the view. getSysMsg posts the stored token under tag 10147,
 * with this presenter as the callback. onGetData sends an ErrModel's message to showMessage. A
 * ResultModel with the same tag has its data parsed by Gson into a SysMsgList, which is handed to
 * setAdapter.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.model.SysMsgList
import com.zenmeto.distribution.mvp.contract.SystemMessageContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SystemMessagePresenter
@Inject
constructor(model: SystemMessageContract.Model, rootView: SystemMessageContract.View) :
        BasePresenter<SystemMessageContract.Model, SystemMessageContract.View>(model, rootView), NetWorkModel.DataInterface {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getSysMsg() {
        val map : HashMap<String,Any> = hashMapOf()
        val token = SPHelper.get(MyApp.mContext,"token","")

        map["token"] = token
        // 10147 is the tag onGetData checks to recognise this response, so both numbers must
        // change together.
        NetWorkModel.reqDataByPost(10147, HttpApi.SYS_MSG, map, this)




    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGetData(obj: Any?) {
        if (obj is ErrModel){
            mRootView.showMessage(obj.message);
        }else{
            if (obj is ResultModel){
                if (obj.tag == 10147){
                    val gson : Gson = Gson()
                    // The data is cast to String before parsing, so a non-String value throws at
                    // the cast. Gson maps the JSON text onto SysMsgList, and malformed JSON throws
                    // JsonSyntaxException.
                    val sysMsgList = gson.fromJson<SysMsgList>(
                        obj.data as String,SysMsgList::class.java)
                    mRootView.setAdapter(sysMsgList)
                }
            }
        }
    }
}
