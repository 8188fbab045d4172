/*
 * Builds the injection graph for ChildSquareFragment from ChildSquareModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquareModule
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareFragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquareModule::class], dependencies = [AppComponent::class])
interface ChildSquareComponent {
    fun inject(fragment: ChildSquareFragment)
}
