/*
 * Builds the injection graph for OtherAttentionActivity from OtherAttentionModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.OtherAttentionModule
import com.zenmeto.distribution.mvp.ui.activity.OtherAttentionActivity
import dagger.Component

@ActivityScope
@Component(modules = [OtherAttentionModule::class], dependencies = [AppComponent::class])
interface OtherAttentionComponent {
    fun inject(activity: OtherAttentionActivity)
}
