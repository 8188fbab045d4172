/*
 * Drives the cash withdrawal screen. getData fetches the withdrawal data, and WithdrawCash submits
 * an amount. Both post through NetWorkModel with this presenter as the callback. onGetData
 * dispatches replies by tag: it parses tag 10154 into a WithdrawCashModel for the view. After a
 * tag 10180 success it shows a notice and calls getData again, so the screen is refreshed.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.WithdrawCashContract
import com.zenmeto.distribution.mvp.model.entity.WithdrawCashModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * description:提现
 */
@ActivityScope
class WithdrawCashPresenter @Inject constructor(model: WithdrawCashContract.Model, rootView: WithdrawCashContract.View) : BasePresenter<WithdrawCashContract.Model, WithdrawCashContract.View>(model, rootView), NetWorkModel.DataInterface {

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

    fun getData(){
        val params=HashMap<String,Any>()
        params.put("token", SPHelper.get(MyApp.mContext, "token", ""))
        NetWorkModel.reqDataByPost(10154,HttpApi.GET_WITHDRAW_CASH,params,this)
    }
    fun WithdrawCash(money:String){
        val params=HashMap<String,Any>()
        params.put("token", SPHelper.get(MyApp.mContext, "token", ""))
        params.put("amount",money)
        NetWorkModel.reqDataByPost(10180,HttpApi.WITHDRAW_CASH,params,this)
    }
    override fun onGetData(data: Any?) {
        // Errors only show their message and no tag is checked, so a failure from either request
        // looks the same to the view.
        if(data is ErrModel){
            mRootView.showMessage(data.message)
        }else if(data is ResultModel){
            when(data.tag){
                10154->{
                    val json=Gson()
                    // A single object is expected here, so the plain class token is enough for
                    // Gson, unlike the generic list in the bank card presenter.
                    val wcm=json.fromJson(data.data as String,WithdrawCashModel::class.java)
                    mRootView.updateData(wcm)
                }
                10180->{
                    mRootView.showMessage("提现成功")
                    // Requesting again with tag 10154 routes a fresh WithdrawCashModel to the view
                    // through the branch above.
                    getData()
                }
            }
        }
    }
}
