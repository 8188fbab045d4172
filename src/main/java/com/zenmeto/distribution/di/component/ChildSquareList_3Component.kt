/*
 * Builds the injection graph for ChildSquareList_3Fragment from ChildSquareList_3Module and the
 * bindings AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquareList_3Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareList_3Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquareList_3Module::class], dependencies = [AppComponent::class])
interface ChildSquareList_3Component {
    fun inject(fragment: ChildSquareList_3Fragment)
}
