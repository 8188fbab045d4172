/*
 * Presenter for the my-attention screen that only connects the injected model, view and framework
 * helpers. It issues no requests and handles no callbacks, and teardown is left to BasePresenter.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyAttentionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * ================================================
 * 我的关注
 */
@ActivityScope
class MyAttentionPresenter @Inject
constructor(model: MyAttentionContract.Model, rootView: MyAttentionContract.View) : BasePresenter<MyAttentionContract.Model, MyAttentionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Nothing presenter-specific is held here, so destruction is just the base class's cleanup.
    override fun onDestroy() {
        super.onDestroy()
    }
}
