/*
 * Dagger module that holds the view given at construction and binds both contract types under
 * ActivityScope, reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.ScoreGoodsContract
import com.zenmeto.distribution.mvp.model.ScoreGoodsModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as ScoreGoodsContract.View and ScoreGoodsModel as ScoreGoodsContract.Model.
 */
@Module
class ScoreGoodsModule(private val view: ScoreGoodsContract.View) {
    @ActivityScope
    @Provides
    fun provideScoreGoodsView(): ScoreGoodsContract.View {
        return this.view
    }

    /**
     * Dagger constructs ScoreGoodsModel and this hands it out as the contract type.
     */
    @ActivityScope
    @Provides
    fun provideScoreGoodsModel(model: ScoreGoodsModel): ScoreGoodsContract.Model {
        return model
    }
}
