/*
 * Dagger module that carries the view from its constructor into the graph; both bindings use
 * FragmentScope, so one component reuses a single view and model.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract
import com.zenmeto.distribution.mvp.model.ChildSquare3Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquare3Contract.View and ChildSquare3Model as ChildSquare3Contract.Model.
 */
@Module
class ChildSquare3Module(private val view: ChildSquare3Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquare3View(): ChildSquare3Contract.View {
        return this.view
    }

    /**
     * Dagger builds ChildSquare3Model itself, and this hands out that instance as the contract
     * type.
     */
    @FragmentScope
    @Provides
    fun provideChildSquare3Model(model: ChildSquare3Model): ChildSquare3Contract.Model {
        return model
    }
}
