/*
 * Dagger module whose view comes from its constructor, so the builder must be given this module;
 * both bindings use FragmentScope and are reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.ChildSquare2Contract
import com.zenmeto.distribution.mvp.model.ChildSquare2Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquare2Contract.View and ChildSquare2Model as ChildSquare2Contract.Model.
 */
@Module
class ChildSquare2Module(private val view: ChildSquare2Contract.View) {
    @FragmentScope
    @Provides
    fun provideChildSquare2View(): ChildSquare2Contract.View {
        return this.view
    }

    /**
     * Dagger constructs ChildSquare2Model and this passes it through as the Model interface.
     */
    @FragmentScope
    @Provides
    fun provideChildSquare2Model(model: ChildSquare2Model): ChildSquare2Contract.Model {
        return model
    }
}
