/*
 * Dagger module built around the view handed in by the caller; its ActivityScope bindings produce
 * one view and one model per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract
import com.zenmeto.distribution.mvp.model.OrderAndScoreModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as OrderAndScoreContract.View and OrderAndScoreModel as OrderAndScoreContract.Model.
 */
@Module
class OrderAndScoreModule(private val view: OrderAndScoreContract.View) {
    @ActivityScope
    @Provides
    fun provideOrderAndScoreView(): OrderAndScoreContract.View {
        return this.view
    }

    /**
     * Dagger creates OrderAndScoreModel itself and this hands the same instance out as the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideOrderAndScoreModel(model: OrderAndScoreModel): OrderAndScoreContract.Model {
        return model
    }
}
