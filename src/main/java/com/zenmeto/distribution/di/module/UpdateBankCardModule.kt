/*
 * Dagger module that binds the view passed to its constructor, and an UpdateBankCardModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.UpdateBankCardContract
import com.zenmeto.distribution.mvp.model.UpdateBankCardModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as UpdateBankCardContract.View and UpdateBankCardModel as UpdateBankCardContract.Model.
 */
@Module
class UpdateBankCardModule(private val view: UpdateBankCardContract.View) {
    /**
     * The view binding returns the exact constructor argument, so an ActivityScope component built
     * with this module always injects that object.
     */
    @ActivityScope
    @Provides
    fun provideUpdateBankCardView(): UpdateBankCardContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideUpdateBankCardModel(model: UpdateBankCardModel): UpdateBankCardContract.Model {
        return model
    }
}
