/*
 * Fetches reply entries for the view and hands them back. getDate posts the saved token to the
 * reply endpoint through NetWorkModel and registers this presenter as the callback. onGetData
 * later receives either an error model, which is shown as a message, or a result whose JSON string
 * is parsed into ReplyEntity objects for the view. The numeric tag links the request to its
 * response, so both places must use the same value.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.CSReplyContract
import com.zenmeto.distribution.mvp.model.entity.ReplyEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class CSReplyPresenter @Inject
constructor(model: CSReplyContract.Model, rootView: CSReplyContract.View) :
    BasePresenter<CSReplyContract.Model, CSReplyContract.View>(model, rootView), NetWorkModel.DataInterface {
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

    fun getDate() {
        val map = HashMap<String, Any>()
        // When no token has been saved, the default value is still put into the request, so the
        // request is sent either way.
        val co = SPHelper.get(MyApp.mContext, "token", "")
        map["token"] = co
        NetWorkModel.reqDataByPost(
            10194,
            HttpApi.SHOW_CSREPLY,
            map,
            this
        )
    }


    override fun onGetData(result: Any?) {
        if (result is ErrModel) {
            mRootView.showMessage(result.message)
        } else {
            if (result is ResultModel) {
                // Results with any other tag, and anything that is neither model type (null
                // included), fall through and are dropped without telling the view.
                if (result.tag == 10194) {
                    // data must hold a JSON array string; the TypeToken keeps the generic element
                    // type at runtime so Gson builds ReplyEntity objects rather than plain maps.
                    val datas: List<ReplyEntity> = Gson().fromJson(
                        result.data as String,
                        object :
                            TypeToken<List<ReplyEntity?>?>() {}.type
                    )
                    mRootView.update(datas)
                }
            }
        }
    }
}
