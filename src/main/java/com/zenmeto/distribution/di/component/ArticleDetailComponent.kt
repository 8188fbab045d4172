/*
 * Builds the injection graph for ArticleDetailActivity from ArticleDetailModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.ArticleDetailModule
import com.zenmeto.distribution.mvp.ui.activity.ArticleDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [ArticleDetailModule::class], dependencies = [AppComponent::class])
interface ArticleDetailComponent {
    fun inject(activity: ArticleDetailActivity)
}
