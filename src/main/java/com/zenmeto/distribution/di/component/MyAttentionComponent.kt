/*
 * Builds the injection graph for MyAttentionActivity from MyAttentionModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MyAttentionModule
import com.zenmeto.distribution.mvp.ui.activity.MyAttentionActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyAttentionModule::class], dependencies = [AppComponent::class])
interface MyAttentionComponent {
    fun inject(activity: MyAttentionActivity)
}
