/*
 * Activity-scoped presenter with no behaviour beyond holding an injected error handler, app
 * manager, application and image loader; onDestroy only runs the BasePresenter cleanup.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.HelloContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class HelloPresenter @Inject constructor(model: HelloContract.Model, rootView: HelloContract.View) : BasePresenter<HelloContract.Model, HelloContract.View>(model, rootView) {

    /**
     * These lateinit fields are set by injection after the constructor runs, so reading one
     * earlier throws UninitializedPropertyAccessException.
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
