/*
 * Loads one help-centre entry for the view. getData posts the content id and stored token through
 * NetWorkModel, with this presenter as the callback. onGetData shows errors as a message, or
 * parses a matching result into a HelpListModel for updateView.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.HelpDetailContract
import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * ================================================
 * 帮助中心详情
 */
@ActivityScope
class HelpDetailPresenter @Inject
constructor(model: HelpDetailContract.Model, rootView: HelpDetailContract.View) : BasePresenter<HelpDetailContract.Model, HelpDetailContract.View>(model, rootView), NetWorkModel.DataInterface {
    // These are field-injected after construction, so reading any of these lateinit properties
    // before injection throws.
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

    fun getData(content_id: String) {
        val map: HashMap<String, Any> = HashMap()
        map.put("token",SPHelper.get(MyApp.mContext,"token",""))
        map.put("content_id",content_id)
        // The tag 10187 goes out with the request and comes back on the ResultModel, and onGetData
        // matches on it. Changing one without the other silently drops the reply.
        NetWorkModel.reqDataByPost(10187, HttpApi.GET_HELP_DETAIL, map, this)
    }

    override fun onGetData(response: Any?) {//网络请求回调
        // A null response fails both type checks and is ignored. A ResultModel with any other tag
        // also falls through.
        if (response is ErrModel) {//Err
            mRootView.showMessage(response.message)
        } else {
            if (response is ResultModel) {
                when (response.tag) {
                    10187 -> {
                        var gson = Gson()
                        // The cast requires data to be a String; anything else throws
                        // ClassCastException before the view is updated.
                        var model = gson.fromJson(response.data as String, HelpListModel::class.java)
                        mRootView.updateView(model)
                    }
                }
            }
        }
    }
}
