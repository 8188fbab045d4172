/*
 * Builds the injection graph for SquareSearch1Fragment from SquareSearch1Module and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.SquareSearch1Module
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch1Fragment
import dagger.Component

@FragmentScope
@Component(modules = [SquareSearch1Module::class], dependencies = [AppComponent::class])
interface SquareSearch1Component {
    fun inject(fragment: SquareSearch1Fragment)
}
