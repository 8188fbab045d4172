/*
 * Dagger component that builds the bindings of SquareSearch3Module under ActivityScope and reaches
 * shared objects only through what AppComponent exposes.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.SquareSearch3Module
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch3Fragment
import dagger.Component

@ActivityScope
@Component(modules = [SquareSearch3Module::class], dependencies = [AppComponent::class])
interface SquareSearch3Component {
    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: SquareSearch3Fragment)
}
