/*
 * Builds the injection graph for SquareSearch2Fragment from SquareSearch2Module and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.SquareSearch2Module
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch2Fragment
import dagger.Component

@FragmentScope
@Component(modules = [SquareSearch2Module::class], dependencies = [AppComponent::class])
interface SquareSearch2Component {
    fun inject(fragment: SquareSearch2Fragment)
}
