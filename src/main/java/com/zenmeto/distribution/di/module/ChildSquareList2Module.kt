/*
 * Dagger module that needs the view at construction, so the component builder must receive this
 * module; both bindings are FragmentScope and cached per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquareList2Contract
import com.zenmeto.distribution.mvp.model.ChildSquareList2Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareList2Contract.View and ChildSquareList2Model as ChildSquareList2Contract.Model.
 */
@Module
class ChildSquareList2Module(private val view: ChildSquareList2Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquareList2View(): ChildSquareList2Contract.View {
        return this.view
    }

    /**
     * Dagger constructs ChildSquareList2Model and this returns the same object typed as the
     * contract's Model.
     */
    @FragmentScope
    @Provides
    fun provideChildSquareList2Model(model: ChildSquareList2Model): ChildSquareList2Contract.Model {
        return model
    }
}
