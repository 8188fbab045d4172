/*
 * Dagger module whose constructor needs the view, so the builder must be handed this instance;
 * both bindings carry ActivityScope and are shared within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.PublishTrendsContract
import com.zenmeto.distribution.mvp.model.PublishTrendsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as PublishTrendsContract.View and PublishTrendsModel as PublishTrendsContract.Model.
 */
@Module
class PublishTrendsModule(private val view: PublishTrendsContract.View) {
    @ActivityScope
    @Provides
    fun providePublishTrendsView(): PublishTrendsContract.View {
        return this.view
    }

    /**
     * Dagger creates PublishTrendsModel and this passes it through unchanged.
     */
    @ActivityScope
    @Provides
    fun providePublishTrendsModel(model: PublishTrendsModel): PublishTrendsContract.Model {
        return model
    }
}
