/*
 * Presenter for TestContract that gets its collaborators through constructor injection rather than
 * field injection. It keeps them as nullable vars so that onDestroy can clear them. reqData1 and
 * reqData2 issue the same GET request, and onGetData reacts only to errors.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.cwc.mylibrary.model.ErrModel
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.TestContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TestPresenter
/**
 * Taking the dependencies as nullable constructor vars lets onDestroy set them to null, which
 * lateinit fields would not allow.
 */
@Inject
constructor(model: TestContract.Model, rootView: TestContract.View,
            private var mErrorHandler: RxErrorHandler?,
            private var mApplication: Application?,
            private var mImageLoader: ImageLoader?,
            private var mAppManager: AppManager?) :
        BasePresenter<TestContract.Model, TestContract.View>(model, rootView),NetWorkModel.DataInterface {


    // Passes null as the parameters and no tag, unlike the POST calls, so onGetData cannot tell
    // which of the two methods a response belongs to.
    fun reqData1(){
        NetWorkModel.reqDataByGet(HttpApi.GET_GOODS_CART_GOODS,null,this)
    }

    fun reqData2() {
        NetWorkModel.reqDataByGet(HttpApi.GET_GOODS_CART_GOODS, null, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    // Only ErrModel is handled, so a successful response reaches this method and is dropped.
    override fun onGetData(obj: Any?) {
        if (obj is ErrModel){
            mRootView.showMessage(obj.message)
        }
    }
}
