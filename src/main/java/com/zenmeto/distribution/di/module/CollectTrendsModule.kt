/*
 * Dagger module whose constructor takes the view, so the builder must receive it; the
 * FragmentScope bindings are shared within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.CollectTrendsContract
import com.zenmeto.distribution.mvp.model.CollectTrendsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as CollectTrendsContract.View and CollectTrendsModel as CollectTrendsContract.Model.
 */
@Module
class CollectTrendsModule(private val view: CollectTrendsContract.View) {
    @FragmentScope
    @Provides
    fun provideCollectTrendsView(): CollectTrendsContract.View {
        return this.view
    }

    /**
     * Dagger creates CollectTrendsModel and this returns it unchanged, typed as the contract's
     * Model interface.
     */
    @FragmentScope
    @Provides
    fun provideCollectTrendsModel(model: CollectTrendsModel): CollectTrendsContract.Model {
        return model
    }
}
