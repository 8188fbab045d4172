/*
 * Dagger module that binds the view passed to its constructor, and a ShopCartModel built by
 * Dagger, to their contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ShopCartContract
import com.zenmeto.distribution.mvp.model.ShopCartModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ShopCartContract.View and ShopCartModel as ShopCartContract.Model.
 */
@Module
class ShopCartModule(private val view: ShopCartContract.View) {
    /**
     * FragmentScope requires a component of the same scope, which then creates each binding once
     * per component instance.
     */
    @FragmentScope
    @Provides
    fun provideShopCartView(): ShopCartContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideShopCartModel(model: ShopCartModel): ShopCartContract.Model {
        return model
    }
}
