/*
 * Builds the fan-list queries for this screen and turns the server's replies into view calls.
 * reqFansByOption reduces the selected filter entries to three optional values on a background
 * thread. It then passes them on the main thread to getFansList, which builds the POST parameters,
 * while getFansClickable sends only a fan id. Each request carries a numeric tag and names this
 * presenter as the DataInterface. onGetData uses that tag to either parse a MyFansInfoEntity for
 * the view or call enterFans.
 */
package com.zenmeto.distribution.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log

import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.mvp.contract.MyFansContract
import com.zenmeto.distribution.mvp.model.MyFansInfoEntity
import com.zenmeto.distribution.mvp.model.entity.FansSelectEntity
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyFansPresenter @Inject constructor(model: MyFansContract.Model, rootView: MyFansContract.View) : BasePresenter<MyFansContract.Model, MyFansContract.View>(model,rootView), NetWorkModel.DataInterface {

    /**
     * These are filled in by the injector after construction; since they are lateinit, reading any
     * of them before that throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 获取粉丝列表
     */
    fun getFansList(fansId:String?,keyWord:String?,fansType:String?,isReceive:String?,level:String?,startTime:String,endTime:String,page:Int,per_page:Int){
        // Nullable filters go into the map only when set, so an unset filter sends no key at all.
        // The time range and paging keys are always present. For example, with fansId null and
        // keyWord "a", the map holds token, keyword, start_time, end_time, page and per_page.
        val map : MutableMap<String, Any> = HashMap()
        // The token is read from SPHelper on every call rather than kept in a field.
        map["token"] = SPHelper.get(MyApp.mContext, "token", "")
        if(fansId!=null) map["fans_id"] = fansId
        if(keyWord!=null) map["keyword"] = keyWord
        if(fansType!=null) map["fans_type"] = fansType
        if(isReceive!=null) map["is_receive"] = isReceive
        if(level!=null) map["level"] = level
        map["start_time"] = startTime
        map["end_time"] = endTime
        map["page"] = page
        map["per_page"] = per_page
        // Tag 10146 is the value onGetData matches to hand this reply to getFansInfoData.
        NetWorkModel.reqDataByPost(10146, HttpApi.GET_FANS_LIST,map,this)

    }

    /**
     * 根据 筛选条件 获取筛选结果列表
     */
    @SuppressLint("CheckResult")
    fun reqFansByOption(data: List<FansSelectEntity>, startTime:String, endTime:String, mFansId:String?, mKeyword:String?, page: Int, per_page: Int) {
        // These locals are captured by the lambda below: written on the computation thread and
        // read in onComplete on the main thread once the loop has finished. If no entry is
        // selected, they stay null and getFansList leaves those keys out.
        var fansType:String? = null
        var isReceive:String? = null
        var level:String? = null
        val ob = Observable.create<Any>{
            // every selected entry is applied; a later one overwrites an earlier one of the same kind
            for(i in data.indices){
                // Names not listed in the when are ignored. For example, if "V1店铺" is selected
                // with value "2" and a later "粉丝" with "5", level ends as "5".
                if(data[i].select){
                    when(data[i].name){
                        "未领取" -> isReceive = data[i].value
                        "领取" -> isReceive = data[i].value
                        "店铺" -> level = data[i].value
                        "V1店铺" -> level = data[i].value
                        "V2店铺" -> level = data[i].value
                        "V3店铺" -> level = data[i].value
                        "粉丝" -> level = data[i].value
                        "直推用户" -> fansType = data[i].value
                        "间推用户" -> fansType = data[i].value
                    }
                }
            }
            // The source emits no items, only completion, so onNext never runs and onComplete is
            // the one place the request is made.
            it.onComplete()
        }


        // The loop runs on the computation scheduler, and the callbacks are delivered on the main
        // thread, so getFansList is invoked there.
        ob.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Observer<Any> {
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        Log.i("czq","fansType:$fansType--isReceive:$isReceive--level:$level")
                        // mFansId and mKeyword pass through unchanged; only the three filter
                        // values come from data.
                        getFansList(mFansId,mKeyword,fansType,isReceive,level,startTime,endTime,page,per_page)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Any) {
                    }

                })

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun getFansClickable(fansid:String){
        val map : MutableMap<String, Any> = HashMap()
        map["token"] = SPHelper.get(MyApp.mContext, "token", "")
        map["fans_id"] = fansid
        // Tag 10192 routes the reply to enterFans; the response body is not read.
        NetWorkModel.reqDataByPost(10192, HttpApi.GET_FANS_CLICKABLE,map,this)
    }

    /**
     * A null or unrelated obj matches neither branch and is dropped, as is a ResultModel whose tag
     * is neither 10146 nor 10192.
     */
    override fun onGetData(obj: Any?) {
        val gson = Gson()
        if(obj is ErrModel){
            mRootView.showMessage(obj.message)
        }else if(obj is ResultModel){
            when(obj.tag){
                10146 -> {
                    // obj.data must be a String holding MyFansInfoEntity JSON, because the cast
                    // throws on any other type.
                    val data = gson.fromJson(obj.data as String, MyFansInfoEntity::class.java)
                    mRootView.getFansInfoData(data)
                }
                10192 -> {
                    mRootView.enterFans()
                }
            }
        }
    }


}
