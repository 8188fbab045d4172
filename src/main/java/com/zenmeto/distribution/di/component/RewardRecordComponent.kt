/*
 * Builds the injection graph for RewardRecordActivity from RewardRecordModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.RewardRecordModule
import com.zenmeto.distribution.mvp.ui.activity.RewardRecordActivity
import dagger.Component

@ActivityScope
@Component(modules = [RewardRecordModule::class], dependencies = [AppComponent::class])
interface RewardRecordComponent {
    fun inject(activity: RewardRecordActivity)
}
