/*
 * Dagger module that gets the view from its caller, so the component builder needs this instance;
 * both bindings are FragmentScope and reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquareContract
import com.zenmeto.distribution.mvp.model.ChildSquareModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareContract.View and ChildSquareModel as ChildSquareContract.Model.
 */
@Module
class ChildSquareModule(private val view: ChildSquareContract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquareView(): ChildSquareContract.View {
        return this.view
    }

    /**
     * Dagger builds ChildSquareModel and this returns that object as the contract interface.
     */
    @FragmentScope
    @Provides
    fun provideChildSquareModel(model: ChildSquareModel): ChildSquareContract.Model {
        return model
    }
}
