/*
 * Builds the injection graph for ChildSquare3Fragment from ChildSquare3Module and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ChildSquare3Module
import com.zenmeto.distribution.mvp.ui.fragment.ChildSquare3Fragment
import dagger.Component

@FragmentScope
@Component(modules = [ChildSquare3Module::class], dependencies = [AppComponent::class])
interface ChildSquare3Component {
    fun inject(fragment: ChildSquare3Fragment)
}
