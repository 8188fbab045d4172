/*
 * Dagger component for TestModule's ActivityScope bindings, with AppComponent as the source of
 * shared objects.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.TestModule
import com.zenmeto.distribution.mvp.ui.activity.TestActivity
import dagger.Component

@ActivityScope
@Component(modules = [TestModule::class], dependencies = [AppComponent::class])
interface TestComponent {
    /**
     * Sets the activity's injected members from this graph.
     */
    fun inject(activity: TestActivity)
}
