/*
 * Activity-scoped presenter that loads one page of exchanged goods by POST and hands the parsed
 * page to the view. getExchangeList sends its request with an inline callback that parses the
 * reply data with Gson into MyExchangeEntity. The presenter's own onGetData only shows error
 * messages.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract
import com.zenmeto.distribution.mvp.model.entity.MyExchangeEntity
import com.zenmeto.distribution.utils.OtherUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ExchangeGoodsPresenter @Inject constructor(model: ExchangeGoodsContract.Model, rootView: ExchangeGoodsContract.View) : BasePresenter<ExchangeGoodsContract.Model, ExchangeGoodsContract.View>(model, rootView),NetWorkModel.DataInterface {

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

/**
 * page is sent with a fixed page size of 10. It is also passed back to the view together with
 * refreshOrLoad, so the view knows which page and mode the parsed result belongs to.
 */
fun getExchangeList(page:Int ,refreshOrLoad: Boolean) {
    val map = HashMap<String, Any>()
    var token = OtherUtils.getToken()
    map.put("token",token)
    map.put("is_exchange","1")
    map.put("page",page)
    map.put("per_page","10")
    // Uses its own anonymous callback instead of this presenter, so ErrModel replies for tag 10160
    // are handled in that callback.
    NetWorkModel.reqDataByPost(10160, HttpApi.GETEXCHANGELIST, map,object : NetWorkModel.DataInterface{
        override fun onGetData(obj: Any?) {
            if (obj is ResultModel){
                // The cast assumes the reply data holds the JSON text as a String.
                mRootView.onGetExchangeList(Gson().fromJson(obj.data as String,MyExchangeEntity::class.java),page,refreshOrLoad)
            }else if (obj is ErrModel){
                mRootView.showMessage(obj.message)
            }
        }
    })
}
    /**
     * Only receives replies for requests that pass this presenter as their callback, and
     * getExchangeList does not.
     */
    override fun onGetData(obj: Any?) {
        if (obj is ErrModel){
            mRootView.showMessage(obj.message)
        }else if (obj is ResultModel){
            when(obj.tag){

            }
        }
    }

}
