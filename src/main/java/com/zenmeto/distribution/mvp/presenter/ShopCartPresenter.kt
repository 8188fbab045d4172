/*
 * Presenter for the shopping-cart fragment, created by Dagger in fragment scope with its contract
 * Model and View passed to BasePresenter. No requests or view callbacks are defined here. The
 * injected helpers are lateinit, so they must not be read before Dagger fills them.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ShopCartContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 购物车
 * </pre>
 */
@FragmentScope
class ShopCartPresenter @Inject
constructor(model: ShopCartContract.Model, rootView: ShopCartContract.View) :
    BasePresenter<ShopCartContract.Model, ShopCartContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    // Calls only the superclass, leaving BasePresenter's teardown unchanged.
    override fun onDestroy() {
        super.onDestroy()
    }
}
