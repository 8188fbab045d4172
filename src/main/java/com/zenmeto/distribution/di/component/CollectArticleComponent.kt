/*
 * Builds the injection graph for CollectArticleFragment from CollectArticleModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.CollectArticleModule
import com.zenmeto.distribution.mvp.ui.fragment.CollectArticleFragment
import dagger.Component

@FragmentScope
@Component(modules = [CollectArticleModule::class], dependencies = [AppComponent::class])
interface CollectArticleComponent {
    fun inject(fragment: CollectArticleFragment)
}
