/*
 * Declares a fragment-scoped presenter for MyTrendsContract that holds the injected error handler,
 * application, image loader and app manager. It sends no requests, and onDestroy only defers to
 * the base class.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.MyTrendsContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class MyTrendsPresenter @Inject constructor(model: MyTrendsContract.Model, rootView: MyTrendsContract.View) : BasePresenter<MyTrendsContract.Model, MyTrendsContract.View>(model,rootView) {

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
