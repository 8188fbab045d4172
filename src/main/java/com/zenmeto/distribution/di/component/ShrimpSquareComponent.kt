/*
 * Builds the injection graph for ShrimpSquareFragment from ShrimpSquareModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ShrimpSquareModule
import com.zenmeto.distribution.mvp.ui.fragment.ShrimpSquareFragment
import dagger.Component

@FragmentScope
@Component(modules = [ShrimpSquareModule::class], dependencies = [AppComponent::class])
interface ShrimpSquareComponent {
    fun inject(fragment: ShrimpSquareFragment)
}
