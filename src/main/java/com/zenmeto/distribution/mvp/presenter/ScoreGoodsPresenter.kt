/*
 * Loads the points-goods list: getScoreGoods posts an empty parameter map under request tag 10161
 * and passes this presenter as the NetWorkModel.DataInterface callback. onGetData then shows an
 * ErrModel as a message, or parses a matching ResultModel into a List<ScoreGoodsEntity> for
 * mRootView.onGetScoreGoods. The model and view come from Dagger through the constructor. The
 * lateinit helpers are field-injected after construction.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.ScoreGoodsContract
import com.zenmeto.distribution.mvp.model.entity.ScoreGoodsEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 积分商品列表
 * </pre>
 */
@ActivityScope
class ScoreGoodsPresenter @Inject
constructor(model: ScoreGoodsContract.Model, rootView: ScoreGoodsContract.View) :
    BasePresenter<ScoreGoodsContract.Model, ScoreGoodsContract.View>(model, rootView),
    NetWorkModel.DataInterface {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取积分商品
     */
    fun getScoreGoods(){
        val para= HashMap<String,Any>()
        // The tag 10161 must equal the value checked in onGetData; otherwise the reply is dropped.
        NetWorkModel.reqDataByPost(10161,HttpApi.GET_SCORE_GOODS,para,this)
    }

    override fun onGetData(obj: Any?) {
        val gson =Gson()
        if(obj is ErrModel)
            mRootView.showMessage(obj.message)
        else if(obj is ResultModel){
            val res =obj as ResultModel
            // Replies with any other tag are ignored, and so is any object that is neither
            // ErrModel nor ResultModel.
            if(res.tag ==10161){
                // The cast requires data to hold JSON text, and a non-string value throws. The
                // anonymous TypeToken keeps the List element type, which a plain class literal
                // would lose to erasure.
                val entity =gson.fromJson<List<ScoreGoodsEntity>>(res.data as String,
                    object :TypeToken<List<ScoreGoodsEntity>>(){}.type)

                mRootView.onGetScoreGoods(entity)
            }
        }
    }
}
