/*
 * Dagger module that takes the view in its constructor and binds it under ActivityScope, unlike
 * the FragmentScope modules for the numbered list screens.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.ChildSquareListContract
import com.zenmeto.distribution.mvp.model.ChildSquareListModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ChildSquareListContract.View and ChildSquareListModel as ChildSquareListContract.Model.
 */
@Module
class ChildSquareListModule(private val view: ChildSquareListContract.View) {
    @ActivityScope
    @Provides
    fun provideChildSquareListView(): ChildSquareListContract.View {
        return this.view
    }

    /**
     * Dagger builds ChildSquareListModel and this returns it as the Model interface, cached once
     * per component instance.
     */
    @ActivityScope
    @Provides
    fun provideChildSquareListModel(model: ChildSquareListModel): ChildSquareListContract.Model {
        return model
    }
}
