/*
 * Builds the injection graph for ChildSquareList3Fragment from ChildSquareList3Module and the
 * bindings AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquareList3Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareList3Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquareList3Module::class], dependencies = [AppComponent::class])
interface ChildSquareList3Component {
    fun inject(fragment: ChildSquareList3Fragment)
}
