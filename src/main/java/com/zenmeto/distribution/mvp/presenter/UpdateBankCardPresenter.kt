/*
 * Drives the bank card edit screen. getBankList or updateBankCard posts a request through
 * NetWorkModel and passes this presenter as the DataInterface callback, so every reply comes back
 * through onGetData. Each request carries a numeric tag, and onGetData routes results by the same
 * tag. Tag 10181 fills the view's bank list and tag 10188 closes the view. Error replies only show
 * their message.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.UpdateBankCardContract
import com.zenmeto.distribution.mvp.model.BankListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * description:修改银行卡
 */
@ActivityScope
class UpdateBankCardPresenter @Inject
constructor(model: UpdateBankCardContract.Model, rootView: UpdateBankCardContract.View) : BasePresenter<UpdateBankCardContract.Model, UpdateBankCardContract.View>(model, rootView), NetWorkModel.DataInterface {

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

    //银行列表
    fun getBankList(){
        val params=HashMap<String,Any>()
        // Every request sends the login token saved through SPHelper. The third argument is only
        // the fallback used when no token is stored.
        params.put("token", SPHelper.get(MyApp.mContext, "token", ""))
        NetWorkModel.reqDataByPost(10181,HttpApi.GET_BANK_LIST,params,this)
    }
    //更新银行卡
    fun updateBankCard(bank_id:String,bank_info_id:String,sub_branch:String,account:String,cardholder:String,mobile:String){
        val params=HashMap<String,Any>()
        params.put("token", SPHelper.get(MyApp.mContext, "token", ""))
        params.put("bank_id",bank_id)
        params.put("bank_info_id",bank_info_id)
        params.put("sub_branch",sub_branch)
        params.put("account",account)
        params.put("cardholder",cardholder)
        params.put("mobile",mobile)
        // Tag 10188 must match the onGetData branch that closes the view after a successful
        // update.
        NetWorkModel.reqDataByPost(10188,HttpApi.UPDATE_BANK_INFO,params,this)
    }

    override fun onGetData(data: Any?) {
        if(data is ErrModel){
            mRootView.showMessage(data.message)
        }else if(data is ResultModel){
            when(data.tag){
                10181->{
                    val json=Gson()
                    // The payload arrives as a JSON string. The anonymous TypeToken subclass keeps
                    // the List<BankListModel> element type that erasure would otherwise drop, so
                    // Gson builds BankListModel items instead of generic maps.
                    val list:List<BankListModel> = json.fromJson(data.data as String,object : TypeToken<List<BankListModel>>(){}.type)
                    mRootView.setBankList(list)
                }
                10188->{
                    mRootView.backView()
                }
            }
        }
    }
}
