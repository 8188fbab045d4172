/*
 * Builds the injection graph for MyTrendsFragment from MyTrendsModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.MyTrendsModule
import com.zenmeto.distribution.mvp.ui.fragment.MyTrendsFragment
import dagger.Component

@FragmentScope
@Component(modules = [MyTrendsModule::class], dependencies = [AppComponent::class])
interface MyTrendsComponent {
    fun inject(fragment: MyTrendsFragment)
}
