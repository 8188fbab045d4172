/*
 * Builds the injection graph for ChildSquareListFragment from ChildSquareListModule and the
 * bindings AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.ChildSquareListModule
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquareListFragment
import dagger.Component

@ActivityScope
@Component(modules = [ChildSquareListModule::class], dependencies = [AppComponent::class])
interface ChildSquareListComponent {
    fun inject(fragment: ChildSquareListFragment)
}
