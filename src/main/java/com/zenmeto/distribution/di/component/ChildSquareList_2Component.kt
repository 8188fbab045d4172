/*
 * Builds the injection graph for ChildSquareList_2Fragment from ChildSquareList_2Module and the
 * bindings AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquareList_2Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareList_2Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquareList_2Module::class], dependencies = [AppComponent::class])
interface ChildSquareList_2Component {
    fun inject(fragment: ChildSquareList_2Fragment)
}
