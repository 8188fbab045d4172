/*
 * Dagger module that binds the view passed to its constructor, and a SquareSearch3Model built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract
import com.zenmeto.distribution.mvp.model.SquareSearch3Model
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SquareSearch3Contract.View and SquareSearch3Model as SquareSearch3Contract.Model.
 */
@Module
class SquareSearch3Module(private val view: SquareSearch3Contract.View) {
    /**
     * These bindings use ActivityScope, unlike the FragmentScope search modules above, so only an
     * ActivityScope component can install this module.
     */
    @ActivityScope
    @Provides
    fun provideSquareSearch3View(): SquareSearch3Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSquareSearch3Model(model: SquareSearch3Model): SquareSearch3Contract.Model {
        return model
    }
}
