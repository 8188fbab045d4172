/*
 * Presenter for SquareSearch2Contract, bound to a fragment scope, that holds the contract's model
 * and view through BasePresenter. Dagger supplies an error handler, the application, an image
 * loader and the app manager by field injection. It sends no requests, and onDestroy only calls
 * the BasePresenter version.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class SquareSearch2Presenter
@Inject
constructor(model: SquareSearch2Contract.Model,
            rootView: SquareSearch2Contract.View) :
        BasePresenter<SquareSearch2Contract.Model, SquareSearch2Contract.View>(model, rootView) {
    // These lateinit fields are set by field injection after the constructor runs, so reading one
    // before injection throws UninitializedPropertyAccessException.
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
