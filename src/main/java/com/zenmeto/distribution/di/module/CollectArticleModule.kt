/*
 * Dagger module built with the view and installed into a FragmentScope graph; both bindings keep
 * one instance for the life of a component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.CollectArticleContract
import com.zenmeto.distribution.mvp.model.CollectArticleModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as CollectArticleContract.View and CollectArticleModel as CollectArticleContract.Model.
 */
@Module
class CollectArticleModule(private val view: CollectArticleContract.View) {
    @FragmentScope
    @Provides
    fun provideCollectArticleView(): CollectArticleContract.View {
        return this.view
    }

    /**
     * Dagger constructs CollectArticleModel itself, and this hands that same instance out typed as
     * CollectArticleContract.Model.
     */
    @FragmentScope
    @Provides
    fun provideCollectArticleModel(model: CollectArticleModel): CollectArticleContract.Model {
        return model
    }
}
