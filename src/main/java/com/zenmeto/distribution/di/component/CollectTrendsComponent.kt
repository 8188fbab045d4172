/*
 * Builds the injection graph for CollectTrendsFragment from CollectTrendsModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.CollectTrendsModule
import com.zenmeto.distribution.mvp.ui.fragment.CollectTrendsFragment
import dagger.Component

@FragmentScope
@Component(modules = [CollectTrendsModule::class], dependencies = [AppComponent::class])
interface CollectTrendsComponent {
    fun inject(fragment: CollectTrendsFragment)
}
