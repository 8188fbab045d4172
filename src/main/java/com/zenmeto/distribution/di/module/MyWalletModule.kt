/*
 * Dagger module that carries the caller's view into the graph and binds both contract types under
 * ActivityScope, one instance each.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MyWalletContract
import com.zenmeto.distribution.mvp.model.MyWalletModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyWalletContract.View and MyWalletModel as MyWalletContract.Model.
 */
@Module
class MyWalletModule(private val view: MyWalletContract.View) {
    @ActivityScope
    @Provides
    fun provideMyWalletView(): MyWalletContract.View {
        return this.view
    }

    /**
     * Dagger builds MyWalletModel and this passes the instance through as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideMyWalletModel(model: MyWalletModel): MyWalletContract.Model {
        return model
    }
}
