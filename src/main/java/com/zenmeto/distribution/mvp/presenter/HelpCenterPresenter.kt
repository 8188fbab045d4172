/*
 * Activity-scoped presenter that fetches the help-center list by POST and passes it to the view.
 * getData sends the token with tag 10186 and this presenter as the callback. onGetData then either
 * shows an error message or, for a result with that tag, parses the JSON data into a list of
 * HelpListModel for updateView.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.HelpCenterContract
import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.lang.reflect.Type
import javax.inject.Inject

@ActivityScope
class HelpCenterPresenter @Inject constructor(model: HelpCenterContract.Model, rootView: HelpCenterContract.View) : BasePresenter<HelpCenterContract.Model, HelpCenterContract.View>(model, rootView), NetWorkModel.DataInterface{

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
     * Only the stored token is sent. The tag 10186 must match the branch in onGetData, or the
     * result is dropped.
     */
    fun getData(){
        val map = HashMap<String, Any>()
        var token = SPHelper.get(MyApp.mContext,"token","")
        map.put("token",token)
        NetWorkModel.reqDataByPost(10186,HttpApi.GET_HELP_LIST,map,this)
    }

    override fun onGetData(obj: Any?) {
        if (obj is ErrModel){
            mRootView.showMessage(obj.message)
        }else if (obj is ResultModel){
            when(obj.tag){
                10186 ->{
                    // A TypeToken subclass keeps the generic List<HelpListModel> type at runtime,
                    // which Gson needs to build typed elements rather than plain maps.
                    var s: Type = object : TypeToken<List<HelpListModel>>() {}.type
                    var list: List<HelpListModel> = Gson().fromJson<List<HelpListModel>>(obj.data as String,s)
                    mRootView.updateView(list)
                }
            }
        }
    }
}
