/*
 * Activity-scoped presenter that requests the comment list for one goods item and order by POST.
 * It implements NetWorkModel.DataInterface and passes itself as the callback, so the reply comes
 * back through its own onGetData. There, error replies are shown to the view as messages and
 * result replies are switched on their tag.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.CommentListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CommentListPresenter @Inject constructor(model: CommentListContract.Model, rootView: CommentListContract.View) : BasePresenter<CommentListContract.Model, CommentListContract.View>(model, rootView), NetWorkModel.DataInterface {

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
     * Builds the POST body from the stored token plus the two ids. It tags the request 10184 so
     * the reply can be told apart in onGetData.
     */
    fun getData(goods_id: String, order_id :String) {
        val map = HashMap<String, Any>()
        var token = SPHelper.get(MyApp.mContext,"token","")
        map.put("token", token)
        map.put("goods_id",goods_id)
        map.put("order_id",order_id)
        NetWorkModel.reqDataByPost(10184,HttpApi.GET_COMMIT_LIST,map, this)
    }

    /**
     * ErrModel is checked before ResultModel; any other object, including null, matches neither
     * branch and is ignored.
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
