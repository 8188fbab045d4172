/*
 * Builds the injection graph for ShopCartFragment from ShopCartModule and the bindings
 * AppComponent exposes, under FragmentScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.di.module.ShopCartModule
import com.zenmeto.distribution.mvp.ui.fragment.ShopCartFragment
import dagger.Component

@FragmentScope
@Component(modules = [ShopCartModule::class], dependencies = [AppComponent::class])
interface ShopCartComponent {
    fun inject(fragment: ShopCartFragment)
}
