/*
 * Dagger module that binds the view passed to its constructor, and a WithdrawCashModel built by
 * Dagger, to the two contract interfaces.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.WithdrawCashContract
import com.zenmeto.distribution.mvp.model.WithdrawCashModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as WithdrawCashContract.View and WithdrawCashModel as WithdrawCashContract.Model.
 */
@Module
class WithdrawCashModule(private val view: WithdrawCashContract.View) {
    @ActivityScope
    @Provides
    fun provideWithdrawCashView(): WithdrawCashContract.View {
        return this.view
    }

    /**
     * Dagger builds WithdrawCashModel for this parameter; the method returns the same instance
     * under the interface type, once per ActivityScope component.
     */
    @ActivityScope
    @Provides
    fun provideWithdrawCashModel(model: WithdrawCashModel): WithdrawCashContract.Model {
        return model
    }
}
