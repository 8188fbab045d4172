/*
 * Presenter for the ChildSquare3 fragment that only passes its contract's model and view to
 * BasePresenter. It sends no requests and makes no view calls of its own.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ChildSquare3Presenter @Inject
constructor(model: ChildSquare3Contract.Model, rootView: ChildSquare3Contract.View) :
    BasePresenter<ChildSquare3Contract.Model, ChildSquare3Contract.View>(model, rootView) {
    // These fields are set by member injection after construction, so they cannot be read inside
    // the constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    // Only delegates, so any cleanup comes from BasePresenter.
    override fun onDestroy() {
        super.onDestroy()
    }
}
