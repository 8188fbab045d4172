/*
 * Dagger module built around the caller's view; its FragmentScope bindings give one view and one
 * model per component that installs it.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquareList3Contract
import com.zenmeto.distribution.mvp.model.ChildSquareList3Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareList3Contract.View and ChildSquareList3Model as ChildSquareList3Contract.Model.
 */
@Module
class ChildSquareList3Module(private val view: ChildSquareList3Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquareList3View(): ChildSquareList3Contract.View {
        return this.view
    }

    /**
     * Dagger supplies ChildSquareList3Model, and this only re-exposes it through the contract
     * interface so consumers see the Model type.
     */
    @FragmentScope
    @Provides
    fun provideChildSquareList3Model(model: ChildSquareList3Model): ChildSquareList3Contract.Model {
        return model
    }
}
