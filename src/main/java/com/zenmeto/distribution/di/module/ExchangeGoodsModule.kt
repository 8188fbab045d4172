/*
 * Dagger module built around the view passed in by the caller; its ActivityScope bindings are
 * created once and reused by one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract
import com.zenmeto.distribution.mvp.model.ExchangeGoodsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ExchangeGoodsContract.View and ExchangeGoodsModel as ExchangeGoodsContract.Model.
 */
@Module
class ExchangeGoodsModule(private val view: ExchangeGoodsContract.View) {
    @ActivityScope
    @Provides
    fun provideExchangeGoodsView(): ExchangeGoodsContract.View {
        return this.view
    }

    /**
     * Dagger creates ExchangeGoodsModel itself, and this hands the same instance out as the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    fun provideExchangeGoodsModel(model: ExchangeGoodsModel): ExchangeGoodsContract.Model {
        return model
    }
}
