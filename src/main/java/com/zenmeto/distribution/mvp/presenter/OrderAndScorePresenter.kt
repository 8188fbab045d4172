/*
 * Requests an order's detail, or a goods application for an order, and reports the results to the
 * view. Each request method posts to NetWorkModel with its own tag and this presenter as the
 * callback. onGetData then shows an ErrModel's message or branches on the ResultModel tag: 10163
 * is parsed into OrderGoodsEntity, and 10189 only signals the view without data. Replies with any
 * other tag are ignored.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract
import com.zenmeto.distribution.mvp.model.entity.OrderGoodsEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 订单相关接口
 *
 */
@ActivityScope
class OrderAndScorePresenter @Inject constructor(
    model: OrderAndScoreContract.Model,
    rootView: OrderAndScoreContract.View
) : BasePresenter<OrderAndScoreContract.Model, OrderAndScoreContract.View>(model, rootView), NetWorkModel.DataInterface {

    /**
     * These are field-injected after construction; because they are lateinit, they cannot be read
     * before then.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getData(orderid: String) {
        val map = HashMap<String, Any>()
        val token = SPHelper.get(MyApp.mContext, "token", "")
        map["token"] = token
        map["order_id"] = orderid
        // Tag 10163 selects the OrderGoodsEntity branch in onGetData.
        NetWorkModel.reqDataByPost(10163, HttpApi.GET_ORDER_DETAIL, map, this@OrderAndScorePresenter)
    }

    /**
     * Sends goods_id, order_id and reason together; onGetData reads nothing from the reply and
     * only calls updateView() with no arguments.
     */
    fun apply_goods(goods_id: String,order_id: String, reason: String) {
        val map = HashMap<String, Any>()
        val token = SPHelper.get(MyApp.mContext, "token", "")
        map["token"] = token
        map["order_id"] = order_id
        map["goods_id"] = goods_id
        map["reason"] = reason
        NetWorkModel.reqDataByPost(10189, HttpApi.APPLY_GOODS, map, this@OrderAndScorePresenter)
    }

    override fun onGetData(obj: Any?) {
        if (obj is ErrModel) {
            mRootView.showMessage(obj.message)
        } else if (obj is ResultModel) {
            when (obj.tag) {
                10163 -> {
                    // toString() is used here rather than a cast, so any data object is turned
                    // into text before Gson parses it.
                    val entity = Gson().fromJson(obj.data.toString(), OrderGoodsEntity::class.java)
                    mRootView.updateView(entity)
                }
                10189 ->{
                    mRootView.updateView()
                }
            }
        }
    }


}
