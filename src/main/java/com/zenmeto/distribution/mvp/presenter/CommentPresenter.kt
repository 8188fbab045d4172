/*
 * Activity-scoped presenter for the comment screen that only holds its injected error handler, app
 * manager, application and image loader. It starts no requests, and onDestroy just defers to
 * BasePresenter.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CommentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class CommentPresenter @Inject constructor(model: CommentContract.Model, rootView: CommentContract.View) : BasePresenter<CommentContract.Model, CommentContract.View>(model, rootView) {

    /**
     * These lateinit fields are filled by injection after construction, so they must not be read
     * from the constructor.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

}
