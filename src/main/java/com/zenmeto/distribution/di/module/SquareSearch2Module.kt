/*
 * Dagger module that binds the view passed to its constructor, and a SquareSearch2Model built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract
import com.zenmeto.distribution.mvp.model.SquareSearch2Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SquareSearch2Contract.View and SquareSearch2Model as SquareSearch2Contract.Model.
 */
@Module
class SquareSearch2Module(private val view: SquareSearch2Contract.View) {
    @FragmentScope
    @Provides
    fun provideSquareSearch2View(): SquareSearch2Contract.View {
        return this.view
    }

    /**
     * The parameter comes from the Dagger graph, so SquareSearch2Model must be constructible
     * there; the same object is returned under its interface type.
     */
    @FragmentScope
    @Provides
    fun provideSquareSearch2Model(model: SquareSearch2Model): SquareSearch2Contract.Model {
        return model
    }
}
