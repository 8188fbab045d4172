/*
 * Dagger module that binds the view passed to its constructor, and a SuggestModel built by Dagger,
 * to the contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.SuggestContract
import com.zenmeto.distribution.mvp.model.SuggestModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SuggestContract.View and SuggestModel as SuggestContract.Model.
 */
@Module
class SuggestModule(private val view: SuggestContract.View) {
    /**
     * This returns the object given to the constructor; Dagger never builds the view itself, so
     * the module must be created with one.
     */
    @ActivityScope
    @Provides
    fun provideSuggestView(): SuggestContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideSuggestModel(model: SuggestModel): SuggestContract.Model {
        return model
    }
}
