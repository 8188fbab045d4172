/*
 * Presenter that sends three token-bearing POST requests through NetWorkModel, each with a numeric
 * tag, and passes itself as the callback. onGetData routes each ResultModel by its tag. User info
 * is stored through SPHelper before the view's setJpush runs, while sign and upgrade payloads are
 * parsed with Gson into entities for the view; an ErrModel shows its message.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import android.content.Context

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.PersonalCenterContract
import com.zenmeto.distribution.mvp.model.entity.PersonalUpgradeEntity
import com.zenmeto.distribution.mvp.model.entity.QuerySignEntity
import com.zenmeto.distribution.utils.OtherUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Implements NetWorkModel.DataInterface so each request can pass this presenter as the receiver of
 * its result; one instance lives per fragment scope.
 */
@FragmentScope
class PersonalCenterPresenter @Inject constructor(model: PersonalCenterContract.Model, rootView: PersonalCenterContract.View) : BasePresenter<PersonalCenterContract.Model, PersonalCenterContract.View>(model, rootView), NetWorkModel.DataInterface {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Set by getUserData and null until that call.
     */
    private var context: Context? = null
    /**
     * 获取用户信息
     */
    fun getUserData(context: Context) {
        this.context = context
        val map = HashMap<String, Any>()
        map["token"] = SPHelper.get(MyApp.mContext, "token", "")
        // The tag passed here must match a branch in onGetData, or the reply is dropped because
        // the when has no else.
        NetWorkModel.reqDataByPost(10144, HttpApi.GET_USER_INFO_NEW, map, this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取签到列表
     */
    fun querySign() {
        val map = HashMap<String, Any>()
        map["token"] = SPHelper.get(MyApp.mContext, "token", "")
        NetWorkModel.reqDataByPost(10157, HttpApi.QUERY_SIGN, map, this)
    }

    /**
     * 普通人升级
     */
    fun personalUpgrade() {
        val map = HashMap<String, Any>()
        // Unlike the other two requests, this one takes its token from OtherUtils.getToken rather
        // than SPHelper.
        map["token"] = OtherUtils.getToken()
        NetWorkModel.reqDataByPost(10158, HttpApi.PERSONAL_UPGRADE, map, this)
    }

    /**
     * 按请求标识分发网络请求返回的数据
     */
    override fun onGetData(obj: Any?) {
        val gson = Gson()
        if (obj is ResultModel) {
            // Tags without a branch are ignored, as are results that are neither ResultModel nor
            // ErrModel, including null.
            when (obj.tag) {
                10144 -> {
                    SPHelper.put(MyApp.mContext, "newUser", obj.data)
                    mRootView.setJpush()
                }
                10157 -> {
                    // The cast and the !! mean a payload that is not a String, or that Gson turns
                    // into null, throws here instead of reaching the view.
                    val bean = gson.fromJson(obj.data as String, QuerySignEntity::class.java)
                    mRootView.getSignList(bean!!)
                }
                10158 -> {
                    val bean = gson.fromJson(obj.data as String, PersonalUpgradeEntity::class.java)
                    mRootView.upgradeData(bean!!)
                }

            }
        } else if (obj is ErrModel) {
            mRootView.showMessage(obj.message)
        }
    }
}
