/*
 * Dagger module that holds the view given at construction and binds it and the model under
 * FragmentScope, one instance of each per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquareList_3Contract
import com.zenmeto.distribution.mvp.model.ChildSquareList_3Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareList_3Contract.View and ChildSquareList_3Model as ChildSquareList_3Contract.Model.
 */
@Module
class ChildSquareList_3Module(private val view: ChildSquareList_3Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquareList_3View(): ChildSquareList_3Contract.View {
        return this.view
    }

    /**
     * Dagger creates ChildSquareList_3Model itself; this method only narrows it to the contract's
     * Model type so dependents never name the concrete class.
     */
    @FragmentScope
    @Provides
    fun provideChildSquareList_3Model(model: ChildSquareList_3Model): ChildSquareList_3Contract.Model {
        return model
    }
}
