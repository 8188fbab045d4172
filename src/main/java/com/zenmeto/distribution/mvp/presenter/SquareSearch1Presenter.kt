/*
 * Presenter for the square search fragment, created by Dagger in fragment scope with its contract
 * Model and View given to BasePresenter. It adds no search logic or callbacks itself. Its lateinit
 * helpers are set by field injection after construction and fail if read earlier.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.SquareSearch1Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 广场搜索
 * </pre>
 */
@FragmentScope
class SquareSearch1Presenter @Inject
constructor(model: SquareSearch1Contract.Model, rootView: SquareSearch1Contract.View) :
    BasePresenter<SquareSearch1Contract.Model, SquareSearch1Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    // Only forwards to BasePresenter so its teardown still happens.
    override fun onDestroy() {
        super.onDestroy()
    }
}
