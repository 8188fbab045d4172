/*
 * Sends a user's suggestion to the server and reports the result to the view. sug_commit builds a
 * POST body from the stored token and the text, tags the request 10190 and passes this presenter
 * as the callback. NetWorkModel then hands an ErrModel or a ResultModel back through onGetData: an
 * error goes to showMessage, and update runs only for a ResultModel carrying that tag.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.SuggestContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SuggestPresenter
@Inject
constructor(model: SuggestContract.Model, rootView: SuggestContract.View) :
        BasePresenter<SuggestContract.Model, SuggestContract.View>(model, rootView), NetWorkModel.DataInterface {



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

    // content is posted as given, so empty text is sent too because nothing here checks it.
    fun sug_commit(content : String){
        val map = HashMap<String,Any>()
        val token = SPHelper.get(MyApp.mContext,"token","");

        map["token"] = token
        map["content"] = content

        NetWorkModel.reqDataByPost(10190,HttpApi.PERSON_SUGGEST,map,this);

    }

    override fun onGetData(obj: Any?) {
        if (obj is ErrModel){

            mRootView.showMessage(obj.message);
        }else{
            if (obj is ResultModel){
                // This must match the 10190 passed in sug_commit, because a result with any other
                // tag is ignored, so changing one number without the other stops update from
                // running.
                if (obj.tag == 10190){
                    mRootView.update();
                }
            }
        }
    }
}
