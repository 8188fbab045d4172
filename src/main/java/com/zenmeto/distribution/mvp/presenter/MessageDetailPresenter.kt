/*
 * Fetches the detail of a single message for the view. getData posts msg_id plus the stored token
 * via NetWorkModel, registering this presenter as the callback. onGetData turns an ErrModel into a
 * view message, or decodes a result with the matching tag into a MessageDetailEntity.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.MessageDetailContract
import com.zenmeto.distribution.mvp.model.entity.MessageDetailEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class MessageDetailPresenter @Inject
constructor(model: MessageDetailContract.Model, rootView: MessageDetailContract.View) : BasePresenter<MessageDetailContract.Model, MessageDetailContract.View>(model, rootView), NetWorkModel.DataInterface {
    // Filled by field injection once the constructor has run; as lateinit properties they throw if
    // read before that.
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

    fun getData(msg_id: String) {
        val map: HashMap<String, Any> = HashMap()
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""))
        map.put("msg_id", msg_id)
        // 10193 is the tag that routes this reply in onGetData, so both places must use the same
        // number.
        NetWorkModel.reqDataByPost(10193, HttpApi.GET_MESSAGE_DETAIL, map, this)
    }

    override fun onGetData(response: Any?) {//网络请求回调
        // Anything that is neither ErrModel nor ResultModel, including null, reaches no branch.
        // Any unmatched tag has no effect either.
        if (response is ErrModel) {//Err
            mRootView.showMessage(response.message)
        } else {
            if (response is ResultModel) {
                when (response.tag) {
                    10193 -> {
                        var gson = Gson()
                        // Gson decodes the data as a JSON string; a non-String data value makes
                        // the cast throw first.
                        var entity = gson.fromJson(response.data as String, MessageDetailEntity::class.java)
                        mRootView.updateView(entity)
                    }
                }
            }
        }
    }
}
