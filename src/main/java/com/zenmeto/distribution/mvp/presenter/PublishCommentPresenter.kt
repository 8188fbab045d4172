/*
 * Presenter binding PublishCommentContract's model and view through BasePresenter, created once
 * per activity scope. It adds no behaviour of its own: four services are field-injected and
 * onDestroy only runs the base teardown.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.PublishCommentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PublishCommentPresenter @Inject constructor(model: PublishCommentContract.Model, rootView: PublishCommentContract.View) : BasePresenter<PublishCommentContract.Model, PublishCommentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Any cleanup added here should keep the super call so the base class still tears down.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
