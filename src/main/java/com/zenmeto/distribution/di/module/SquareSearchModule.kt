/*
 * Dagger module that binds the view passed to its constructor, and a SquareSearchModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.SquareSearchContract
import com.zenmeto.distribution.mvp.model.SquareSearchModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SquareSearchContract.View and SquareSearchModel as SquareSearchContract.Model.
 */
@Module
class SquareSearchModule(private val view: SquareSearchContract.View) {
    @ActivityScope
    @Provides
    fun provideSquareSearchView(): SquareSearchContract.View {
        return this.view
    }

    /**
     * Dagger supplies SquareSearchModel from the graph; this method only exposes it as
     * SquareSearchContract.Model and keeps one instance per ActivityScope component.
     */
    @ActivityScope
    @Provides
    fun provideSquareSearchModel(model: SquareSearchModel): SquareSearchContract.Model {
        return model
    }
}
