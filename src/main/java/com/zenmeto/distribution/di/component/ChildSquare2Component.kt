/*
 * Builds the injection graph for ChildSquare2Fragment from ChildSquare2Module and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquare2Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquare2Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquare2Module::class], dependencies = [AppComponent::class])
interface ChildSquare2Component {
    fun inject(fragment: ChildSquare2Fragment)
}
