/*
 * Builds the injection graph for OrderAndScoreActivity from OrderAndScoreModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.OrderAndScoreModule
import com.zenmeto.distribution.mvp.ui.activity.OrderAndScoreActivity
import dagger.Component

@ActivityScope
@Component(modules = [OrderAndScoreModule::class], dependencies = [AppComponent::class])
interface OrderAndScoreComponent {
    fun inject(activity: OrderAndScoreActivity)
}
