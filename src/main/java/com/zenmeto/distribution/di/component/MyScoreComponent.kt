/*
 * Builds the injection graph for MyScoreActivity from MyScoreModule and AppComponent's exposed
 * bindings, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MyScoreModule
import com.zenmeto.distribution.mvp.ui.activity.MyScoreActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyScoreModule::class], dependencies = [AppComponent::class])
interface MyScoreComponent {
    fun inject(activity: MyScoreActivity)
}
