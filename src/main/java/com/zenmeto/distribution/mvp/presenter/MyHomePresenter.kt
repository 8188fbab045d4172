/*
 * Declares an activity-scoped presenter for MyHomeContract that holds the injected error handler,
 * application, image loader and app manager. It issues no requests, and its only behaviour is
 * deferring onDestroy to the base class.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.MyHomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class MyHomePresenter @Inject constructor(model: MyHomeContract.Model, rootView: MyHomeContract.View) : BasePresenter<MyHomeContract.Model, MyHomeContract.View>(model,rootView) {

    /**
     * These are lateinit, so reading one before injection throws.
     */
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
