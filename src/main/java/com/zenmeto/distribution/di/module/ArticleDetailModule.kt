/*
 * Dagger module that cannot be created by Dagger on its own, because it needs the view, so the
 * component builder must receive it; both bindings are ActivityScope.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.ArticleDetailContract
import com.zenmeto.distribution.mvp.model.ArticleDetailModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ArticleDetailContract.View and ArticleDetailModel as ArticleDetailContract.Model.
 */
@Module
class ArticleDetailModule(private val view: ArticleDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideArticleDetailView(): ArticleDetailContract.View {
        return this.view
    }

    /**
     * Dagger constructs ArticleDetailModel and this hands it back as the interface type.
     */
    @ActivityScope
    @Provides
    fun provideArticleDetailModel(model: ArticleDetailModel): ArticleDetailContract.Model {
        return model
    }
}
