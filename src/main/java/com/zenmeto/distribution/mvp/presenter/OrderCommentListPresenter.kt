/*
 * Fetches the comments for one goods item within an order and passes them to the view. getData
 * posts token, goods_id and order_id to NetWorkModel under tag 10191, with this presenter as the
 * callback. onGetData shows an ErrModel's message, or parses a ResultModel with that tag into a
 * CommentModel. Any other tag falls through the when and is ignored.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.OrderCommentListContract
import com.zenmeto.distribution.mvp.model.entity.CommentModel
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
class OrderCommentListPresenter @Inject constructor(
    model: OrderCommentListContract.Model,
    rootView: OrderCommentListContract.View
) : BasePresenter<OrderCommentListContract.Model, OrderCommentListContract.View>(model, rootView), NetWorkModel.DataInterface {

    /**
     * Dagger supplies these fields by field injection; they are lateinit, so they must not be read
     * before injection.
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


    fun getData(goods_id:String,order_id: String) {
        val map = HashMap<String, Any>()
        val token = SPHelper.get(MyApp.mContext, "token", "")
        map["token"] = token
        map["goods_id"] = goods_id
        map["order_id"] = order_id
        // The tag 10191 here and the one in onGetData must stay equal.
        NetWorkModel.reqDataByPost(10191, HttpApi.GET_COMMENT_LIST, map, this@OrderCommentListPresenter)
    }


    override fun onGetData(obj: Any?) {
        if (obj is ErrModel) {
            mRootView.showMessage(obj.message)
        } else if (obj is ResultModel) {
            when (obj.tag) {
                10191 -> {
                    val mgson = Gson()
                    // Parses into a single CommentModel object; data must be a String, or the cast
                    // throws ClassCastException.
                    val mList = mgson.fromJson(obj.data as String, CommentModel::class.java)
                    mRootView.updateView(mList)
                }
            }
        }
    }


}
