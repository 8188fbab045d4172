/*
 * Builds the injection graph for HelloActivity from HelloModule and AppComponent's exposed
 * bindings, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.HelloModule
import com.zenmeto.distribution.mvp.ui.activity.HelloActivity
import dagger.Component

@ActivityScope
@Component(modules = [HelloModule::class], dependencies = [AppComponent::class])
interface HelloComponent {
    fun inject(activity: HelloActivity)
}
