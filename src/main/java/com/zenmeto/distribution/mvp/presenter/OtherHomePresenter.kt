/*
 * Presenter holding the OtherHomeContract model and view through BasePresenter, with one instance
 * per activity scope. Four framework services arrive by field injection after construction, and
 * teardown goes straight to the base class.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.OtherHomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class OtherHomePresenter @Inject constructor(model: OtherHomeContract.Model, rootView: OtherHomeContract.View) : BasePresenter<OtherHomeContract.Model, OtherHomeContract.View>(model, rootView) {
    /**
     * Injected after the constructor runs, so reading it any earlier throws
     * UninitializedPropertyAccessException.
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
