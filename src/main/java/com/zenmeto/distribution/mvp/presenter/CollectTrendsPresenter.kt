/*
 * Links the CollectTrendsContract model and view through BasePresenter without logic of its own.
 * Dagger runs the annotated constructor and then injects the four lateinit fields, and reading one
 * earlier throws UninitializedPropertyAccessException.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.CollectTrendsContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class CollectTrendsPresenter @Inject
constructor(model: CollectTrendsContract.Model, rootView: CollectTrendsContract.View) :
    BasePresenter<CollectTrendsContract.Model, CollectTrendsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
}
