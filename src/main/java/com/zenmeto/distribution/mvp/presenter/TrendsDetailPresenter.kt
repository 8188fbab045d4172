/*
 * Presenter for the message trends detail screen. It only passes the injected model and view to
 * BasePresenter and holds framework services, and it sends no requests of its own.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.TrendsDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * description:消息动态详情
 */
@ActivityScope
class TrendsDetailPresenter @Inject
constructor(model: TrendsDetailContract.Model, rootView: TrendsDetailContract.View) : BasePresenter<TrendsDetailContract.Model, TrendsDetailContract.View>(model, rootView) {

    // These fields are filled by member injection after the constructor runs, so the constructor
    // must not read them.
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

}
