/*
 * Dagger component joining SystemMessageModule with AppComponent's exposed objects; ActivityScope
 * bindings are reused within one component instance.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.SystemMessageModule
import com.zenmeto.distribution.mvp.ui.activity.SystemMessageActivity
import dagger.Component

@ActivityScope
@Component(modules = [SystemMessageModule::class], dependencies = [AppComponent::class])
interface SystemMessageComponent {
    /**
     * Fills the activity's injected members.
     */
    fun inject(activity: SystemMessageActivity)
}
