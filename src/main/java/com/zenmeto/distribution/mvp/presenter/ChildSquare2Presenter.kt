/*
 * Presenter for the ChildSquare2 fragment that only wires its contract's model and view into
 * BasePresenter. It makes no requests and calls nothing on the view itself.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.ChildSquare2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ChildSquare2Presenter @Inject
constructor(model: ChildSquare2Contract.Model, rootView: ChildSquare2Contract.View) :
    BasePresenter<ChildSquare2Contract.Model, ChildSquare2Contract.View>(model, rootView) {
    // These fields are filled by member injection after the constructor runs, so they are not set
    // while the constructor is running.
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
