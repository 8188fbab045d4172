/*
 * Dagger module that holds the given view and exposes it and the model through their contracts,
 * cached once per ActivityScope component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.HelloContract
import com.zenmeto.distribution.mvp.model.HelloModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as HelloContract.View and HelloModel as HelloContract.Model.
 */
@Module
class HelloModule(private val view: HelloContract.View) {
    @ActivityScope
    @Provides
    fun provideHelloView(): HelloContract.View {
        return this.view
    }

    /**
     * Dagger builds HelloModel and this returns it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideHelloModel(model: HelloModel): HelloContract.Model {
        return model
    }
}
