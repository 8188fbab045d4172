/*
 * Dagger module whose view must be passed in when the component builder is set up; both bindings
 * are FragmentScope, so each component keeps one of each.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract
import com.zenmeto.distribution.mvp.model.ChildSquareList_2Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareList_2Contract.View and ChildSquareList_2Model as ChildSquareList_2Contract.Model.
 */
@Module
class ChildSquareList_2Module(private val view: ChildSquareList_2Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquareList_2View(): ChildSquareList_2Contract.View {
        return this.view
    }

    /**
     * Dagger constructs ChildSquareList_2Model and this passes the instance through unchanged as
     * ChildSquareList_2Contract.Model for its consumers.
     */
    @FragmentScope
    @Provides
    fun provideChildSquareList_2Model(model: ChildSquareList_2Model): ChildSquareList_2Contract.Model {
        return model
    }
}
