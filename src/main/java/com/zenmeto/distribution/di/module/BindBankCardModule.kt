/*
 * Dagger module holding the view given at construction; the component builder must be handed this
 * instance, and both bindings are kept once per ActivityScope component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.BindBankCardContract
import com.zenmeto.distribution.mvp.model.BindBankCardModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as BindBankCardContract.View and BindBankCardModel as BindBankCardContract.Model.
 */
@Module
class BindBankCardModule(private val view: BindBankCardContract.View) {
    @ActivityScope
    @Provides
    fun provideBindBankCardView(): BindBankCardContract.View {
        return this.view
    }

    /**
     * Dagger builds BindBankCardModel first; this only returns it as the contract type.
     */
    @ActivityScope
    @Provides
    fun provideBindBankCardModel(model: BindBankCardModel): BindBankCardContract.Model {
        return model
    }
}
