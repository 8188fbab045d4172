/*
 * Presenter for the share screen, built by Dagger in activity scope, passing its contract Model
 * and View to BasePresenter. It adds no logic of its own. The lateinit helpers become usable only
 * after field injection; touching one before that throws UninitializedPropertyAccessException.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ShareContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 分享
 * </pre>
 */
@ActivityScope
class SharePresenter @Inject
constructor(model: ShareContract.Model, rootView: ShareContract.View) :
    BasePresenter<ShareContract.Model, ShareContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    // Kept as a pure delegation so the base class teardown is not skipped.
    override fun onDestroy() {
        super.onDestroy()
    }
}
