/*
 * Dagger module that binds the view passed to its constructor, and a ShrimpSquareModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ShrimpSquareContract
import com.zenmeto.distribution.mvp.model.ShrimpSquareModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ShrimpSquareContract.View and ShrimpSquareModel as ShrimpSquareContract.Model.
 */
@Module
class ShrimpSquareModule(private val view: ShrimpSquareContract.View) {
    @FragmentScope
    @Provides
    fun provideShrimpSquareView(): ShrimpSquareContract.View {
        return this.view
    }

    /**
     * Dagger must be able to build ShrimpSquareModel for this parameter; the method only widens it
     * to the contract type and returns that same instance.
     */
    @FragmentScope
    @Provides
    fun provideShrimpSquareModel(model: ShrimpSquareModel): ShrimpSquareContract.Model {
        return model
    }
}
