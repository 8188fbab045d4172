/*
 * Builds the injection graph for ChildSquareList2Fragment from ChildSquareList2Module and the
 * bindings AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquareList2Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareList2Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquareList2Module::class], dependencies = [AppComponent::class])
interface ChildSquareList2Component {
    fun inject(fragment: ChildSquareList2Fragment)
}
