/*
 * Presenter for SquareSearch3Contract in activity scope, holding its model and view through
 * BasePresenter and getting the error handler, application, image loader and app manager by field
 * injection. It has no behaviour beyond calling the BasePresenter version of onDestroy.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SquareSearch3Presenter
@Inject
constructor(model: SquareSearch3Contract.Model, rootView: SquareSearch3Contract.View) :
        BasePresenter<SquareSearch3Contract.Model, SquareSearch3Contract.View>(model, rootView) {
    // Each lateinit field is empty until injection completes, so reading it earlier throws
    // UninitializedPropertyAccessException.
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
