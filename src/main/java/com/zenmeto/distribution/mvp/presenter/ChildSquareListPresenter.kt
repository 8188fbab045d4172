/*
 * Ties the ChildSquareListContract model and view together through BasePresenter and adds no
 * methods. Dagger builds it through the annotated constructor, then fills the four lateinit fields
 * by member injection, so reading any of them earlier throws UninitializedPropertyAccessException.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.ChildSquareListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ChildSquareListPresenter @Inject
constructor(model: ChildSquareListContract.Model, rootView: ChildSquareListContract.View) :
    BasePresenter<ChildSquareListContract.Model, ChildSquareListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
}
