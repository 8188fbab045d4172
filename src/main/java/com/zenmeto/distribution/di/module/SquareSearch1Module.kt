/*
 * Dagger module that binds the view passed to its constructor, and a SquareSearch1Model built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.SquareSearch1Contract
import com.zenmeto.distribution.mvp.model.SquareSearch1Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SquareSearch1Contract.View and SquareSearch1Model as SquareSearch1Contract.Model.
 */
@Module
class SquareSearch1Module(private val view: SquareSearch1Contract.View) {
    /**
     * Both bindings are FragmentScope, so only a FragmentScope component can install this module,
     * and it keeps one instance of each.
     */
    @FragmentScope
    @Provides
    fun provideSquareSearch1View(): SquareSearch1Contract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideSquareSearch1Model(model: SquareSearch1Model): SquareSearch1Contract.Model {
        return model
    }
}
