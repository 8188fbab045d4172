/*
 * Builds the injection graph for PublishTrendsActivity from PublishTrendsModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.PublishTrendsModule
import com.zenmeto.distribution.mvp.ui.activity.PublishTrendsActivity
import dagger.Component

@ActivityScope
@Component(modules = [PublishTrendsModule::class], dependencies = [AppComponent::class])
interface PublishTrendsComponent {
    fun inject(activity: PublishTrendsActivity)
}
