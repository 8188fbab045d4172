/*
 * Dagger module that binds the view passed to its constructor, and a TrendsDetailModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.TrendsDetailContract
import com.zenmeto.distribution.mvp.model.TrendsDetailModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as TrendsDetailContract.View and TrendsDetailModel as TrendsDetailContract.Model.
 */
@Module
class TrendsDetailModule(private val view: TrendsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTrendsDetailView(): TrendsDetailContract.View {
        return this.view
    }

    /**
     * The TrendsDetailModel argument comes from the Dagger graph, and the method hands back that
     * same object as the contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideTrendsDetailModel(model: TrendsDetailModel): TrendsDetailContract.Model {
        return model
    }
}
