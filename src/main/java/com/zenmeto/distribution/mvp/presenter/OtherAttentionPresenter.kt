/*
 * Presenter for OtherAttentionContract that only receives its model, view and injected helpers; it
 * issues no requests, and onDestroy just delegates to BasePresenter.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.OtherAttentionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class OtherAttentionPresenter @Inject constructor(model: OtherAttentionContract.Model, rootView: OtherAttentionContract.View) :
    BasePresenter<OtherAttentionContract.Model, OtherAttentionContract.View>(model, rootView) {
    /**
     * Dagger sets these fields by field injection after construction; they are lateinit, so
     * reading them before then throws.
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
