/*
 * Loads the bank list and submits bank card details, both as POST requests carrying the stored
 * token. getBankList and updateBankCard send maps tagged 10181 and 10182, with this presenter as
 * the callback, so every reply arrives in onGetData, which routes by tag. A bank list is parsed
 * and passed to setBankList, and a reply to the update makes the view go back. An error reply only
 * shows its message.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.BindBankCardContract
import com.zenmeto.distribution.mvp.model.BankListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class BindBankCardPresenter @Inject
constructor(model: BindBankCardContract.Model, rootView: BindBankCardContract.View) : BasePresenter<BindBankCardContract.Model, BindBankCardContract.View>(model, rootView), NetWorkModel.DataInterface {
    // ErrModel is checked first, so errors from either request get the same handling; a
    // ResultModel with an unknown tag does nothing.
    override fun onGetData(obj: Any?) {
        if (obj is ErrModel) {
            mRootView.showMessage(obj.message)
        } else if (obj is ResultModel) {
            when (obj.tag) {
                10181 -> {
                    var gson = Gson();
                    // The anonymous TypeToken keeps the generic List type at runtime, so Gson
                    // builds BankListModel elements rather than maps.
                    var list: MutableList<BankListModel> = gson.fromJson<MutableList<BankListModel>>(obj.data as String, object : TypeToken<List<BankListModel>>() {

                    }.type)
                    mRootView.setBankList(list)
                }
                10182 -> {
                    mRootView.backView()
                }
            }
        }
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getBankList() {
        var map: HashMap<String, Any> = HashMap();
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        NetWorkModel.reqDataByPost(10181, HttpApi.GET_BANK_LIST, map, this);
    }

    // All five values are sent as given under matching key names, with no check for empty text.
    fun updateBankCard(bank_info_id: String, sub_branch: String, account: String, cardholder: String, mobile: String) {

        var map: HashMap<String, Any> = HashMap();
        map.put("token", SPHelper.get(MyApp.mContext, "token", ""));
        map.put("bank_info_id", bank_info_id);
        map.put("sub_branch", sub_branch);
        map.put("account", account);
        map.put("cardholder", cardholder);
        map.put("mobile", mobile);
        NetWorkModel.reqDataByPost(10182, HttpApi.UPDATE_BANK_CARD, map, this);
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
