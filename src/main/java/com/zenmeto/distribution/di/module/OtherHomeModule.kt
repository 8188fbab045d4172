/*
 * Dagger module that needs the view at construction and binds it and the model under
 * ActivityScope, once per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.OtherHomeContract
import com.zenmeto.distribution.mvp.model.OtherHomeModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as OtherHomeContract.View and OtherHomeModel as OtherHomeContract.Model.
 */
@Module
class OtherHomeModule(private val view: OtherHomeContract.View) {
    @ActivityScope
    @Provides
    fun provideOtherHomeView(): OtherHomeContract.View {
        return this.view
    }

    /**
     * Dagger creates OtherHomeModel and this returns it as the interface.
     */
    @ActivityScope
    @Provides
    fun provideOtherHomeModel(model: OtherHomeModel): OtherHomeContract.Model {
        return model
    }
}
