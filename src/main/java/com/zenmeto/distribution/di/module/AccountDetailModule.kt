/*
 * Dagger module whose constructor needs the view, so the caller must pass a module instance to the
 * component builder; both bindings carry ActivityScope and are reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.AccountDetailContract
import com.zenmeto.distribution.mvp.model.AccountDetailModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as AccountDetailContract.View and AccountDetailModel as AccountDetailContract.Model.
 */
@Module
class AccountDetailModule(private val view: AccountDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAccountDetailView(): AccountDetailContract.View {
        return this.view
    }

    /**
     * Dagger builds AccountDetailModel itself and this returns that instance unchanged.
     */
    @ActivityScope
    @Provides
    fun provideAccountDetailModel(model: AccountDetailModel): AccountDetailContract.Model {
        return model
    }
}
