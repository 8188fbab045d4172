/*
 * Builds the injection graph for MyHomeActivity from MyHomeModule and AppComponent's exposed
 * bindings, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MyHomeModule
import com.zenmeto.distribution.mvp.ui.activity.MyHomeActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyHomeModule::class], dependencies = [AppComponent::class])
interface MyHomeComponent {
    fun inject(activity: MyHomeActivity)
}
