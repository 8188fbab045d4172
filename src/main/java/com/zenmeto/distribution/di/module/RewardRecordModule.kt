/*
 * Dagger module carrying the caller's view into the graph; its ActivityScope bindings produce one
 * view and one model per component that installs it.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.RewardRecordContract
import com.zenmeto.distribution.mvp.model.RewardRecordModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as RewardRecordContract.View and RewardRecordModel as RewardRecordContract.Model.
 */
@Module
class RewardRecordModule(private val view: RewardRecordContract.View) {
    @ActivityScope
    @Provides
    fun provideRewardRecordView(): RewardRecordContract.View {
        return this.view
    }

    /**
     * Dagger builds RewardRecordModel and this returns it as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideRewardRecordModel(model: RewardRecordModel): RewardRecordContract.Model {
        return model
    }
}
