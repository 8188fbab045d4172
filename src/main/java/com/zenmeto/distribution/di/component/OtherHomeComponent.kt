/*
 * Builds the injection graph for OtherHomeActivity from OtherHomeModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.OtherHomeModule
import com.zenmeto.distribution.mvp.ui.activity.OtherHomeActivity
import dagger.Component

@ActivityScope
@Component(modules = [OtherHomeModule::class], dependencies = [AppComponent::class])
interface OtherHomeComponent {
    fun inject(activity: OtherHomeActivity)
}
