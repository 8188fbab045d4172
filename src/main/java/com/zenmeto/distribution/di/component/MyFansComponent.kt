/*
 * Builds the injection graph for MyFansActivity from MyFansModule and AppComponent's exposed
 * bindings, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MyFansModule
import com.zenmeto.distribution.mvp.ui.activity.MyFansActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyFansModule::class], dependencies = [AppComponent::class])
interface MyFansComponent {
    fun inject(activity: MyFansActivity)
}
