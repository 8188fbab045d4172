/*
 * Dagger module that holds the given view and exposes it and the model through their contracts,
 * once per ActivityScope component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MyHomeContract
import com.zenmeto.distribution.mvp.model.MyHomeModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyHomeContract.View and MyHomeModel as MyHomeContract.Model.
 */
@Module
class MyHomeModule(private val view: MyHomeContract.View) {
    @ActivityScope
    @Provides
    fun provideMyHomeView(): MyHomeContract.View {
        return this.view
    }

    /**
     * Dagger builds MyHomeModel and this returns it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideMyHomeModel(model: MyHomeModel): MyHomeContract.Model {
        return model
    }
}
